/*
 * Binds one course module row of a node list: the module name, a colour scheme and tag chosen from
 * its super and tag types, and a wrapping grid of its child lessons that is held to 80dp until
 * expanded. Tapping a lesson first checks login. Free lessons then open directly, and paid ones
 * open after a permission check; the lesson's etype decides whether a video page, an exercise page
 * or a document opens. A document already on disk is opened, otherwise it is downloaded, and the
 * download callbacks write status and progress into the child items and refresh their rows. Clicks
 * on the expand bar flip the module's expand flag and rebind the row.
 */
package com.obnotor.jq.course.mvp.ui.adapter;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.obnotor.jingqiao.commonres.dialog.TipsDialog;
import com.obnotor.jingqiao.commonres.dialog.TipsSingleDialog;
import com.obnotor.jingqiao.commonres.dialog.select.SingleSelectTextDialog;
import com.obnotor.jingqiao.commonsdk.core.Constants;
import com.obnotor.jingqiao.commonsdk.fileutils.Share2FilesUtil;
import com.obnotor.jingqiao.commonsdk.http.download.FilesDownLoadManager;
import com.obnotor.jingqiao.commonsdk.storage.AppDataManager;
import com.obnotor.jingqiao.commonsdk.utils.AppRouterUtils;
import com.obnotor.jq.course.R;
import com.obnotor.jq.course.mvp.entity.ChapterListEntity;
import com.obnotor.jq.course.mvp.model.CheckCourseUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class CourseChapterBodyProvider extends BaseNodeProvider {



    public CourseChapterBodyProvider() {

        // Registers the expand bar as a clickable child so taps on it reach onChildClick rather
        // than the row click.
        addChildClickViewIds(R.id.ll_bottom_loudou);
    }


    @Override
    public int getItemViewType() {
        // This provider binds the nodes whose view type is 1.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_chapter_item;
    }

    /**
     * Task id appended as the taskId parameter of the exercise page link built in startLianXi.
     */
    String mtTaskId = "";

    /**
     * Child adapter kept per module, so download callbacks notify the adapter shown for it.
     */
    private final Map<ChapterListEntity.ModuleList, CourseChapterListItemAdapter> childAdapters = new WeakHashMap<>();

    @Override
    public void convert(final BaseViewHolder helper, BaseNode item) {
        // The cast assumes every node of this view type is a ModuleList; that module's children
        // list is what the inner grid shows.
        final ChapterListEntity.ModuleList entity = (ChapterListEntity.ModuleList) item;

        final RelativeLayout relativeLayout = helper.getView(R.id.rl_root);

        final LinearLayout ll_bottom = helper.getView(R.id.ll_bottom);
        final ImageView img_bottom = helper.getView(R.id.img_bottom_expand);

        final TextView tv_content = helper.getView(R.id.tv_content);

        final TextView tv_tag = helper.getView(R.id.tv_tag);

        final ImageView img_tagType = helper.getView(R.id.img_tagtype);

        tv_content.setText(entity.getEname());

        // setTagName also tints the root and the expand bar, so it runs on every bind to overwrite
        // colours left by a recycled row.
        setTagName(helper, entity, relativeLayout, img_tagType, tv_tag);

        final RecyclerView recyclerView = helper.getView(R.id.rvtab);

        // The child adapter is kept per entity, so the click listener below always reads
        // the children of the entity currently bound.
        CourseChapterListItemAdapter cachedAdapter = childAdapters.get(entity);
        // A new adapter is made when none is cached, or when the module's children list is a
        // different object from the one the cached adapter holds, for example after the data was
        // reloaded; a new list with equal contents still counts as changed.
        if (cachedAdapter == null || cachedAdapter.getData() != entity.getChildrenList()) {
            cachedAdapter = new CourseChapterListItemAdapter(entity.getChildrenList());
            childAdapters.put(entity, cachedAdapter);
        } else if (cachedAdapter.getRecyclerViewOrNull() != null && cachedAdapter.getRecyclerViewOrNull() != recyclerView) {
            // An adapter tracks one list only, so the row view that showed it before lets it go.
            cachedAdapter.getRecyclerViewOrNull().setAdapter(null);
        }
        final CourseChapterListItemAdapter courseLabelAdapter = cachedAdapter;
        //适应流式布局
        FlexboxLayoutManager newManager = new FlexboxLayoutManager(getContext());
        newManager.setFlexWrap(FlexWrap.WRAP);//设置是否换行
        newManager.setFlexDirection(FlexDirection.ROW);//设置主轴排列方式
        newManager.setAlignItems(AlignItems.STRETCH);//设置子项在交叉轴上的对齐方式
        newManager.setJustifyContent(JustifyContent.FLEX_START);//设置内容在主轴上位置


        // A fresh flex manager is set on each bind. It lays lessons out left to right, wraps them
        // onto new lines and stretches items to the tallest in each line.
        recyclerView.setLayoutManager(newManager);
        // Clears any view animation on the grid and turns off nested scrolling, so the grid moves
        // only with the outer list.
        recyclerView.setAnimation(null);
        recyclerView.setNestedScrollingEnabled(false);
        // Setting the adapter after the previous row view released it keeps the cached adapter
        // attached to this view only.
        recyclerView.setAdapter(courseLabelAdapter);


        // The expand bar appears only when there are more than six lessons: seven lessons show it,
        // while six lessons or a null list hide it.
        if (entity.getChildrenList() != null && entity.getChildrenList().size() > 6) {
            ll_bottom.setVisibility(View.VISIBLE);
        } else {
            ll_bottom.setVisibility(View.GONE);
        }

        // Expanded rows let the grid grow to fit all lessons and turn the arrow by 180 degrees;
        // collapsed rows cap the grid at 80dp, which clips lessons beyond the first lines.
        if (entity.isExpand()) {//子类展开时


            img_bottom.setRotation(180);

            ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
            layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            recyclerView.setLayoutParams(layoutParams);




        } else {//子类闭合时

            img_bottom.setRotation(0);

            ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
            layoutParams.height = SizeUtils.dp2px(80);
            recyclerView.setLayoutParams(layoutParams);


        }

        // The listener is replaced on every bind so it captures the module currently shown; it
        // reads lesson fields from the cached adapter's data at the tapped position.
        courseLabelAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {


                // Without a login there is no operator id or user name for the links, so the tap
                // stops with a toast before any of them are read.
                if (AppDataManager.getInstance().getLogin() == null) {

                    ToastUtils.showShort("请先登录");
                    return;
                }

                // Each field is read from the cached adapter's data at the tapped position; the
                // casts assume every child is a CourseList.
                String mtName = ((ChapterListEntity.ModuleList.CourseList) courseLabelAdapter.getData().get(position)).getEname();

                int mtEtype = ((ChapterListEntity.ModuleList.CourseList) courseLabelAdapter.getData().get(position)).getEtype();

                String mtEncode = ((ChapterListEntity.ModuleList.CourseList) courseLabelAdapter.getData().get(position)).getEncode();

                // The module id comes from the enclosing row's entity, not from the lesson.
                String mtModularId = entity.getId();

                String mtOmcid = ((ChapterListEntity.ModuleList.CourseList) courseLabelAdapter.getData().get(position)).getId();

                // The operator id and user name come from the stored login checked above; the
                // token is read separately from the data manager.
                String mtOperator = AppDataManager.getInstance().getLogin().getId();

                String mtReviewersName = AppDataManager.getInstance().getLogin().getUserName();

                String mtToken = AppDataManager.getInstance().getToken();

                String mtIfFree = ((ChapterListEntity.ModuleList.CourseList) courseLabelAdapter.getData().get(position)).getIfFree();

                //1 免费
                if (TextUtils.equals(mtIfFree, "1")) {

                    // Free lessons (ifFree equal to "1") skip the permission check. Etype 1 opens
                    // the video, 2 an exercise and 3 a document, and any other etype does nothing.
                    if (mtEtype == 1) {

                        startVideo(mtEncode, mtOperator, mtReviewersName, mtToken, mtOmcid, mtModularId, mtName, mtEtype, mtIfFree);


                    } else if (mtEtype == 2) {
                        //练习

                        startLianXi(entity, mtOperator, mtToken, mtOmcid, mtName, mtModularId, mtEtype, mtIfFree);

                    } else if (mtEtype == 3) {
                        //文档
                        showFile(position, courseLabelAdapter);

                    }


                } else {


                    //检查是否有权限播放
                    CheckCourseUtil.INSTANCE.checkStatusWithDialog(getContext(), mtOmcid, mtOperator, new CheckCourseUtil.CallbackListener() {
                        @Override
                        public void success(boolean showDetail) {
                            // When the check succeeds with showDetail true, the lesson is
                            // dispatched by etype exactly as on the free path; false means no
                            // access, so the user is offered the goods page instead.
                            if (showDetail) {
                                if (mtEtype == 1) {

                                    startVideo(mtEncode, mtOperator, mtReviewersName, mtToken, mtOmcid, mtModularId, mtName, mtEtype, mtIfFree);


                                } else if (mtEtype == 2) {
                                    //练习

                                    startLianXi(entity, mtOperator, mtToken, mtOmcid, mtName, mtModularId, mtEtype, mtIfFree);

                                } else if (mtEtype == 3) {
                                    //文档
                                    showFile(position, courseLabelAdapter);

                                }


                            } else {
                                //提示用户购买
                                TipsDialog.create(getContext())
                                        .showDiaglog("开通套餐可查看该课程，是否前往购买套餐？", new TipsDialog.CallBackListener() {
                                            // Confirming navigates to the goods route; cancel only
                                            // closes the dialog.
                                            @Override
                                            public void positive() {
                                                //Jump to Goods Page
                                                AppRouterUtils.navigation("/goods/GoodsActivity");
                                            }

                                            @Override
                                            public void cancel() {

                                            }
                                        });
                            }
                        }

                        // A failed check shows its message in a single-button dialog, or a generic
                        // data-error text when the message is null or empty.
                        @Override
                        public void error(String msg) {
                            //返回值错误或者异常
                            showTips(TextUtils.isEmpty(msg) ? "数据错误" : msg);
                        }
                    });


                }


            }


        });


    }

    /**
     * 设置标签名称
     */
    private void setTagName(BaseViewHolder helper, ChapterListEntity.ModuleList entity, RelativeLayout rl_root, ImageView img_tagType, TextView tv_tag) {

        // This is the expand bar registered as a child click target, not the ll_bottom container
        // that convert shows or hides; it is tinted here to match the row.
        LinearLayout ll_bottom = helper.getView(R.id.ll_bottom_loudou);

        // The tag is made visible first because a recycled row may have hidden it; branches with
        // no known tag hide it again.
        tv_tag.setVisibility(View.VISIBLE);

        // Both codes must be non-empty to pick a scheme, otherwise the grey default at the end
        // applies. Each code is accepted with or without a leading zero, so "2" and "02" select
        // the same branch.
        if (!TextUtils.isEmpty(entity.getSuperType()) && !TextUtils.isEmpty(entity.getTagType())) {

            if (entity.getSuperType().equals("1") || entity.getSuperType().equals("01")) {

                //基础知识
                img_tagType.setBackground(getContext().getDrawable(R.drawable.basics_bg));
                rl_root.setBackgroundColor(Color.parseColor("#ffdef2f5"));

                ll_bottom.setBackground(getContext().getDrawable(R.drawable.drop_blue_bg));


                // In the basics scheme, tag types 1 to 3 each pick their own label and colour; an
                // unknown tag type keeps the blue background but hides the tag.
                if (entity.getTagType().equals("1") || entity.getTagType().equals("01")) {
                    //标签柱  实践活动
                    tv_tag.setText("实践活动");
                    tv_tag.setTextColor(Color.parseColor("#FF4747"));

                } else if (entity.getTagType().equals("2") || entity.getTagType().equals("02")) {
                    //标签柱  自主探究
                    tv_tag.setText("自主探究");
                    tv_tag.setTextColor(Color.parseColor("#0096B1"));
                } else if (entity.getTagType().equals("3") || entity.getTagType().equals("03")) {
                    //标签柱  知识详解
                    tv_tag.setText("知识详解");
                    tv_tag.setTextColor(Color.parseColor("#DB7900"));
                } else {
                    tv_tag.setText("");
                    tv_tag.setVisibility(View.GONE);
                }


            } else if (entity.getSuperType().equals("2") || entity.getSuperType().equals("02")) {
                //拓展提升
                img_tagType.setBackground(getContext().getDrawable(R.drawable.improve_bg));
                rl_root.setBackgroundColor(Color.parseColor("#ffd9ffe4"));

                ll_bottom.setBackground(getContext().getDrawable(R.drawable.drop_green_bg));

                // The extension scheme maps tag types 1 to 3 to its own three labels; an unknown
                // tag type keeps the green background and hides the tag.
                if (entity.getTagType().equals("1") || entity.getTagType().equals("01")) {
                    //标签柱  专题讲练
                    tv_tag.setText("专题讲练");
                    tv_tag.setTextColor(Color.parseColor("#009F09"));

                } else if (entity.getTagType().equals("2") || entity.getTagType().equals("02")) {
                    //标签柱  思维拓展
                    tv_tag.setText("思维拓展");
                    tv_tag.setTextColor(Color.parseColor("#6444FA"));
                } else if (entity.getTagType().equals("3") || entity.getTagType().equals("03")) {
                    //标签柱  检测强化
                    tv_tag.setText("检测强化");
                    tv_tag.setTextColor(Color.parseColor("#D80000"));
                } else {
                    tv_tag.setText("");
                    tv_tag.setVisibility(View.GONE);
                }


            } else {

                //默认
                img_tagType.setBackground(getContext().getDrawable(R.drawable.basics_bg_disabled));

                // An unknown super type gets the disabled icon, the grey bar and a white root, and
                // never shows a tag, whatever its tag type.
                ll_bottom.setBackground(getContext().getDrawable(R.drawable.drop_grey_bg));

                rl_root.setBackgroundColor(Color.parseColor("#FFFFFF"));

                tv_tag.setText("");
                tv_tag.setVisibility(View.GONE);
            }


        } else {
            //默认
            img_tagType.setBackground(getContext().getDrawable(R.drawable.basics_bg_disabled));

            ll_bottom.setBackground(getContext().getDrawable(R.drawable.drop_grey_bg));

            rl_root.setBackgroundColor(Color.parseColor("#FFFFFF"));

            tv_tag.setText("");
            tv_tag.setVisibility(View.GONE);
        }


    }


    /**
     * 开始做练习
     */
    private void startLianXi(ChapterListEntity.ModuleList entity, String mtOperator, String mtToken, String mtOmcid, String mtTitle, String modularId, int mtEtype, String ifFree) {

        // The exercise link carries the module's super type as etype, the operator, the token,
        // this provider's task id, and the lesson id as coursewareId; the values are appended
        // without encoding.
        String mtTaskIdLianXi = mtTaskId;


        String targetUrl = "https://courses.example/exercisesformobile/index.html#/?etype=" + entity.getSuperType() + "&operator=" + mtOperator + "&token=" + mtToken + "&taskId=" + mtTaskIdLianXi + "&coursewareId=" + mtOmcid + "";

        // The extras match those built in startVideo, with the lesson's etype as type; the page
        // opens through the router path of the exercise web activity.
        Bundle bundle = new Bundle();
        bundle.putString("url", targetUrl);
        bundle.putString("title", mtTitle);
        bundle.putString("moduleId", modularId);
        bundle.putString("type", String.valueOf(mtEtype));
        bundle.putString("contentId", mtOmcid);
        bundle.putString("ifFree", ifFree);
        AppRouterUtils.navigation("/course/ChapterLianXiWebActivity", bundle);
    }

    /**
     * 播放视频
     */
    private void startVideo(String mtUrl, String operator, String reviewersName, String token, String contentId, String modularId, String mTitle, int etype, String ifFree) {

        //课程预览
        String targetUrl = "https://courses.example/course/mobile2.html?id=" + mtUrl + "&operator=" + operator + "&reviewersName=" + Uri.encode(reviewersName) + "&token=" + token + "&contentId=" + contentId + "&modularId=" + modularId + "";

        // Only the reviewer name in the link above goes through Uri.encode, so a name with spaces
        // or an ampersand cannot split the query; the lesson's encode value becomes the id
        // parameter. The same six extras as for the exercise page are sent to the video web
        // activity route.
        Bundle bundle = new Bundle();
        bundle.putString("url", targetUrl);
        bundle.putString("title", mTitle);
        bundle.putString("moduleId", modularId);
        bundle.putString("type", String.valueOf(etype));
        bundle.putString("contentId", contentId);
        bundle.putString("ifFree", ifFree);
        AppRouterUtils.navigation("/course/ChapterDetailWebActivityNew", bundle);
    }

    /**
     * 获取文档，如果文档存在显示文档，如果不存在下载文档。
     */
    private void showFile(int position, CourseChapterListItemAdapter courseLabelAdapter) {
        // The document's file name and local path are derived from the lesson and stored back on
        // it. For example, ename Lesson1 with a url ending in a.pdf gives Lesson1.pdf under
        // Constants.FILE_PATH.
        final String mtFileUrl = ((ChapterListEntity.ModuleList.CourseList) courseLabelAdapter.getData().get(position)).getRemoteAddress();
        ChapterListEntity.ModuleList.CourseList mtFile = courseLabelAdapter.getData().get(position);
        mtFile.setFileName(mtFile.getEname() + "." + FileUtils.getFileExtension(mtFileUrl));
        mtFile.setFilePath(Constants.FILE_PATH + "/" + mtFile.getFileName());
        // The id is computed from the url and the local path with FileDownloader's generateId; the
        // download callbacks find this lesson's row only when a task's id equals this value.
        mtFile.setFileId(FileDownloadUtils.generateId(mtFileUrl, mtFile.getFilePath()));
        final String mtFileName = ((ChapterListEntity.ModuleList.CourseList) courseLabelAdapter.getData().get(position)).getFileName();
        final String mtFilePath = ((ChapterListEntity.ModuleList.CourseList) courseLabelAdapter.getData().get(position)).getFilePath();

        // An existing file offers a choice to view it or download it again; a missing file starts
        // the download straight away.
        if (FileUtils.isFile(mtFilePath)) {

            List<SingleSelectTextDialog.TextSingleEntity> arrayList = new ArrayList<>();
            arrayList.add(new SingleSelectTextDialog.TextSingleEntity().setContent(context.getString(R.string.tv_see)).setPosition(0));
            arrayList.add(new SingleSelectTextDialog.TextSingleEntity().setContent(context.getString(R.string.tv_redownload)).setPosition(2));

            SingleSelectTextDialog.create(getContext())
                    .show(arrayList, new SingleSelectTextDialog.TextSingleListener() {
                        @Override
                        public void CallBack(String content, int which) {
                            // The cases 0 and 2 match the position values set on the two entries;
                            // downloading again deletes the existing file before the download
                            // starts.
                            switch (which) {

                                case 0:
                                    Share2FilesUtil.create().openFile(getContext(),mtFilePath);
                                    break;
                                case 2:
                                    FileUtils.delete(mtFilePath);
                                    initFileDownload(mtFileUrl, mtFileName, courseLabelAdapter);
                                    break;

                            }


                        }
                    });


            return;

        } else {

            initFileDownload(mtFileUrl, mtFileName, courseLabelAdapter);


        }


    }

    /**
     * 下载文件，并在回调中更新列表的下载状态
     */
    private void initFileDownload(String mFileUrl, String mFileName, CourseChapterListItemAdapter courseLabelAdapter) {

        // Each callback scans the given adapter for document lessons (etype 3) whose file id
        // equals the task id. It writes a status label and the task's status into each match and
        // refreshes that row; completed, paused and error then remove the task from the manager.
        FilesDownLoadManager.getInstance().download(mFileUrl, mFileName, new FileDownloadListener() {

            /**
             * 准备下载
             */
            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                LogUtils.d("pending", task.getFilename(), task.getId(), soFarBytes);


                // The scan covers every item, so any lessons sharing the same file id are all
                // updated together.
                if (courseLabelAdapter != null) {

                    //查找当前任务对应的下载项
                    for (int i = 0; i < courseLabelAdapter.getData().size(); i++) {
                        // 拿到当前i的下载项
                        ChapterListEntity.ModuleList.CourseList courseLTCLabelListChild = ((ChapterListEntity.ModuleList.CourseList) courseLabelAdapter.getData().get(i));
                        if (courseLTCLabelListChild.getEtype() == 3 && courseLTCLabelListChild.getFileId() == task.getId()) {

                            ((ChapterListEntity.ModuleList.CourseList) courseLabelAdapter.getData().get(i)).setProgressState("正在连接");

                            ((ChapterListEntity.ModuleList.CourseList) courseLabelAdapter.getData().get(i)).setFileState(task.getStatus());

                            courseLabelAdapter.notifyItemChanged(i);
                        }


                    }


                }


            }


            /**
             * 下载进度
             */
            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                LogUtils.d("progress", task.getFilename(), task.getId(), soFarBytes);


                if (courseLabelAdapter != null) {

                    //查找当前任务对应的下载项
                    for (int i = 0; i < courseLabelAdapter.getData().size(); i++) {
                        // 拿到当前i的下载项
                        ChapterListEntity.ModuleList.CourseList courseLTCLabelListChild = ((ChapterListEntity.ModuleList.CourseList) courseLabelAdapter.getData().get(i));
                        if (courseLTCLabelListChild.getEtype() == 3 && courseLTCLabelListChild.getFileId() == task.getId()) {

                            // Progress is set only when the total is known and positive, which
                            // avoids dividing by zero; for example, 512 of 2048 bytes gives 25.
                            // The float cast keeps the ratio from truncating to 0 before it is
                            // scaled.
                            if (totalBytes > 0) {
                                ((ChapterListEntity.ModuleList.CourseList) courseLabelAdapter.getData().get(i))
                                        .setProgress((int) (((float) soFarBytes / (float) totalBytes) * 100));
                            }

                            ((ChapterListEntity.ModuleList.CourseList) courseLabelAdapter.getData().get(i))
                                    .setProgressState("下载中");

                            ((ChapterListEntity.ModuleList.CourseList) courseLabelAdapter.getData().get(i)).setFileState(task.getStatus());

                            courseLabelAdapter.notifyItemChanged(i);
                        }


                    }


                }


            }

            @Override
            protected void started(BaseDownloadTask task) {
                LogUtils.d("started", task.getFilename(), task.getId());

                if (courseLabelAdapter != null) {

                    //查找当前任务对应的下载项
                    for (int i = 0; i < courseLabelAdapter.getData().size(); i++) {
                        // 拿到当前i的下载项
                        ChapterListEntity.ModuleList.CourseList courseLTCLabelListChild = ((ChapterListEntity.ModuleList.CourseList) courseLabelAdapter.getData().get(i));
                        if (courseLTCLabelListChild.getEtype() == 3 && courseLTCLabelListChild.getFileId() == task.getId()) {

                            ((ChapterListEntity.ModuleList.CourseList) courseLabelAdapter.getData().get(i)).setProgressState("开始下载");

                            ((ChapterListEntity.ModuleList.CourseList) courseLabelAdapter.getData().get(i)).setFileState(task.getStatus());

                            courseLabelAdapter.notifyItemChanged(i);
                        }


                    }


                }


            }

            @Override
            protected void completed(BaseDownloadTask task) {
                LogUtils.d("completed", task.getFilename(), task.getId());

                if (courseLabelAdapter != null) {

                    //查找当前任务对应的下载项
                    for (int i = 0; i < courseLabelAdapter.getData().size(); i++) {
                        // 拿到当前i的下载项
                        ChapterListEntity.ModuleList.CourseList courseLTCLabelListChild = ((ChapterListEntity.ModuleList.CourseList) courseLabelAdapter.getData().get(i));
                        // On completion the row shows the downloaded label and progress is forced
                        // to 100, whatever the last progress callback reported.
                        if (courseLTCLabelListChild.getEtype() == 3 && courseLTCLabelListChild.getFileId() == task.getId()) {

                            //更新ui
                            ((ChapterListEntity.ModuleList.CourseList) courseLabelAdapter.getData().get(i))
                                    .setProgressState("已下载");
                            ((ChapterListEntity.ModuleList.CourseList) courseLabelAdapter.getData().get(i))
                                    .setProgress(100);


                            ((ChapterListEntity.ModuleList.CourseList) courseLabelAdapter.getData().get(i)).setFileState(task.getStatus());

                            courseLabelAdapter.notifyItemChanged(i);

                        }


                    }


                }

                //下载完成就移除
                FilesDownLoadManager.getInstance().removeTaskForViewHolder(task.getId());
            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                LogUtils.d("paused", task.getFilename(), task.getId());
                if (courseLabelAdapter != null) {

                    //查找当前任务对应的下载项
                    for (int i = 0; i < courseLabelAdapter.getData().size(); i++) {
                        // 拿到当前i的下载项
                        ChapterListEntity.ModuleList.CourseList courseLTCLabelListChild = ((ChapterListEntity.ModuleList.CourseList) courseLabelAdapter.getData().get(i));
                        if (courseLTCLabelListChild.getEtype() == 3 && courseLTCLabelListChild.getFileId() == task.getId()) {

                            ((ChapterListEntity.ModuleList.CourseList) courseLabelAdapter.getData().get(i)).setProgressState("继续下载");


                            ((ChapterListEntity.ModuleList.CourseList) courseLabelAdapter.getData().get(i)).setFileState(task.getStatus());

                            courseLabelAdapter.notifyItemChanged(i);
                        }


                    }


                }

                // A paused task is removed from the manager just as completed and failed tasks
                // are, while its row shows the resume label.
                FilesDownLoadManager.getInstance().removeTaskForViewHolder(task.getId());

            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                // Only the throwable's message is logged; the matching row gets the error label.
                LogUtils.d("error", e.getMessage());

                if (courseLabelAdapter != null) {

                    //查找当前任务对应的下载项
                    for (int i = 0; i < courseLabelAdapter.getData().size(); i++) {
                        // 拿到当前i的下载项
                        ChapterListEntity.ModuleList.CourseList courseLTCLabelListChild = ((ChapterListEntity.ModuleList.CourseList) courseLabelAdapter.getData().get(i));
                        if (courseLTCLabelListChild.getEtype() == 3 && courseLTCLabelListChild.getFileId() == task.getId()) {

                            ((ChapterListEntity.ModuleList.CourseList) courseLabelAdapter.getData().get(i)).setProgressState("下载错误");

                            ((ChapterListEntity.ModuleList.CourseList) courseLabelAdapter.getData().get(i)).setFileState(task.getStatus());

                            courseLabelAdapter.notifyItemChanged(i);
                        }


                    }


                }
                //下载出错就移除
                FilesDownLoadManager.getInstance().removeTaskForViewHolder(task.getId());


            }

            // Warnings are only logged; no row changes and the task stays registered.
            @Override
            protected void warn(BaseDownloadTask task) {

                LogUtils.d("warn", task.getErrorCause());


            }
        });


    }


    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        super.onClick(helper, view, data, position);

    }

    @Override
    public void onChildClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        super.onChildClick(helper, view, data, position);

        // Tapping the expand bar flips the module's expand flag and refreshes its row, so convert
        // runs again and applies the new grid height and arrow rotation.
        ChapterListEntity.ModuleList entity = (ChapterListEntity.ModuleList) data;


        if (view.getId() == R.id.ll_bottom_loudou) {
            //展开
            if (entity.isExpand()) {
                entity.setExpand(false);

            } else {
                entity.setExpand(true);
            }

            getAdapter().notifyItemChanged(position);
        }


    }

    /**
     * Shows the text in a single-button tips dialog with no listener.
     */
    private void showTips(String tips) {
        TipsSingleDialog.create(getContext()).showDiaglog(tips, null);


    }


}
