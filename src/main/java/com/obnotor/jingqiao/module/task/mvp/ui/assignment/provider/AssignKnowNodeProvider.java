/*
 * Binds one expandable module row of the assignment course list: a header with the module's name,
 * picture, a tag picked from its super and tag types, a count of explanation and exercise
 * children, and a select button, plus a nested list of those children that shows only while the
 * module is expanded. Selection and expansion live on the CourseEntitys objects, so each rebind
 * rebuilds the nested adapter from that state. Selecting a child or a whole module lets free items
 * through and asks CheckCourseUtil about paid ones; after each child change the module's flag is
 * recomputed as "every child selected". Launching a child routes to an exercise or explanation web
 * page with login data from AppDataManager.
 */
package com.obnotor.jingqiao.module.task.mvp.ui.assignment.provider;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.obnotor.jingqiao.commonres.dialog.TipsDialog;
import com.obnotor.jingqiao.commonres.dialog.TipsSingleDialog;
import com.obnotor.jingqiao.commonsdk.storage.AppDataManager;
import com.obnotor.jingqiao.commonsdk.utils.AppRouterUtils;
import com.obnotor.jingqiao.module.task.R;
import com.obnotor.jq.course.mvp.entity.CourseEntitys;
import com.obnotor.jq.course.mvp.model.CheckCourseUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Provider for module rows; the constructor registers the more area and the select button as
 * child-click views so their taps arrive in onChildClick rather than onClick.
 */
public class AssignKnowNodeProvider extends BaseItemProvider<CourseEntitys> {
    public AssignKnowNodeProvider() {
        addChildClickViewIds(R.id.id_ll_more, R.id.mcheckbox);
    }

    @Override
    public int getItemViewType() {
        // The multi-type adapter hands a row to this provider only when it reports type 2 for that
        // row.
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_assign_source_multi;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, CourseEntitys courseEntity) {
        TextView id_tv_name = baseViewHolder.getView(R.id.id_tv_name);
        TextView tv_tap = baseViewHolder.getView(com.obnotor.jq.course.R.id.tv_tap);
        RecyclerView id_mrv = baseViewHolder.getView(R.id.id_mrv);
        ImageView id_img_expand = baseViewHolder.getView(R.id.id_img_expand);
        ImageView id_img_module = baseViewHolder.getView(R.id.id_img_module);
        TextView id_tv_content = baseViewHolder.getView(R.id.id_tv_content);
        LinearLayout id_ll_parent = baseViewHolder.getView(R.id.id_ll_parent);
        LinearLayout id_ll_title = baseViewHolder.getView(R.id.id_ll_title);
        AppCompatButton mcheckbox = baseViewHolder.getView(R.id.mcheckbox);
        // Rows are recycled, so both branches are needed to reset the button from the entity's
        // flag.
        if (courseEntity.isSelect()) {
            mcheckbox.setSelected(true);
        } else {
            mcheckbox.setSelected(false);
        }
        // An empty list stands in when there are no children, so the counting loops and the nested
        // adapter never see null; otherwise the entity's own list is used, so selection changes
        // made through the nested adapter land on the module's children.
        List<CourseEntitys> mList = new ArrayList<>();
        if (courseEntity.getChildrenList() != null && !courseEntity.getChildrenList().isEmpty()) {
            mList = courseEntity.getChildrenList();
        }
        //课程详情
        try {
            //知识详解课程
            long zhishiCounnt = 0;
            //练习课程
            long liaxiCount = 0;
            // Only etype 1 counts as explanation and only etype 2 as exercise; for child types 1,
            // 1, 2, 3 the text reads "2 ... | 1 ..." and the type 3 child is counted in neither.
            for (CourseEntitys entitys : mList) {
                //知识点详解
                if (entitys.getEtype() == 1) {
                    zhishiCounnt+=1;
                }
            }
            for (CourseEntitys entitys : mList) {
                //练习
                if (entitys.getEtype() == 2) {
                    liaxiCount+=1;
                }
            }
            id_tv_content.setText(zhishiCounnt + " 知识讲解" + " | " + liaxiCount + " 练习");
        } catch (Exception e) {
            e.printStackTrace();
        }

        id_tv_name.setText(courseEntity.getEname());
        //新的标签
        tv_tap.setVisibility(View.VISIBLE);
        // Both fields accept a one- or two-digit form ("1" or "01"). Super type 1 maps tag types 1
        // to 3 onto three activity labels, super type 2 maps them onto three explanation labels,
        // and any other value, or an empty field, hides the tag. For example super "02" with tag
        // "3" gets the third label of the second group.
        if (!TextUtils.isEmpty(courseEntity.getSuperType()) && !TextUtils.isEmpty(courseEntity.getTagType())) {
            if (courseEntity.getSuperType().equals("1") || courseEntity.getSuperType().equals("01")) {
                //实践活动
                if (courseEntity.getTagType().equals("1") || courseEntity.getTagType().equals("01")) {
                    tv_tap.setText("实践活动");
                    tv_tap.setBackground(getContext().getResources().getDrawable(com.obnotor.jq.course.R.drawable.ic_tap_shijianhuodong));
                }
                //知识详解
                else if (courseEntity.getTagType().equals("2") || courseEntity.getTagType().equals("02")) {
                    tv_tap.setText("知识详解");
                    tv_tap.setBackground(getContext().getResources().getDrawable(com.obnotor.jq.course.R.drawable.ic_tap_zhishixiangjie));
                }
                //自主探究
                else if (courseEntity.getTagType().equals("3") || courseEntity.getTagType().equals("03")) {
                    tv_tap.setText("自主探究");
                    tv_tap.setBackground(getContext().getResources().getDrawable(com.obnotor.jq.course.R.drawable.ic_tap_zizhutanjiu));
                }
                //其他类型隐藏标签
                else {
                    // Background and text are reset before hiding so that a recycled view carries
                    // no label from a previous row.
                    tv_tap.setBackground(getContext().getResources().getDrawable(com.obnotor.jq.course.R.drawable.ic_tap_shijianhuodong));
                    tv_tap.setText("");
                    tv_tap.setVisibility(View.GONE);
                }
            }
            //知识讲解
            else if (courseEntity.getSuperType().equals("2") || courseEntity.getSuperType().equals("02")) {
                //专题训练
                if (courseEntity.getTagType().equals("1") || courseEntity.getTagType().equals("01")) {
                    tv_tap.setText("专题讲练");
                    tv_tap.setBackground(getContext().getResources().getDrawable(com.obnotor.jq.course.R.drawable.ic_tap_zhuantixunlian));
                }
                //思维拓展
                else if (courseEntity.getTagType().equals("2") || courseEntity.getTagType().equals("02")) {
                    tv_tap.setText("思维拓展");
                    tv_tap.setBackground(getContext().getResources().getDrawable(com.obnotor.jq.course.R.drawable.ic_tap_siweituozhan));
                }
                //检测强化
                else if (courseEntity.getTagType().equals("3") || courseEntity.getTagType().equals("03")) {
                    tv_tap.setText("检测强化");
                    tv_tap.setBackground(getContext().getResources().getDrawable(com.obnotor.jq.course.R.drawable.ic_tap_jianceqianghua));
                }
                //其他类型隐藏标签
                else {
                    tv_tap.setBackground(getContext().getResources().getDrawable(com.obnotor.jq.course.R.drawable.ic_tap_shijianhuodong));
                    tv_tap.setText("");
                    tv_tap.setVisibility(View.GONE);
                }
            } else {
                tv_tap.setBackground(getContext().getResources().getDrawable(com.obnotor.jq.course.R.drawable.ic_tap_shijianhuodong));
                tv_tap.setText("");
                tv_tap.setVisibility(View.GONE);
            }
        } else {
            tv_tap.setBackground(getContext().getResources().getDrawable(com.obnotor.jq.course.R.drawable.ic_tap_shijianhuodong));
            tv_tap.setText("");
            tv_tap.setVisibility(View.GONE);
        }
        // Loads the module picture cropped to a 40dp square, falling back to the error drawable
        // when loading fails.
        GlideArms.with(id_img_module).load(courseEntity.getPhoto()).error(R.drawable.pic_error).centerCrop().override(SizeUtils.dp2px(40)).into(id_img_module);
        // Expanded rows rotate the arrow 180 degrees, show the nested list and use green styling;
        // the collapsed branch resets every one of these properties because the view may come from
        // an expanded row.
        if (courseEntity.isIsvisable()) {
            id_img_expand.setRotation(180);
            id_mrv.setVisibility(View.VISIBLE);
            id_ll_parent.setBackground(getContext().getResources().getDrawable(R.drawable.public_bg_green_rectangle));
            id_ll_title.setBackground(getContext().getResources().getDrawable(R.drawable.bg_green_solid));
            id_tv_name.setTextColor(getContext().getResources().getColor(R.color.public_color_green_45B352));
            id_tv_content.setTextColor(getContext().getResources().getColor(R.color.public_color_green_45B352));
        } else {
            id_img_expand.setRotation(0);
            id_mrv.setVisibility(View.GONE);
            id_ll_parent.setBackground(getContext().getResources().getDrawable(R.drawable.public_bg_white_rectangle));
            id_tv_name.setTextColor(getContext().getResources().getColor(R.color.black));
            id_tv_content.setTextColor(getContext().getResources().getColor(R.color.public_color_gray_999999));
            id_ll_title.setBackground(getContext().getResources().getDrawable(R.drawable.public_bg_white_rectangle));
        }
        // The nested list is configured and given a fresh adapter on every bind; nested scrolling
        // is off so the outer list does the scrolling, and without an item animator
        // notifyItemChanged redraws a child with no change animation.
        id_mrv.setLayoutManager(new LinearLayoutManager(getContext()));
        id_mrv.setNestedScrollingEnabled(false);
        id_mrv.setItemAnimator(null);
        // Because the adapter holds the module's own child list, toggling getData() entries
        // changes the entities the outer row reads on its next bind.
        AssignCourseDetailAdapter mAdapter = new AssignCourseDetailAdapter(mList);
        id_mrv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // Tapping a child toggles its selection: deselecting needs no check, selecting a
                // child whose free flag is "1" happens at once, and any other child is selected
                // only after the permission check grants it.
                String contentId = mAdapter.getData().get(i).getId();
                String userId = AppDataManager.getInstance().getLogin().getId();
                String ifFree = mAdapter.getData().get(i).getIfFree();
                if (mAdapter.getData().get(i).isSelect()) {
                    mAdapter.getData().get(i).setSelect(false);
                    mAdapter.notifyItemChanged(i);
                    boolean isAll = false;
                    // The module counts as selected only when every child is; with three children
                    // and two selected it becomes false. Notifying the outer adapter then rebinds
                    // this row, which refreshes the module's button and rebuilds the nested
                    // adapter from the entities.
                    if (mAdapter.getData().size() == getSelectCount(mAdapter.getData())) {
                        isAll = true;
                    } else {
                        isAll = false;
                    }
                    if (isAll) {
                        courseEntity.setSelect(true);
                    } else {
                        courseEntity.setSelect(false);
                    }
                    getAdapter().notifyDataSetChanged();
                } else {
                    if (TextUtils.equals(ifFree, "1")) {
                        mAdapter.getData().get(i).setSelect(true);
                        mAdapter.notifyItemChanged(i);
                        boolean isAll = false;
                        if (mAdapter.getData().size() == getSelectCount(mAdapter.getData())) {
                            isAll = true;
                        } else {
                            isAll = false;
                        }
                        if (isAll) {
                            courseEntity.setSelect(true);
                        } else {
                            courseEntity.setSelect(false);
                        }
                        getAdapter().notifyDataSetChanged();
                    } else {
                        // The check runs asynchronously with a dialog; the child at index i is
                        // marked only when the callback reports permission, and an error shows its
                        // message in a tip.
                        CheckCourseUtil.INSTANCE.checkStatusWithDialog(getContext(), contentId, userId, new CheckCourseUtil.CallbackListener() {
                            @Override
                            public void success(boolean isPermission) {
                                if (isPermission) {
                                    mAdapter.getData().get(i).setSelect(true);
                                    mAdapter.notifyItemChanged(i);
                                    boolean isAll = false;
                                    if (mAdapter.getData().size() == getSelectCount(mAdapter.getData())) {
                                        isAll = true;
                                    } else {
                                        isAll = false;
                                    }
                                    if (isAll) {
                                        courseEntity.setSelect(true);
                                    } else {
                                        courseEntity.setSelect(false);
                                    }
                                    getAdapter().notifyDataSetChanged();
                                } else {
                                    // Without permission the child stays unselected and the user
                                    // is told the course must be bought before it can be assigned.
                                    showTips("该课为付费课程,购买后可布置任务");
                                }
                            }

                            @Override
                            public void error(String errorMsg) {
                                showTips(errorMsg);
                            }
                        });
                    }
                }
            }
        });
        // Handles taps on views inside a child row: the launch view opens the content and the
        // select button repeats the selection logic of the item click.
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                //点击获取课程名称和类型以及名称
                String name = mAdapter.getData().get(i).getEname();
                String ecode = mAdapter.getData().get(i).getEncode();
                int etype = mAdapter.getData().get(i).getEtype();
                String contentId = mAdapter.getData().get(i).getId();
                String operator = AppDataManager.getInstance().getLogin().getId();
                String ifFree = mAdapter.getData().get(i).getIfFree();
                String reviewersName = AppDataManager.getInstance().getLogin().getUserName();
                String token = AppDataManager.getInstance().getToken();
                // The parent module's id travels with the child's data so the opened page receives
                // its module.
                String moduleid = courseEntity.getId();
                // Free children open directly; others are checked first, and a denied check offers
                // a dialog leading to the package purchase screen instead of opening the content.
                if (view.getId() == R.id.id_to_launch) {
                    if (!TextUtils.equals(ifFree, "1")) {
                        CheckCourseUtil.INSTANCE.checkStatusWithDialog(getContext(), contentId, operator, new CheckCourseUtil.CallbackListener() {
                            @Override
                            public void success(boolean success) {
                                if (success) {
                                    controlClick(name, ecode, etype, contentId, operator, ifFree, reviewersName, token, moduleid, courseEntity);
                                } else {
                                    // Confirming routes to the goods screen; cancelling leaves
                                    // everything as it was.
                                    TipsDialog.create(getContext()).showDiaglog("开通套餐可查看该课程，是否前往购买套餐？", new TipsDialog.CallBackListener() {
                                        @Override
                                        public void positive() {
                                            //购买套餐
                                            AppRouterUtils.navigation("/goods/GoodsActivity");
                                        }

                                        @Override
                                        public void cancel() {

                                        }
                                    });
                                }
                            }

                            @Override
                            public void error(String error) {
                                showTips(error);
                            }
                        });

                    } else {
                        controlClick(name, ecode, etype, contentId, operator, ifFree, reviewersName, token, moduleid, courseEntity);
                    }
                }
                // Same toggle rules as the item click: free children select at once, paid ones
                // wait for permission, and the module flag is recomputed from the selected count
                // afterwards.
                if (view.getId() == R.id.mcheckbox) {
                    if (mAdapter.getData().get(i).isSelect()) {
                        mAdapter.getData().get(i).setSelect(false);
                        mAdapter.notifyItemChanged(i);
                        boolean isAll = false;
                        if (mAdapter.getData().size() == getSelectCount(mAdapter.getData())) {
                            isAll = true;
                        } else {
                            isAll = false;
                        }
                        if (isAll) {
                            courseEntity.setSelect(true);
                        } else {
                            courseEntity.setSelect(false);
                        }
                        getAdapter().notifyDataSetChanged();
                    } else {
                        if (TextUtils.equals(ifFree, "1")) {
                            mAdapter.getData().get(i).setSelect(true);
                            mAdapter.notifyItemChanged(i);
                            boolean isAll = false;
                            if (mAdapter.getData().size() == getSelectCount(mAdapter.getData())) {
                                isAll = true;
                            } else {
                                isAll = false;
                            }
                            if (isAll) {
                                courseEntity.setSelect(true);
                            } else {
                                courseEntity.setSelect(false);
                            }
                            getAdapter().notifyDataSetChanged();
                        } else {
                            CheckCourseUtil.INSTANCE.checkStatusWithDialog(getContext(), contentId, operator, new CheckCourseUtil.CallbackListener() {
                                @Override
                                public void success(boolean isPermission) {
                                    if (isPermission) {
                                        mAdapter.getData().get(i).setSelect(true);
                                        mAdapter.notifyItemChanged(i);
                                        boolean isAll = false;
                                        if (mAdapter.getData().size() == getSelectCount(mAdapter.getData())) {
                                            isAll = true;
                                        } else {
                                            isAll = false;
                                        }
                                        if (isAll) {
                                            courseEntity.setSelect(true);
                                        } else {
                                            courseEntity.setSelect(false);
                                        }
                                        getAdapter().notifyDataSetChanged();
                                    } else {
                                        showTips("该课为付费课程,购买后可布置任务");
                                    }
                                }

                                @Override
                                public void error(String errorMsg) {
                                    showTips(errorMsg);
                                }
                            });
                        }
                    }
                }
            }
        });


    }

    /**
     * Chooses the target from etype: 2 builds the exercise page address from the module's super
     * type, operator, token and content id, 1 builds the course page address from the encode
     * value, reviewer name, token, content id and module id, and any other etype opens nothing.
     * Both routes receive the same bundle keys besides the address.
     */
    private void controlClick(String name, String ecode, int etype, String contentId, String operator, String ifFree, String reviewersName, String token, String moduleid, CourseEntitys courseEntity) {
        if (etype == 2) {
            String url_exercise = "https://www.learning-portal.example/exercisesformobile/index.html#/?etype=" + courseEntity.getSuperType() + "&operator=" + operator + "&token=" + token + "&taskId=&coursewareId=" + contentId;
            Bundle bundle = new Bundle();
            bundle.putString("url", url_exercise);
            bundle.putString("title", name);
            bundle.putString("moduleId", moduleid);
            bundle.putString("type", String.valueOf(etype));
            bundle.putString("contentId", contentId);
            bundle.putString("ifFree", ifFree);
            AppRouterUtils.navigation("/course/ChapterLianXiWebActivity", bundle);
        } else if (etype == 1) {
            // The reviewer name is the only value passed through Uri.encode, so a name with spaces
            // or non-ASCII characters stays one query parameter.
            String url = "https://www.learning-portal.example/course/mobile2.html?id=" + ecode + "&operator=" + operator + "&reviewersName=" + Uri.encode(reviewersName) + "&token=" + token + "&contentId=" + contentId + "&modularId=" + moduleid;
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            bundle.putString("title", name);
            bundle.putString("moduleId", moduleid);
            bundle.putString("type", String.valueOf(etype));
            bundle.putString("contentId", contentId);
            bundle.putString("ifFree", ifFree);
            AppRouterUtils.navigation("/course/ChapterDetailWebActivityNew", bundle);
        }


    }

    /**
     * Counts children whose select flag is set; callers compare it with the list size. An empty
     * list gives 0, which equals its size, so it would count as all selected.
     */
    private int getSelectCount(List<CourseEntitys> mData) {
        int count = 0;
        for (CourseEntitys courseEntity : mData) {
            if (courseEntity.isSelect()) {
                count++;
            }
        }
        return count;
    }

    @Override
    public void onClick(BaseViewHolder helper,
                        View view,
                        CourseEntitys data,
                        int position) {
        // A tap anywhere on the row toggles expansion, the same as tapping the more area.
        super.onClick(helper, view, data, position);
        clicks(data, position);
    }

    @Override
    public void onChildClick(BaseViewHolder helper,
                             View view,
                             CourseEntitys data,
                             int position) {
        super.onChildClick(helper, view, data, position);
        // The more area only toggles expansion; the select button selects or clears the whole
        // module.
        if (view.getId() == R.id.id_ll_more) {
            clicks(data, position);
        }
        if (view.getId() == R.id.mcheckbox) {
            // A module without children cannot be expanded or selected, so the user just gets a
            // tip saying there are no more courses.
            if (data.getChildrenList() == null || data.getChildrenList().isEmpty()) {
                showTips("没有更多课程了");
            } else {
                //未展开时先展开
                if (!data.isIsvisable()) {
                    // Expands the module first so the children being selected become visible.
                    data.setIsvisable(true);
                    getAdapter().notifyItemChanged(position);
                }
                // Clearing needs no permission check and clears every child along with the module.
                if (data.isSelect()) {
                    data.setSelect(false);
                    setChildListSelect(data, false);
                    getAdapter().notifyItemChanged(position);
                } else {
                    // Collects the ids of children not marked free; a null flag does not equal
                    // "1", so children with free flags "1", "0" and null yield two ids. With no
                    // paid ids the module and all children are selected at once, otherwise one
                    // batch check decides for all of them.
                    List<String> arrs = new ArrayList<>();
                    for (CourseEntitys entity : data.getChildrenList()) {
                        if (!TextUtils.equals(entity.getIfFree(), "1")) {
                            arrs.add(entity.getId());

                        }
                    }
                    if (arrs.isEmpty()) {
                        data.setSelect(true);
                        setChildListSelect(data, true);
                        getAdapter().notifyItemChanged(position);
                    } else {
                        String userId = AppDataManager.getInstance().getLogin().getId();
                        CheckCourseUtil.INSTANCE.checkArrayStatusWithDialog(getContext(), arrs, userId, new CheckCourseUtil.CallbackListener() {
                            @Override
                            public void success(boolean isPermission) {
                                if (isPermission) {
                                    data.setSelect(true);
                                    setChildListSelect(data, true);
                                    getAdapter().notifyItemChanged(position);
                                } else {
                                    // Without permission nothing is selected and the user is told
                                    // the module contains paid courses that must be bought first.
                                    showTips("包含付费课程,购买后可布置任务");
                                }
                            }

                            @Override
                            public void error(String errorMsg) {
                                showTips(errorMsg);
                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * Sets every child's flag to match the module; a null child list throws inside the loop and is
     * only logged, though the callers here reach this only after checking that children exist.
     */
    private void setChildListSelect(CourseEntitys data, boolean isSelect) {
        try {
            for (CourseEntitys courseEntitys : data.getChildrenList()) {
                courseEntitys.setSelect(isSelect);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Flips the expansion flag and rebinds the row, where convert reads the flag to show or hide
     * the nested list; a module without children gets the no-more-courses tip instead.
     */
    private void clicks(CourseEntitys item, int position) {
        if (item.getChildrenList() != null && !item.getChildrenList().isEmpty()) {
            if (item.isIsvisable()) {
                item.setIsvisable(false);
            } else {
                item.setIsvisable(true);
            }
            getAdapter().notifyItemChanged(position);
        } else {
            showTips("没有更多课程了");
        }
    }

    /**
     * 显示提示框
     */
    private void showTips(String content) {
        // Single-button dialog with no callback, so closing it triggers nothing further.
        TipsSingleDialog.create(getContext()).showDiaglog(content, null);
    }
}
