/*
 * Models a three-level chapter tree for a node-based adapter: an expandable chapter holds
 * ModuleList nodes, and each module holds plain CourseList records that mix catalogue fields with
 * local file and download details. Only the chapter exposes children through getChildNode, which
 * wraps its modules in a fresh list and flags each one expanded on every call. Modules report no
 * child nodes, so course records are reached through getChildrenList instead. Every field is
 * reached through plain getters and setters with no validation.
 */
package com.obnotor.jq.course.mvp.entity;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;

/**
 * Top level of the tree; extending BaseExpandNode lets the adapter open and close it, unlike the
 * modules below it.
 */
public class ChapterListEntity extends BaseExpandNode {
    private String id;
    private String ename;
    private String encode;
    private String modularId;
    private String superType;
    private String ifFree;//是否免费 0或1，不免费或者免费
    private int sortid;
    private int etype;
    /**
     * Must be non-null before getChildNode runs, because that method loops over it without a
     * check.
     */
    private List<ModuleList> childrenList;

    public ChapterListEntity() {
        // Starts expanded so the modules under a chapter are listed without a tap.
        setExpanded(true);
    }

    public String getEname() {
        return ename;
    }

    public void setEname(String ename) {
        this.ename = ename;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEncode() {
        return encode;
    }

    public void setEncode(String encode) {
        this.encode = encode;
    }

    public int getEtype() {
        return etype;
    }

    public void setEtype(int etype) {
        this.etype = etype;
    }

    public int getSortid() {
        return sortid;
    }

    public void setSortid(int sortid) {
        this.sortid = sortid;
    }

    public String getModularId() {
        return modularId;
    }

    public void setModularId(String modularId) {
        this.modularId = modularId;
    }

    public List<ModuleList> getChildrenList() {
        return childrenList;
    }

    public void setChildrenList(List<ModuleList> childrenList) {
        this.childrenList = childrenList;
    }

    public String getIfFree() {
        return ifFree;
    }

    public void setIfFree(String ifFree) {
        this.ifFree = ifFree;
    }

    public String getSuperType() {
        return superType;
    }

    public void setSuperType(String superType) {
        this.superType = superType;
    }

    /**
     * Second level: a plain BaseNode, so it has no adapter-managed expand state and keeps its own
     * isExpand flag instead.
     */
    public static class ModuleList extends BaseNode {
        private String id;
        private String ename;
        private String encode;
        private int etype;
        private String modularId;

        private String superType;
        private int sortid;

        private String tagType;//用来区别各个item的显示
        private String ifFree;//是否免费 0或1，不免费或者免费
        /**
         * Independent of BaseExpandNode; it is false on a new instance, and the parent chapter's
         * getChildNode sets it to true on each call.
         */
        private boolean isExpand;

        public String getIfFree() {
            return ifFree;
        }

        public void setIfFree(String ifFree) {
            this.ifFree = ifFree;
        }

        public String getTagType() {
            return tagType;
        }

        public void setTagType(String tagType) {
            this.tagType = tagType;
        }

        public boolean isExpand() {
            return isExpand;
        }

        public void setExpand(boolean expand) {
            isExpand = expand;
        }

        /**
         * Course records below this module; because getChildNode does not return them, UI code
         * must read this list to show them.
         */
        private List<CourseList> childrenList;

        public String getEname() {
            return ename;
        }

        public void setEname(String ename) {
            this.ename = ename;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getEncode() {
            return encode;
        }

        public void setEncode(String encode) {
            this.encode = encode;
        }

        public int getEtype() {
            return etype;
        }

        public void setEtype(int etype) {
            this.etype = etype;
        }

        public int getSortid() {
            return sortid;
        }

        public void setSortid(int sortid) {
            this.sortid = sortid;
        }

        public String getModularId() {
            return modularId;
        }

        public void setModularId(String modularId) {
            this.modularId = modularId;
        }

        public List<CourseList> getChildrenList() {
            return childrenList;
        }

        public void setChildrenList(List<CourseList> childrenList) {
            this.childrenList = childrenList;
        }

        public String getSuperType() {
            return superType;
        }

        public void setSuperType(String superType) {
            this.superType = superType;
        }

        /**
         * Returning null makes a module a leaf to the node adapter; CourseList is not a BaseNode,
         * so its items could not be returned here anyway.
         */
        @Override
        public List<BaseNode> getChildNode() {
            return null;
        }

        /**
         * Third level: a plain object that combines catalogue fields with download details for one
         * course file.
         */
        public static class CourseList {
            private String id;
            private String ename;
            private String encode;
            private int etype;
            private String modularId;
            private String coursePage;
            private String grade;
            private String superType;
            private String ifFree;//是否免费 0或1，不免费或者免费
            private String remoteAddress;
            private String filePath;
            private String fileName;
            /**
             * Download bookkeeping with Java defaults: a new record has fileState 0, progress 0,
             * fileId 0 and a null progressState until the setters fill them.
             */
            private byte fileState;
            private int progress;
            private String progressState;
            private int fileId;

            public int getFileId() {
                return fileId;
            }

            public void setFileId(int fileId) {
                this.fileId = fileId;
            }

            public String getProgressState() {
                return progressState;
            }

            public void setProgressState(String progressState) {
                this.progressState = progressState;
            }

            public byte getFileState() {
                return fileState;
            }

            public void setFileState(byte fileState) {
                this.fileState = fileState;
            }

            public int getProgress() {
                return progress;
            }

            public void setProgress(int progress) {
                this.progress = progress;
            }

            public String getFileName() {
                return fileName;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public String getFilePath() {
                return filePath;
            }

            public void setFilePath(String filePath) {
                this.filePath = filePath;
            }

            public String getRemoteAddress() {
                return remoteAddress;
            }

            public void setRemoteAddress(String remoteAddress) {
                this.remoteAddress = remoteAddress;
            }

            public String getEname() {
                return ename;
            }

            public void setEname(String ename) {
                this.ename = ename;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getEncode() {
                return encode;
            }

            public void setEncode(String encode) {
                this.encode = encode;
            }

            public int getEtype() {
                return etype;
            }

            public void setEtype(int etype) {
                this.etype = etype;
            }

            public String getModularId() {
                return modularId;
            }

            public void setModularId(String modularId) {
                this.modularId = modularId;
            }

            public String getCoursePage() {
                return coursePage;
            }

            public void setCoursePage(String coursePage) {
                this.coursePage = coursePage;
            }

            public String getGrade() {
                return grade;
            }

            public void setGrade(String grade) {
                this.grade = grade;
            }

            public String getIfFree() {
                return ifFree;
            }

            public void setIfFree(String ifFree) {
                this.ifFree = ifFree;
            }

            public String getSuperType() {
                return superType;
            }

            public void setSuperType(String superType) {
                this.superType = superType;
            }
        }
    }

    // Children are always shown expanded
    @Override
    public List<BaseNode> getChildNode() {
        // Builds a new list on each call, so callers never hold the backing childrenList; the
        // ModuleList objects themselves are shared, not copied.
        List<BaseNode> childNode = new ArrayList<>();
        // A null childrenList throws NullPointerException here, and an empty one yields an empty
        // list; order is kept, so modules A, B, C come back as A, B, C.
        for (ModuleList moduleList : childrenList) {
            // Mutates the stored module, so the flag stays true in childrenList even after the
            // returned list is discarded.
            moduleList.setExpand(true);
            childNode.add(moduleList);
        }
        return childNode;
    }
}
