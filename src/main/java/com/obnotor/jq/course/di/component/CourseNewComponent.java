/*
 * Declares the fragment-scoped graph that injects a CourseFragments, drawing bindings from
 * CourseModule and app-wide objects from AppComponent.
 */
package com.obnotor.jq.course.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.obnotor.jq.course.di.module.CourseModule;
import com.obnotor.jq.course.mvp.contract.CourseContract;
import com.obnotor.jq.course.mvp.ui.fragments.CourseFragments;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = CourseModule.class, dependencies = AppComponent.class)
public interface CourseNewComponent {

    void inject(CourseFragments fragments);

    @Component.Builder
    interface Builder {
        /**
         * The given view becomes the CourseContract.View binding; build() fails if it or the
         * AppComponent was never set.
         */
        @BindsInstance
        Builder view(CourseContract.View view);

        Builder appComponent(AppComponent appComponent);

        CourseNewComponent build();
    }
}
