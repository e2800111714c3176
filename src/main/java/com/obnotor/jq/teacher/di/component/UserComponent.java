/*
 * Dagger component for the user fragment. It takes the app component and a UserContract.View, gets
 * its models through UserModule, and injects TUserFragment.
 */
package com.obnotor.jq.teacher.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.obnotor.jq.teacher.di.module.UserModule;
import com.obnotor.jq.teacher.mvp.contract.UserContract;
import com.obnotor.jq.teacher.mvp.ui.fragment.TUserFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = UserModule.class)
public interface UserComponent {
    void inject(TUserFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The view passed here can then be injected anywhere in this component's graph, for
         * example into the fragment's presenter.
         */
        @BindsInstance
        Builder view(UserContract.View view);

        Builder appComponent(AppComponent appComponent);

        UserComponent build();
    }
}
