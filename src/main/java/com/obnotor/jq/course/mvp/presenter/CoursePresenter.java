/*
 * Loads course data for the course fragment and forwards it to the view. fetchChapterDate requests
 * the coursewares under one chapter and passes them on as expanded tree nodes; fetchDataNew hands
 * loading to FetchCourseUtil and relays its result together with the caller's refresh flag. Both
 * error callbacks are empty, so on failure the view receives nothing.
 */
package com.obnotor.jq.course.mvp.presenter;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.obnotor.jingqiao.commonsdk.http.easyHttp.HttpManager;
import com.obnotor.jq.course.mvp.contract.CourseContract;
import com.obnotor.jq.course.mvp.entity.ChapterListEntity;
import com.obnotor.jq.course.mvp.entity.CourseEntitys;
import com.obnotor.jq.course.mvp.model.FetchCourseListener;
import com.obnotor.jq.course.mvp.model.FetchCourseUtil;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class CoursePresenter extends BasePresenter<CourseContract.Model, CourseContract.View> {

    @Inject
    public CoursePresenter(CourseContract.Model model, CourseContract.View rootView) {
        super(model, rootView);
    }

    public void fetchChapterDate(String id) {
        ((GetRequest) HttpManager.get("read/courseCenterApp/getByChapterIdToCourseware")
                .params("chapterId", id))
                .execute(new SimpleCallBack<List<ChapterListEntity>>() {
                    @Override
                    public void onSuccess(List<ChapterListEntity> mChapterList) {
                        if (null != mRootView) {
                            List<BaseNode> baseChapterList = new ArrayList<>();
                            for (ChapterListEntity node : mChapterList) {
                                // Each chapter is marked expanded before it is handed over, so its
                                // children are visible at once; the entity is added as a BaseNode
                                // for the tree list.
                                node.setExpanded(true);
                                baseChapterList.add(node);
                            }
                            mRootView.fetchChapterData(baseChapterList);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });
    }

    /**
     * 请数据
     */
    public void fetchDataNew(final boolean isFresh) {
        // isFresh plays no part in the fetch itself; it only travels through to fetchDatas so the
        // view can tell which kind of load produced the data.
        FetchCourseUtil.INSTANCE.fetchData(new FetchCourseListener() {
            @Override
            public void callBack(List<CourseEntitys> data) {
                if (null != mRootView) {
                    mRootView.fetchDatas(data, isFresh);
                }
            }

            @Override
            public void error(String message) {

            }
        });
    }

    @Deprecated
    public void translateModuleList(List<CourseEntitys> dataList) {
        List<String> moduleNames = new ArrayList<>();
        List<String> moduleIds = new ArrayList<>();
        for (CourseEntitys moduleEntity : dataList) {
            moduleNames.add(moduleEntity.getEname());
            moduleIds.add(moduleEntity.getId());
        }
        if (null != mRootView) {
            mRootView.translateTabWithPage(moduleNames, moduleIds);
        }
    }
}
