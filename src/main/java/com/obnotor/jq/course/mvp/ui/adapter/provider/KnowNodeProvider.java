/*
 * Binds one collapsible module row in a multi-type course list, along with the nested list of that
 * module's child items. Each bind counts the children by etype, picks a tag label from the
 * super/tag type pair, loads the module photo, and styles the row as expanded or collapsed from
 * the entity's visibility flag. Tapping the row or its more area flips that flag and asks the
 * parent adapter to rebind the row. A tap on a child first requires a login, then opens the child
 * directly when ifFree is "1" or after a server status check otherwise. Videos and exercises open
 * routed web pages whose URLs carry the user id and token, while documents open from local storage
 * or download, with each download callback writing state into the matching child entity and
 * refreshing its row.
 */
package com.obnotor.jq.course.mvp.ui.adapter.provider;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.obnotor.jingqiao.commonres.dialog.TipsDialog;
import com.obnotor.jingqiao.commonres.dialog.TipsSingleDialog;
import com.obnotor.jingqiao.commonres.dialog.select.SingleSelectTextDialog;
import com.obnotor.jingqiao.commonsdk.fileutils.Share2FilesUtil;
import com.obnotor.jingqiao.commonsdk.http.download.FilesDownLoadManager;
import com.obnotor.jingqiao.commonsdk.storage.AppDataManager;
import com.obnotor.jingqiao.commonsdk.utils.AppRouterUtils;
import com.obnotor.jq.course.R;
import com.obnotor.jq.course.mvp.entity.CourseEntitys;
import com.obnotor.jq.course.mvp.model.CheckCourseUtil;
import com.obnotor.jq.course.mvp.ui.adapter.CourseDetailAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Item provider for entities of view type 2; the parent adapter calls convert for each bind and
 * routes row and child clicks here.
 */
public class KnowNodeProvider extends BaseItemProvider<CourseEntitys> {


    /**
     * Only read when building the exercise URL, where it becomes the taskId parameter; it stays
     * empty when the no-argument constructor is used.
     */
    private String mtTaskId="";

    /**
     * Registering id_ll_more as a child click view is what lets onChildClick receive taps on the
     * more area.
     */
    public KnowNodeProvider() {
        addChildClickViewIds(R.id.id_ll_more);
    }

    /**
     * Same as the default constructor, but keeps the given task id for exercise URLs opened from
     * this row.
     */
    public KnowNodeProvider(String taskId) {
        addChildClickViewIds(R.id.id_ll_more);
        mtTaskId=taskId;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_source_multi;
    }

    @Override
    public void convert(BaseViewHolder holder, CourseEntitys mCourseEntity) {
        TextView id_tv_name = holder.getView(R.id.id_tv_name);
        TextView tv_tap = holder.getView(R.id.tv_tap);
        RecyclerView mRecyclerView = holder.getView(R.id.id_mrv);
        ImageView id_img_expand = holder.getView(R.id.id_img_expand);
        ImageView id_img_module = holder.getView(R.id.id_img_module);
        TextView id_tv_content = holder.getView(R.id.id_tv_content);
        LinearLayout id_ll_parent = holder.getView(R.id.id_ll_parent);
        LinearLayout id_ll_title = holder.getView(R.id.id_ll_title);

        // When there are no children this stays an empty list, so all three counts are zero and
        // the inner list is empty. Otherwise it is the entity's own child list, so download
        // callbacks that change items through the inner adapter change these same objects.
        List<CourseEntitys> dataList = new ArrayList<>();
        if(mCourseEntity.getChildrenList()!=null&&!mCourseEntity.getChildrenList().isEmpty()){
            dataList=mCourseEntity.getChildrenList();
        }
        // Makes three passes, one per etype value, and ignores any other type. For children with
        // etypes 1, 1, 2, 3 and 5 the text starts with 2, then 1, then 1.
        try{
            long videoCount = 0;
            for (CourseEntitys bean : dataList) {
                if (bean.getEtype() == 1) {
                    videoCount++;
                }
            }
            long lianxiCount = 0;
            for (CourseEntitys bean : dataList) {
                if (bean.getEtype() == 2) {
                    lianxiCount++;
                }
            }
            long jianceCount = 0;
            for (CourseEntitys bean : dataList) {
                if (bean.getEtype() == 3) {
                    jianceCount++;
                }
            }
            id_tv_content.setText(videoCount + " 知识讲解 | " + lianxiCount + " 练习 | " + jianceCount + "检测");
        }catch (Exception e){
            e.printStackTrace();
        }

        id_tv_name.setText(mCourseEntity.getEname());
        // A recycled holder may have left the tag GONE, so it is made visible first, and each
        // branch below that has no label hides it again.
        tv_tap.setVisibility(View.VISIBLE);
        // A missing super or tag type hides the tag. Both one- and two-digit codes are accepted,
        // so super type "02" with tag type "3" gives the same label as "2" with "03". Any other
        // combination falls through to a hidden tag.
        if (TextUtils.isEmpty(mCourseEntity.getSuperType()) || TextUtils.isEmpty(mCourseEntity.getTagType())) {
            tv_tap.setBackground(getContext().getResources().getDrawable(R.drawable.ic_tap_shijianhuodong));
            tv_tap.setText("");
            tv_tap.setVisibility(View.GONE);
        } else {
            if (mCourseEntity.getSuperType().equals("1") || mCourseEntity.getSuperType().equals("01")) {
                if (mCourseEntity.getTagType().equals("1") || mCourseEntity.getTagType().equals("01")) {//1 实践活动
                    tv_tap.setText("实践活动");
                    tv_tap.setBackground(getContext().getResources().getDrawable(R.drawable.ic_tap_shijianhuodong));
                } else if (mCourseEntity.getTagType().equals("2") || mCourseEntity.getTagType().equals("02")) {
                    tv_tap.setText("自主探究");
                    tv_tap.setBackground(getContext().getResources().getDrawable(R.drawable.ic_tap_zhishixiangjie));
                } else if (mCourseEntity.getTagType().equals("3") || mCourseEntity.getTagType().equals("03")) {
                    tv_tap.setText("知识详解");
                    tv_tap.setBackground(getContext().getResources().getDrawable(R.drawable.ic_tap_zizhutanjiu));
                } else {
                    tv_tap.setBackground(getContext().getResources().getDrawable(R.drawable.ic_tap_shijianhuodong));
                    tv_tap.setText("");
                    tv_tap.setVisibility(View.GONE);
                }
            } else if (mCourseEntity.getSuperType().equals("2") || mCourseEntity.getSuperType().equals("02")) {
                if (mCourseEntity.getTagType().equals("1") || mCourseEntity.getTagType().equals("01")) {//1专题讲练
                    tv_tap.setText("专题讲练");
                    tv_tap.setBackground(getContext().getResources().getDrawable(R.drawable.ic_tap_zhuantixunlian));
                } else if (mCourseEntity.getTagType().equals("2") || mCourseEntity.getTagType().equals("02")) {//2.思维拓展
                    tv_tap.setText("思维拓展");
                    tv_tap.setBackground(getContext().getResources().getDrawable(R.drawable.ic_tap_siweituozhan));
                } else if (mCourseEntity.getTagType().equals("3") || mCourseEntity.getTagType().equals("03")) {//3检测强化
                    tv_tap.setText("检测强化");
                    tv_tap.setBackground(getContext().getResources().getDrawable(R.drawable.ic_tap_jianceqianghua));
                } else {
                    tv_tap.setBackground(getContext().getResources().getDrawable(R.drawable.ic_tap_shijianhuodong));
                    tv_tap.setText("");
                    tv_tap.setVisibility(View.GONE);
                }
            } else {
                tv_tap.setBackground(getContext().getResources().getDrawable(R.drawable.ic_tap_shijianhuodong));
                tv_tap.setText("");
                tv_tap.setVisibility(View.GONE);
            }
        }

        // Loads the module photo centre-cropped at a 40dp override size, with pic_error shown when
        // loading fails.
        GlideArms.with(id_img_module)
                .load(mCourseEntity.getPhoto())
                .error(R.drawable.pic_error)
                .centerCrop()
                .override(SizeUtils.dp2px(40)).into(id_img_module);
        // The expanded state turns the arrow 180 degrees, shows the child list, and applies green
        // styling. The collapsed branch resets every one of those views, because the holder may
        // have been expanded for another entity.
        if (mCourseEntity.isIsvisable()) {
            id_img_expand.setRotation(180);
            mRecyclerView.setVisibility(View.VISIBLE);
            id_ll_parent.setBackground(getContext().getResources().getDrawable(R.drawable.public_bg_green_rectangle));
            id_ll_title.setBackground(getContext().getResources().getDrawable(R.drawable.bg_green_solid));
            id_tv_name.setTextColor(getContext().getResources().getColor(R.color.public_color_green_45B352));
            id_tv_content.setTextColor(getContext().getResources().getColor(R.color.public_color_green_45B352));
        } else {
            id_img_expand.setRotation(0);
            mRecyclerView.setVisibility(View.GONE);
            id_ll_parent.setBackground(getContext().getResources().getDrawable(R.drawable.public_bg_white_rectangle));
            id_tv_name.setTextColor(getContext().getResources().getColor(R.color.black));
            id_tv_content.setTextColor(getContext().getResources().getColor(R.color.public_color_gray_999999));
            id_ll_title.setBackground(getContext().getResources().getDrawable(R.drawable.public_bg_white_rectangle));
        }

        // The child list gets a fresh vertical layout manager on each bind, and nested scrolling
        // is off so the outer list does the scrolling.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        //减少嵌套控制滑动
        mRecyclerView.setNestedScrollingEnabled(false);
        // 禁止item试图加载时动画效果，点击出现闪烁效果
        mRecyclerView.setItemAnimator(null);
        //初始化数据

        CourseDetailAdapter listAdapter = new CourseDetailAdapter(dataList);


        mRecyclerView.setAdapter(listAdapter);

        // Returns with a toast when nobody is logged in; this has to happen before the login id
        // and user name are read below.
        listAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?,?> adapter, View view, int position) {
                if (AppDataManager.getInstance().getLogin() == null) {
                    ToastUtils.showShort("请先登录");
                    return;
                }

                String contentName = listAdapter.getData().get(position).getEname();
                String ecode = listAdapter.getData().get(position).getEncode();
                int etype = listAdapter.getData().get(position).getEtype();//1:视频 2：连线 3:资料（pdf、doc）
                String moduleId = mCourseEntity.getId();
                String contentId = listAdapter.getData().get(position).getId();
                String operator = AppDataManager.getInstance().getLogin().getId();
                String reviewersName = AppDataManager.getInstance().getLogin().getUserName();
                String old_token = AppDataManager.getInstance().getToken();
                String ifFree = listAdapter.getData().get(position).getIfFree();//是否为非试用1 非试用 2 试用
                // Only ifFree equal to "1" skips the check. Any other value, including null, goes
                // to CheckCourseUtil. There, success(true) opens the item, success(false) offers a
                // dialog whose positive button routes to the goods screen, and error shows a tip.
                if (TextUtils.equals(ifFree,"1")) {
                    if (etype == 1) {
                        startVideo(ecode, operator, reviewersName, old_token, contentId, moduleId, contentName, etype,ifFree);
                    } else if (etype == 2) {
                        startLianXi(mCourseEntity, operator, old_token, contentId, contentName, moduleId, etype,ifFree);
                    } else if (etype == 3) {//资料（pdf、doc）
                        showFile(position, listAdapter);
                    }
                } else {
                    CheckCourseUtil.INSTANCE.checkStatusWithDialog(getContext(), contentId, operator, new CheckCourseUtil.CallbackListener() {
                        @Override
                        public void success(boolean b) {
                            if (b) {
                                if (etype == 1) {
                                    startVideo(ecode, operator, reviewersName, old_token, contentId, moduleId, contentName, etype,ifFree);
                                } else if (etype == 2) {
                                    startLianXi(mCourseEntity, operator, old_token, contentId, contentName, moduleId, etype,ifFree);
                                } else if (etype == 3) {//资料（pdf、doc）
                                    showFile(position, listAdapter);
                                }
                            } else {
                                TipsDialog.create(getContext()).showDiaglog("开通套餐可查看该课程，是否前往购买套餐？", new TipsDialog.CallBackListener() {
                                    @Override
                                    public void positive() {
                                        AppRouterUtils.navigation("/goods/GoodsActivity");
                                    }

                                    @Override
                                    public void cancel() {

                                    }
                                });
                            }
                        }

                        @Override
                        public void error(String errorMsg) {
                            // An empty or null server message is replaced by a fixed fallback
                            // text.
                            showTips(TextUtils.isEmpty(errorMsg)?"数据错误":errorMsg);
                        }
                    });
                }
            }
        });
        // Uses the same login and ifFree gating as the item click, but acts on the id of the
        // tapped view. id_to_launch opens the child, or for a document opens or downloads it.
        // mDonutProgress only affects documents: it pauses or starts their download.
        listAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (AppDataManager.getInstance().getLogin() == null) {
                    ToastUtils.showShort("请先登录");
                    return;
                }

                String contentName = listAdapter.getData().get(position).getEname();
                String ecode = listAdapter.getData().get(position).getEncode();
                int etype = listAdapter.getData().get(position).getEtype();//1:视频 2：连线 3:资料（pdf、doc）
                String moduleId = mCourseEntity.getId();
                String contentId = listAdapter.getData().get(position).getId();
                String operator = AppDataManager.getInstance().getLogin().getId();
                String reviewersName = AppDataManager.getInstance().getLogin().getUserName();
                String old_token = AppDataManager.getInstance().getToken();
                String ifFree = listAdapter.getData().get(position).getIfFree();//是否为非试用1 非试用 2 试用
                if (TextUtils.equals(ifFree,"1")) {
                    if (view.getId() == R.id.id_to_launch) {

                        if (etype == 1) {
                            startVideo(ecode, operator, reviewersName, old_token, contentId, moduleId, contentName, etype,ifFree);
                        } else if (etype == 2) {
                            startLianXi(mCourseEntity, operator, old_token, contentId, contentName, moduleId, etype,ifFree);
                        } else if (etype == 3) {//资料（pdf、doc）
                            String remoteAddress = listAdapter.getData().get(position).getRemoteAddress();
                            String fileName = listAdapter.getData().get(position).getFileName();
                            String filePath = listAdapter.getData().get(position).getFilePath();

                            // Unlike showFile, an existing local file is opened straight away
                            // here, with no open-or-redownload choice; a missing file starts a
                            // download.
                            if (FileUtils.isFile(filePath)) {
                                Share2FilesUtil.create().openFile(getContext(), filePath);
                            } else {
                                initFileDownload(remoteAddress, fileName, listAdapter);
                            }
                        }
                    } else if (view.getId() == R.id.mDonutProgress) {
                        if (etype == 3) {//资料（pdf、doc）
                            String remoteAddress = listAdapter.getData().get(position).getRemoteAddress();
                            String fileName = listAdapter.getData().get(position).getFileName();
                            int fileState = listAdapter.getData().get(position).getFileState();
                            // 3: download in progress
                            if (fileState == 3) {
                                // The pause is keyed by the child's fileId, the same id the
                                // download callbacks use to find the row.
                                FilesDownLoadManager.getInstance().pause(listAdapter.getData().get(position).getFileId());
                            } else {
                                // Any other state, such as paused or failed, starts the download
                                // again through the same listener setup.
                                initFileDownload(remoteAddress, fileName, listAdapter);
                            }
                        }
                    }
                } else {
                    CheckCourseUtil.INSTANCE.checkStatusWithDialog(getContext(), contentId, operator, new CheckCourseUtil.CallbackListener() {
                        @Override
                        public void success(boolean b) {
                            if (b) {
                                if (view.getId() == R.id.id_to_launch) {

                                    if (etype == 1) {
                                        startVideo(ecode, operator, reviewersName, old_token, contentId, moduleId, contentName, etype,ifFree);
                                    } else if (etype == 2) {
                                        startLianXi(mCourseEntity, operator, old_token, contentId, contentName, moduleId, etype,ifFree);
                                    } else if (etype == 3) {//资料（pdf、doc）
                                        String remoteAddress = listAdapter.getData().get(position).getRemoteAddress();
                                        String fileName = listAdapter.getData().get(position).getFileName();
                                        String filePath = listAdapter.getData().get(position).getFilePath();
                                        if (FileUtils.isFile(filePath)) {
                                            Share2FilesUtil.create().openFile(getContext(), filePath);
                                        } else {
                                            initFileDownload(remoteAddress, fileName, listAdapter);
                                        }
                                    }
                                } else if (view.getId() == R.id.mDonutProgress) {
                                    if (etype == 3) {//资料（pdf、doc）
                                        String remoteAddress = listAdapter.getData().get(position).getRemoteAddress();
                                        String fileName = listAdapter.getData().get(position).getFileName();
                                        int fileState = listAdapter.getData().get(position).getFileState();
                                        // 3: download in progress
                                        if (fileState == 3) {
                                            FilesDownLoadManager.getInstance().pause(listAdapter.getData().get(position).getFileId());
                                        } else {
                                            initFileDownload(remoteAddress, fileName, listAdapter);
                                        }
                                    }
                                }
                            } else {
                                TipsDialog.create(getContext()).showDiaglog("开通套餐可查看该课程，是否前往购买套餐？", new TipsDialog.CallBackListener() {
                                    @Override
                                    public void positive() {
                                        AppRouterUtils.navigation("/goods/GoodsActivity");
                                    }

                                    @Override
                                    public void cancel() {

                                    }
                                });
                            }
                        }

                        @Override
                        public void error(String errorMsg) {
                            showTips(errorMsg);
                        }
                    });
                }
            }
        });
    }

    /**
     * Builds the exercise page URL from the module's super type (sent as the etype parameter), the
     * operator id, the token, the task id field and the child id. The bundle uses the same keys as
     * startVideo, so both routed activities read title, moduleId, type, contentId and ifFree the
     * same way.
     */
    private void startLianXi(CourseEntitys mCourseEntity, String operator, String old_token, String contentId, String contentName, String moduleId, int etype,String ifFree) {
        String newUrl = "https://www.courses.example/exercisesformobile/index.html#/?etype=" + mCourseEntity.getSuperType() + "&operator=" + operator + "&token=" + old_token + "&taskId="+ mtTaskId+"&coursewareId=" + contentId;
        Bundle bundle = new Bundle();
        bundle.putString("url", newUrl);
        bundle.putString("title", contentName);
        bundle.putString("moduleId", moduleId);
        bundle.putString("type", String.valueOf(etype));
        bundle.putString("contentId", contentId);
        bundle.putString("ifFree", ifFree);
        AppRouterUtils.navigation("/course/ChapterLianXiWebActivity", bundle);
    }

    /**
     * The child's encode value becomes the id parameter. Only the user name goes through
     * Uri.encode, since it may hold spaces or non-ASCII characters; the other values are added as
     * they are.
     */
    private void startVideo(String ecode, String operator, String reviewersName, String old_token, String contentId, String moduleId, String contentName, int etype,String ifFree) {
        String newUrl = "https://www.courses.example/course/mobile2.html?id=" + ecode + "&operator=" + operator + "&reviewersName=" + Uri.encode(reviewersName) + "&token=" + old_token + "&contentId=" + contentId + "&modularId=" + moduleId;
        Bundle bundle = new Bundle();
        bundle.putString("url", newUrl);
        bundle.putString("title", contentName);
        bundle.putString("moduleId", moduleId);
        bundle.putString("type", String.valueOf(etype));
        bundle.putString("contentId", contentId);
        bundle.putString("ifFree", ifFree);
        AppRouterUtils.navigation("/course/ChapterDetailWebActivityNew", bundle);
    }


    /**
     * If the file is already on disk, a two-option dialog is shown: the option at position 0 opens
     * it, and the one at position 2 deletes it and downloads again. Other positions do nothing. If
     * there is no local file, the download starts directly.
     */
    private void showFile(int position, CourseDetailAdapter listAdapter) {
        String remoteAddress = listAdapter.getData().get(position).getRemoteAddress();
        String fileName = listAdapter.getData().get(position).getFileName();
        String filePath = listAdapter.getData().get(position).getFilePath();
        if (FileUtils.isFile(filePath)) {
            List<SingleSelectTextDialog.TextSingleEntity> list = new ArrayList<>();
            list.add(new SingleSelectTextDialog.TextSingleEntity().setContent(getContext().getString(R.string.tv_see)).setPosition(0));
            list.add(new SingleSelectTextDialog.TextSingleEntity().setContent(getContext().getString(R.string.tv_redownload)).setPosition(2));
            SingleSelectTextDialog.create(getContext()).show(list, new SingleSelectTextDialog.TextSingleListener() {
                @Override
                public void CallBack(String content, int position) {

                    switch (position) {
                        case 0:
                            Share2FilesUtil.create().openFile(getContext(), filePath);
                            break;
                        case 2:
                            FileUtils.delete(filePath);
                            initFileDownload(remoteAddress, fileName, listAdapter);
                            break;
                    }
                }
            });
        } else {
            initFileDownload(remoteAddress, fileName, listAdapter);
        }
    }

    /**
     * Starts a download through the shared manager and reflects its events in the inner list. Each
     * callback scans the adapter data for items of item type 3 whose fileId equals the task id,
     * sets a status text and the task status as fileState, then refreshes only that row. Nothing
     * changes if no item matches.
     */
    private void initFileDownload(String remoteAddress, String fileName, CourseDetailAdapter listAdapter) {
        FilesDownLoadManager.getInstance().download(remoteAddress, fileName, new FileDownloadListener() {
            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                LogUtils.d("pending", task.getFilename(), task.getId(), soFarBytes);
                if (listAdapter != null) {
                    for (int i = 0; i < listAdapter.getData().size(); i++) {
                        CourseEntitys bean = listAdapter.getData().get(i);
                        if (bean.getItemType() == 3 && bean.getFileId() == task.getId()) {
                            bean.setProgressState("正在连接");
                            bean.setFileState(task.getStatus());
                            listAdapter.notifyItemChanged(i);
                        }
                    }
                }
            }

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                LogUtils.d("progress", task.getFilename(), task.getId(), soFarBytes);
                if (listAdapter != null) {
                    for (int i = 0; i < listAdapter.getData().size(); i++) {
                        CourseEntitys bean = listAdapter.getData().get(i);
                        if (bean.getItemType() == 3 && bean.getFileId() == task.getId()) {
                            // The percentage is computed in float before truncating: 512 of 2048
                            // bytes gives 25. When the total is zero or negative, the previous
                            // progress is kept, which also avoids dividing by zero.
                            if (totalBytes > 0) {
                                listAdapter.getData().get(i).setProgress((int) (((float) soFarBytes / (float) totalBytes) * 100));
                            }
                            listAdapter.getData().get(i).setProgressState("下载中");
                            listAdapter.getData().get(i).setFileState(task.getStatus());
                            listAdapter.notifyItemChanged(i);
                        }
                    }
                }
            }

            @Override
            protected void started(BaseDownloadTask task) {
                LogUtils.d("started", task.getFilename(), task.getId());
                if (listAdapter != null) {
                    for (int i = 0; i < listAdapter.getData().size(); i++) {
                        CourseEntitys bean = listAdapter.getData().get(i);
                        if (bean.getItemType() == 3 && bean.getFileId() == task.getId()) {
                            listAdapter.getData().get(i).setProgressState("开始下载");
                            listAdapter.getData().get(i).setFileState(task.getStatus());
                            listAdapter.notifyItemChanged(i);
                        }
                    }
                }
            }

            @Override
            protected void completed(BaseDownloadTask task) {
                LogUtils.d("completed", task.getFilename(), task.getId());
                if (listAdapter != null) {
                    for (int i = 0; i < listAdapter.getData().size(); i++) {
                        CourseEntitys bean = listAdapter.getData().get(i);
                        if (bean.getItemType() == 3 && bean.getFileId() == task.getId()) {
                            listAdapter.getData().get(i).setProgressState("已下载");
                            // Progress is set to 100 explicitly, because the last progress
                            // callback may have reported less.
                            listAdapter.getData().get(i).setProgress(100);
                            listAdapter.getData().get(i).setFileState(task.getStatus());
                            listAdapter.notifyItemChanged(i);
                        }
                    }
                }
                // Completed, paused and error each remove the task from the manager's view-holder
                // tracking once the row has been updated.
                FilesDownLoadManager.getInstance().removeTaskForViewHolder(task.getId());
            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                LogUtils.d("paused", task.getFilename(), task.getId());
                if (listAdapter != null) {
                    for (int i = 0; i < listAdapter.getData().size(); i++) {
                        CourseEntitys bean = listAdapter.getData().get(i);
                        if (bean.getItemType() == 3 && bean.getFileId() == task.getId()) {
                            listAdapter.getData().get(i).setProgressState("继续下载");
                            listAdapter.getData().get(i).setFileState(task.getStatus());
                            listAdapter.notifyItemChanged(i);
                        }
                    }
                }
                FilesDownLoadManager.getInstance().removeTaskForViewHolder(task.getId());
            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                LogUtils.d("error", e.getMessage());
                if (listAdapter != null) {
                    for (int i = 0; i < listAdapter.getData().size(); i++) {
                        CourseEntitys bean = listAdapter.getData().get(i);
                        if (bean.getItemType() == 3 && bean.getFileId() == task.getId()) {
                            listAdapter.getData().get(i).setProgressState("下载错误");
                            listAdapter.getData().get(i).setFileState(task.getStatus());
                            listAdapter.notifyItemChanged(i);
                        }
                    }
                }
                FilesDownLoadManager.getInstance().removeTaskForViewHolder(task.getId());
            }

            @Override
            protected void warn(BaseDownloadTask task) {
                // A warning is only logged; no row state changes.
                LogUtils.d("warn", task.getErrorCause());
            }
        });
    }

    /**
     * Must match the type value the parent multi-type adapter gives module entities, or these rows
     * will not be bound by this provider.
     */
    @Override
    public int getItemViewType() {
        return 2;
    }


    @Override
    public void onClick(BaseViewHolder helper, View view, CourseEntitys data, int position) {
        super.onClick(helper, view, data, position);
        clicks(data, position);
    }

    @Override
    public void onChildClick(BaseViewHolder helper, View view, CourseEntitys data, int position) {
        super.onChildClick(helper, view, data, position);
        if (view.getId() == R.id.id_ll_more) {
            clicks(data, position);
        }
    }

    /**
     * A module without children shows a tip and keeps its state. Otherwise the visibility flag is
     * flipped on the entity itself and the row is rebound, so convert applies the new expanded or
     * collapsed styling.
     */
    private void clicks(CourseEntitys data, int position) {
        if (data.getChildrenList()==null||data.getChildrenList().isEmpty()){
            showTips("暂无更多课程");
            return;
        }
        if (data.isIsvisable()) {
            data.setIsvisable(false);
        } else {
            data.setIsvisable(true);
        }
        getAdapter().notifyItemChanged(position);
    }

    /**
     * Shows a single-button tips dialog with no callback listener.
     */
    private void showTips(String msg) {
        TipsSingleDialog.create(getContext()).showDiaglog(msg, null);
    }
}
