package com.obnotor.jingqiao.module.task.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.obnotor.jingqiao.module.task.di.module.TaskModule;
import com.obnotor.jingqiao.module.task.mvp.contract.TaskContract;
import com.obnotor.jingqiao.module.task.mvp.ui.parent.TaskParentChildFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * 展示 {@link Component} 的用法
 * <p>
 * 在 {@link Component} 中添加 {@link AppComponent} 依赖后，即可在 {@code TaskParentChildFragment} 中拿到
 * {@link AppComponent} 中的所有实例
 * <p>
 * ================================================
 */
@FragmentScope
@Component(modules = TaskModule.class, dependencies = AppComponent.class)
public interface TaskParentChildComponent {
    /**
     * Uses the same TaskModule and view binding as TaskComponent; each built component still holds
     * its own scoped instances.
     */
    void inject(TaskParentChildFragment fragment);

    // 嵌套的Fragment共用了Module
    @Component.Builder
    interface Builder {
        // 只能存在一个返回值为 Component 的方法, 可以有多个 @BindsInstance
        @BindsInstance
        Builder view(TaskContract.View view);

        Builder appComponent(AppComponent appComponent);

        TaskParentChildComponent build();
    }
}
