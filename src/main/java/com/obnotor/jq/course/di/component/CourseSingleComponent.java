/*
 * Declares a fragment-scoped graph for CourseSingleFragments that reuses CourseModule, so it works
 * with the same CourseContract view type as CourseNewComponent.
 */
package com.obnotor.jq.course.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.obnotor.jq.course.di.module.CourseModule;
import com.obnotor.jq.course.mvp.contract.CourseContract;
import com.obnotor.jq.course.mvp.ui.fragments.CourseSingleFragments;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = CourseModule.class, dependencies = AppComponent.class)
public interface CourseSingleComponent {
    void inject(CourseSingleFragments fragment);

    @Component.Builder
    interface Builder {

        /**
         * The instance passed here is the one the graph hands out wherever CourseContract.View is
         * requested.
         */
        @BindsInstance
        Builder view(CourseContract.View view);

        Builder appComponent(AppComponent appComponent);

        CourseSingleComponent build();
    }
}
