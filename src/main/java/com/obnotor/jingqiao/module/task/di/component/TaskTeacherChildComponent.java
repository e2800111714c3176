/*
 * Declares the fragment-scoped Dagger component for TaskTeacherFragments, reusing TaskModule and
 * depending on AppComponent. DaggerTaskTeacherChildComponent implements it: set the view and
 * AppComponent on the Builder, call build(), then call inject().
 */
package com.obnotor.jingqiao.module.task.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.obnotor.jingqiao.module.task.di.module.TaskModule;
import com.obnotor.jingqiao.module.task.mvp.contract.TaskContract;
import com.obnotor.jingqiao.module.task.mvp.ui.teacher.TaskTeacherFragments;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * * 嵌套的多个Fragment使用一个Module
 *
 */
@FragmentScope
@Component(modules = TaskModule.class, dependencies = AppComponent.class)
public interface TaskTeacherChildComponent {
    void inject(TaskTeacherFragments fragments);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(TaskContract.View view);

        Builder appComponent(AppComponent appComponent);
        TaskTeacherChildComponent build();
    }
}
