/*
 * Declares the fragment-scoped Dagger graph for TcNotifyMsgFragment, depending on AppComponent and
 * MsgNotifyModule. The builder binds the MsgNotifyContract.View as an instance and takes the
 * AppComponent. Both must be given before build, after which inject sets the fragment's
 * dependencies.
 */
package com.obnotor.jq.teacher.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.obnotor.jq.teacher.di.module.MsgNotifyModule;
import com.obnotor.jq.teacher.mvp.contract.MsgNotifyContract;
import com.obnotor.jq.teacher.mvp.ui.fragment.message.TcNotifyMsgFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = MsgNotifyModule.class)
public interface MsgNotifyComponent {
    void inject(TcNotifyMsgFragment fragment);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(MsgNotifyContract.View view);

        Builder appComponent(AppComponent appComponent);

        MsgNotifyComponent build();

    }
}
