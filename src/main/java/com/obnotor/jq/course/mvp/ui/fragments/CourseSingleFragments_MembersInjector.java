/*
 * Supplies CourseSingleFragments with its presenter. It keeps the Provider given to the
 * constructor or to create, and each injectMembers call takes one presenter from it and stores it
 * in the fragment's base-class field.
 */
package com.obnotor.jq.course.mvp.ui.fragments;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.obnotor.jq.course.mvp.presenter.CoursePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseSingleFragments_MembersInjector implements MembersInjector<CourseSingleFragments> {
    
    private final Provider<CoursePresenter> mPresenterProvider;

    public CourseSingleFragments_MembersInjector(Provider<CoursePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CourseSingleFragments> create(Provider<CoursePresenter> mPresenterProvider) {

        return new CourseSingleFragments_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(CourseSingleFragments instance) {
        // Whether each call yields a new presenter depends on how the provider is scoped.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
