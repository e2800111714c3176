/*
 * Declares a fragment-scoped Dagger component for TaskStateTeacherFragment that draws on
 * AppComponent and TaskModule. Its Builder must receive the fragment's view and the AppComponent
 * before build() returns a component whose inject() fills the fragment.
 */
package com.obnotor.jingqiao.module.task.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.obnotor.jingqiao.module.task.di.module.TaskModule;
import com.obnotor.jingqiao.module.task.mvp.contract.TaskContract;
import com.obnotor.jingqiao.module.task.mvp.ui.teacher.TaskStateTeacherFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * 展示 {@link Component} 的用法
 * <p>
 * 在 {@link Component} 中添加 {@link AppComponent} 依赖后，即可在 {@code TaskStateTeacherFragment} 中拿到
 * {@link AppComponent} 中的所有实例
 * <p>
 * ================================================
 */
@FragmentScope
@Component(modules = TaskModule.class, dependencies = AppComponent.class)
public interface TaskStateTeacherComponent {
    void inject(TaskStateTeacherFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(TaskContract.View view);
        Builder appComponent(AppComponent appComponent);
        TaskStateTeacherComponent build();
    }
}
