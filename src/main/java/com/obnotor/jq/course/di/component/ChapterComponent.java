/*
 * Declares the activity-scoped graph that injects a ChapterDetailWebActivity, taking bindings from
 * ChapterModule and app-wide objects from AppComponent.
 */
package com.obnotor.jq.course.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.obnotor.jq.course.di.module.ChapterModule;
import com.obnotor.jq.course.mvp.contract.ChapterAtyContract;
import com.obnotor.jq.course.mvp.ui.activity.ChapterDetailWebActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = {ChapterModule.class}, dependencies = AppComponent.class)
public interface ChapterComponent {

    void inject(ChapterDetailWebActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The instance passed here is what the graph supplies wherever ChapterAtyContract.View is
         * requested; build() fails if it was never set.
         */
        @BindsInstance
        Builder view(ChapterAtyContract.View view);

        Builder appComponent(AppComponent appComponent);

        ChapterComponent build();
    }
}
