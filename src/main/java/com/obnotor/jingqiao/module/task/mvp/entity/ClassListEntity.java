package com.obnotor.jingqiao.module.task.mvp.entity;

import com.obnotor.jq.teacher.mvp.entity.ClsListEntity;

/**
 * A class of read/classApp/selectByTeacherId together with its groups (groupVo).
 */
public class ClassListEntity extends ClsListEntity {

    private ClassPersonListEntity groupVo;

    public ClassPersonListEntity getGroupVo() {
        return groupVo;
    }

    public static class ClassPersonListEntity extends com.obnotor.jq.teacher.mvp.entity.ClassPersonListEntity {
    }
}
