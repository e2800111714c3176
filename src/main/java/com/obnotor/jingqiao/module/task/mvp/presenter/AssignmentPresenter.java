/*
 * Loads course data and turns it into tab and page lists for the assignment view. fetchDataNew
 * asks FetchCourseUtil for courses and forwards them to the view along with the refresh flag.
 * translateModuleList, given a course list, hands the view matching tab titles and page ids.
 */
package com.obnotor.jingqiao.module.task.mvp.presenter;

import android.app.Application;

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.obnotor.jingqiao.module.task.mvp.contract.AssignmentContract;
import com.obnotor.jq.course.mvp.entity.CourseEntitys;
import com.obnotor.jq.course.mvp.model.FetchCourseListener;
import com.obnotor.jq.course.mvp.model.FetchCourseUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class AssignmentPresenter extends BasePresenter<AssignmentContract.Model, AssignmentContract.View> {
    @Inject
    Application mApplication;

    @Inject
    public AssignmentPresenter(AssignmentContract.Model model, AssignmentContract.View rootView) {
        super(model, rootView);
    }


    /**
     * 获取数据
     */
    public void fetchDataNew(final boolean isFresh) {
        FetchCourseUtil.INSTANCE.fetchData(new FetchCourseListener() {
            @Override
            public void callBack(List<CourseEntitys> list) {
                // The view may be detached before the asynchronous result arrives, and the list is
                // dropped in that case; errors are only shown as a toast and never reach the view.
                if (mRootView != null) {
                    mRootView.fetchDatas(list, isFresh);
                }
            }

            @Override
            public void error(String message) {
                ToastUtils.showShort(message);
            }
        });
    }


    /**
     * 设置Tab与Page
     */
    public void translateModuleList(List<CourseEntitys> list) {
        List<String> tabText = new ArrayList<>();
        List<String> pages = new ArrayList<>();
        // Both lists grow in step, so index i of tabText and index i of pages belong to the same
        // course. An empty input gives the view two empty lists.
        for (CourseEntitys entitys : list) {
            tabText.add(entitys.getEname());
            pages.add(entitys.getId());
        }
        if (mRootView != null) mRootView.translateTabWithPage(tabText, pages);
    }
}
