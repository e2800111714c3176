/*
 * Declares an activity-scoped injector for AssignmentModelActivityNew, with the same module,
 * AppComponent dependency and builder inputs as AssignmentTaskComponent.
 */
package com.obnotor.jingqiao.module.task.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.obnotor.jingqiao.module.task.di.module.AssignmentModule;
import com.obnotor.jingqiao.module.task.mvp.contract.AssignmentContract;
import com.obnotor.jingqiao.module.task.mvp.ui.assignment.AssignmentModelActivityNew;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AssignmentModule.class, dependencies = AppComponent.class)
public interface AssignmentTaskComponent1 {
    void inject(AssignmentModelActivityNew acyivity1);

    @Component.Builder
    interface Builder {
        /**
         * The bound view becomes the AssignmentContract.View that the presenter is constructed
         * with, so the builder cannot finish without it.
         */
        @BindsInstance
        Builder view(AssignmentContract.View view);
        Builder appComponent(AppComponent appComponent);
        AssignmentTaskComponent1 build();
    }


}
