/*
 * Shows the content of one course chapter in a list and lets the user pick the course branch and
 * chapter that feed it. On resume the presenter loads the course tree into fetchDatas. On the
 * first load, setDefault walks that tree to a default chapter, sets the header titles and asks the
 * presenter for that chapter, whose nodes come back through fetchChapterData into the adapter. The
 * subject and filter buttons reload the tree and open a popup whose choice replaces
 * chapterDataList and selects its first chapter, while the chapter title opens a picker over
 * chapterDataList. mParentList, chapterDataList and the selected chapter id and name are shared by
 * all these paths, and pull-to-refresh reuses the stored id.
 */
package com.obnotor.jq.course.mvp.ui.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.obnotor.jingqiao.commonres.pickviews.CustomMultipleEntity;
import com.obnotor.jingqiao.commonres.pickviews.SingleSelectPickerView;
import com.obnotor.jingqiao.commonsdk.storage.AppDataManager;
import com.obnotor.jingqiao.commonsdk.utils.AppRouterUtils;
import com.obnotor.jq.course.R;
import com.obnotor.jq.course.databinding.FgmCourseSingleBinding;
import com.obnotor.jq.course.di.component.DaggerCourseSingleComponent;
import com.obnotor.jq.course.mvp.contract.CourseContract;
import com.obnotor.jq.course.mvp.entity.CourseEntitys;
import com.obnotor.jq.course.mvp.model.FetchCourseListener;
import com.obnotor.jq.course.mvp.model.FetchCourseUtil;
import com.obnotor.jq.course.mvp.presenter.CoursePresenter;
import com.obnotor.jq.course.mvp.ui.adapter.CourseChapterListAdapter;
import com.obnotor.jq.course.mvp.ui.views.CourseSwitchRvView;

import java.util.ArrayList;
import java.util.List;

/**
 * mPresenter is injected in setupFragmentComponent, and every use of it in this class is guarded
 * against null.
 */
public class CourseSingleFragments extends BaseFragment<CoursePresenter> implements CourseContract.View {

    private FgmCourseSingleBinding binding;

    /**
     * Top level of the course tree from the latest load, refilled in place by fetchDatas and the
     * click callbacks; whether it is empty decides if onResume asks for a default selection.
     */
    private List<CourseEntitys> mParentList=new ArrayList<>();

    private CourseChapterListAdapter chapterListAdapter;

    /**
     * Sibling chapters of the current selection and the source for the chapter picker; it is set
     * to the list passed in by the popup callback or by setDefault.
     */
    private List<CourseEntitys> chapterDataList=new ArrayList<>();
    /**
     * Id and name of the chapter whose content is shown; the id stays empty until a chapter is
     * chosen, which keeps pull-to-refresh from sending a request.
     */
    private String mSelectChapterId="";
    private String mSelectChapterName="";

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the view and injects the presenter
        // into it.
        DaggerCourseSingleComponent
                .builder()
                .view(this)
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FgmCourseSingleBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        initclick();

        chapterListAdapter=new CourseChapterListAdapter();
        binding.idRv.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.idRv.setAnimation(null);
        binding.idRv.setAdapter(chapterListAdapter);
        binding.mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Closes the refresh header after a 2000 ms delay, whether or not the chapter
                // request has finished or succeeded.
                binding.mRefreshLayout.finishRefresh(2000);
                // Refresh only re-requests the stored chapter; with no chapter selected yet it
                // does nothing but close the header.
                if (mPresenter!=null&&!TextUtils.isEmpty(mSelectChapterId)){
                    mPresenter.fetchChapterDate(mSelectChapterId);
                }
            }
        });
        // Chooses the layout shown while the chapter list has no items according to the cached
        // login type.
        if (AppDataManager.getInstance().getLoginType()==1){
            chapterListAdapter.setEmptyView(R.layout.layout_empty_view_1);
        }else{
            chapterListAdapter.setEmptyView(R.layout.layout_empty_view);
        }
    }

    private void initclick(){

        //选择科目
        binding.llSelectSubject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reloads the course tree with a loading indicator, then opens the popup anchored
                // to the filter bar; on error the popup still opens over whatever mParentList
                // already holds.
                FetchCourseUtil.INSTANCE.fetchDataWithLoading(v.getContext(),
                        new FetchCourseListener() {
                    @Override
                    public void callBack(List<CourseEntitys> t) {
                        mParentList.clear();
                        mParentList.addAll(t);
                        switchCourseData(binding.llFilter);
                        
                    }

                    @Override
                    public void error(String message) {
                        switchCourseData(binding.llFilter);
                    }
                });

            }
        });

        //筛选条件
        binding.llFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as the subject button, except that the popup is anchored to the
                // clicked filter view.
                FetchCourseUtil.INSTANCE.fetchDataWithLoading(v.getContext(),
                        new FetchCourseListener() {
                            @Override
                            public void callBack(List<CourseEntitys> t) {
                                mParentList.clear();
                                mParentList.addAll(t);
                                switchCourseData(v);
                            }

                            @Override
                            public void error(String message) {
                                switchCourseData(v);
                            }
                        });
            }
        });



        binding.tvTitle3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Builds a two-level picker model from chapterDataList; an empty list means no
                // branch has been chosen yet, so a toast is shown instead.
                List<CustomMultipleEntity<CourseEntitys>>switchChapterList=getSwitchChapterData(chapterDataList);
                if (switchChapterList.isEmpty()){
                    ToastUtils.showShort("暂无数据");
                    return;
                }
                SingleSelectPickerView.create().initCustomOptionPicker(
                        v.getContext(),
                        "选择章节",mSelectChapterName,
                        switchChapterList,
                        new SingleSelectPickerView.ContentDataListener<CourseEntitys>() {
                            @Override
                            public void date(String otion, CourseEntitys blackRules) {
                                // The header shows the picked label, but the stored id and name,
                                // and the content request, change only when a presenter is
                                // attached.
                                binding.tvTitle3.setText(otion);
                                if (mPresenter!=null){
                                    mSelectChapterId=blackRules.getId();
                                    mSelectChapterName=blackRules.getEname();
                                    mPresenter.fetchChapterDate(blackRules.getId());
                                }
                            }
                        });
            }
        });


        //搜索
        binding.llSearch.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                AppRouterUtils.navigation("/course/SearchCourseActivity");
            }
        });
    }

    //过滤条件
    private void switchCourseData(View view){
        // Opens the popup at full screen width only when there is a tree to choose from; otherwise
        // it shows a no-data toast.
        if (!mParentList.isEmpty()){

            CourseSwitchRvView.create(getContext(),ScreenUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                    .showView(
                            view,
                            mParentList,
                            new CourseSwitchRvView.CourseSwitchListener() {
                                @Override
                                public void callbackChapterData(List<CourseEntitys> entitys,String path,String title) {

                                    // The chosen branch's chapters become the picker source, and
                                    // its first chapter is selected and loaded right away.
                                    chapterDataList=entitys;
                                    initChapterListData(entitys);

                                    binding.tvTitle1.setText(title);
                                }
                            });

        }else{
            ToastUtils.showShort("暂无数据");
        }
    }


    private void initChapterListData(List<CourseEntitys> entitys){
        // Selects only the first entry, because with a presenter the loop breaks at index 0; an
        // empty list leaves the previous selection in place.
        for (int i = 0; i < entitys.size(); i++) {
            if (mPresenter!=null){
                mSelectChapterId=entitys.get(i).getId();
                mSelectChapterName=entitys.get(i).getEname();
                binding.tvTitle3.setText(mSelectChapterName);
                mPresenter.fetchChapterDate(entitys.get(i).getId());
                break;
            }
        }
    }



    @Override
    public void onResume() {
        super.onResume();
        // The first resume, or any resume while the tree is still empty, asks for a default
        // selection; later resumes only refresh the tree and keep the chapter the user chose.
        if (mParentList.isEmpty()){
            fetchData(true);
        }else{
            fetchData(false);
        }
    }

    private void fetchData(boolean needDefault){
        if (mPresenter!=null){
            mPresenter.fetchDataNew(needDefault);
        }
    }

    @Override
    public void fetchDatas(List<CourseEntitys> rawDatas, boolean needDefault) {
        // Replaces the stored tree with the presenter's result; the headers and the chapter are
        // reset only when needDefault is set.
        mParentList.clear();
        mParentList.addAll(rawDatas);

        //默认数据
        if (needDefault){
            // Starts the default walk at the root with an empty title path.
            setDefault(rawDatas,"");
        }
    }

    @Override
    public void fetchChapterData(List<BaseNode> chapterData) {
        if (chapterListAdapter!=null){
            // Gives the chapter nodes to the adapter as its new list, replacing any previous
            // chapter content.
            chapterListAdapter.setNewInstance(chapterData);
        }

    }


    /**
     * 设置默认的条件
     */
    private void setDefault( List<CourseEntitys> rawDatas,String path){

        // Walks the first non-null entry at each level and returns after one descent, so only the
        // first branch of the tree is followed. The one exception is a teaching-material entry
        // whose name lacks the cached grade: it is skipped for its next sibling when it has no
        // children or a sibling's name has the grade. Example: edition "A", then a node "B", then
        // material "C" gives the title "A | B | C".
        if (rawDatas==null)return;

        for (int i = 0; i < rawDatas.size(); i++) {
            CourseEntitys  entitys=rawDatas.get(i);
            if (entitys==null) continue;
            if (entitys.getTypename()!=null&&entitys.getTypename().equals("teachingMaterial")){//教材
                //获取缓存的数据
                int defaultGrade= AppDataManager.getInstance().getDefaultGrade();
                String gradeName=AppDataManager.getInstance().getGradeValue(defaultGrade);
                String materialPath=path+entitys.getEname();
                // The title is written before the skip test, so a skipped material keeps its path
                // on screen unless a later sibling overwrites it.
                binding.tvTitle1.setText(materialPath);
                // Both branches descend into the children. Only the else branch passes over a
                // childless material, or one with a sibling of the grade; here null or empty
                // children just end the walk.
                if (entitys.getEname().contains(gradeName)){
                    setDefault(entitys.getChildrenList(),materialPath);
                    return;
                }else{
                    boolean gradeSibling=false;
                    // The current entry is also in rawDatas, but its name lacks the grade here, so
                    // only other siblings can set the flag.
                    for (CourseEntitys sibling : rawDatas) gradeSibling|=sibling!=null&&sibling.getEname()!=null&&sibling.getEname().contains(gradeName);
                    if (gradeSibling||entitys.getChildrenList()==null||entitys.getChildrenList().isEmpty()){
                        continue;
                    }
                    setDefault(entitys.getChildrenList(),materialPath);
                    return;
                }
            }else if (entitys.getTypename()!=null&&entitys.getTypename().equals("edition")){//版本
                // An edition adds its version name, not its name, to the title path and then
                // descends through the shared call below.
                path=path+entitys.getVersionName()+" | ";

            }else if (entitys.getTypename()!=null&&entitys.getTypename().equals("chapter")){//章
                binding.tvTitle3.setText(entitys.getEname());
                // The chapter's siblings become the picker source, so the picker offers the
                // chapters at the level where the default was found.
                chapterDataList=rawDatas;
                // Without a presenter this branch falls through, and the walk continues into the
                // chapter's children instead of stopping.
                if (mPresenter!=null){
                    mSelectChapterId=entitys.getId();
                    mSelectChapterName=entitys.getEname();
                    binding.tvTitle3.setText(mSelectChapterName);
                    mPresenter.fetchChapterDate(entitys.getId());
                    return;
                }
            }else{
                path=path+entitys.getEname()+" | ";
            }
            // Every entry that is not a material reaches this descent, and a null child list ends
            // the walk through the null check at the top.
            setDefault(entitys.getChildrenList(),path);
            return;
        }

    }








    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * 显示信息
     */
    @Override
    public void showMessage(String message) {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void translateTabWithPage(List<String> tabs, List<String> urls) {

    }


    /**
     * Maps each chapter to a picker entry with its direct children as the second level; deeper
     * levels are left out, and both levels carry the entity so the picker can return it.
     */
    private List<CustomMultipleEntity<CourseEntitys>>getSwitchChapterData(List<CourseEntitys> entityList){

        List<CustomMultipleEntity<CourseEntitys>>mCustomList=new ArrayList<>();

        for (CourseEntitys entitys : entityList) {
            CustomMultipleEntity<CourseEntitys>parent=new CustomMultipleEntity<>();
            parent.setEname(entitys.getEname()).setT(entitys);

            List<CustomMultipleEntity<CourseEntitys>>mChildList=new ArrayList<>();
            // A chapter with null children gets an empty child list.
            if (entitys.getChildrenList()!=null) for (CourseEntitys childEntity : entitys.getChildrenList()) {
                CustomMultipleEntity<CourseEntitys>childs=new CustomMultipleEntity<>();
                childs.setT(childEntity).setEname(childEntity.getEname());
                mChildList.add(childs);
            }
            parent.setChildList(mChildList);
            mCustomList.add(parent);

        }


        return mCustomList;
    }

}
