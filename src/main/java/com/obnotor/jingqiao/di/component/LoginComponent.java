/*
 * Dagger component in activity scope that injects LoginActivity. It takes the login view as a
 * bound instance and the app-wide AppComponent as a dependency, and both must be set on the
 * Builder before build().
 */
package com.obnotor.jingqiao.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.obnotor.jingqiao.di.module.LoginModule;
import com.obnotor.jingqiao.mvp.contract.LoginContract;
import com.obnotor.jingqiao.mvp.ui.activity.login.LoginActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = LoginModule.class)
public interface LoginComponent {
    void inject(LoginActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(LoginContract.View view);

        Builder appComponent(AppComponent appComponent);

        LoginComponent build();
    }

}
