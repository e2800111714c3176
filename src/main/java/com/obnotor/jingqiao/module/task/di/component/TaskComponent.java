package com.obnotor.jingqiao.module.task.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.obnotor.jingqiao.module.task.di.module.TaskModule;
import com.obnotor.jingqiao.module.task.mvp.contract.TaskContract;
import com.obnotor.jingqiao.module.task.mvp.ui.TaskFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * 展示 {@link Component} 的用法
 * <p>
 * 在 {@link Component} 中添加 {@link AppComponent} 依赖后，即可在 {@code TaskFragment} 中拿到
 * {@link AppComponent} 中的所有实例
 * <p>
 * ================================================
 */
@FragmentScope
@Component(modules = TaskModule.class, dependencies = AppComponent.class)
public interface TaskComponent {
    /**
     * Scoped objects live as long as the built component, so a new component gives the fragment
     * fresh ones.
     */
    void inject(TaskFragment fragment);

    /**
     * Both setters must be called before build(). The view is bound as an instance, while
     * AppComponent is a dependency whose provision methods feed TaskModel.
     */
    @Component.Builder
    interface Builder {
        // 只能存在一个返回值为 Component 的方法, 可以有多个 @BindsInstance
        @BindsInstance
        Builder view(TaskContract.View view);

        Builder appComponent(AppComponent appComponent);

        TaskComponent build();
    }
}
