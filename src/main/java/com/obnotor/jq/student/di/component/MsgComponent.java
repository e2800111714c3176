/*
 * Declares the fragment-scoped component that builds the presenter for NotifyMsgFragment, using
 * MsgModule's bindings and the repository manager exposed by AppComponent.
 */
package com.obnotor.jq.student.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.obnotor.jq.student.di.module.MsgModule;
import com.obnotor.jq.student.mvp.contract.MsgContract;
import com.obnotor.jq.student.mvp.ui.fragment.message.NotifyMsgFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(
  modules = MsgModule.class,
  dependencies = AppComponent.class
)
public interface MsgComponent {
  void inject(NotifyMsgFragment fragment);  //请在下面的方法命名中带上 Fragment

  @Component.Builder
  interface Builder {

    //构建MsgComponent必须拥有View
    @BindsInstance
    Builder view(MsgContract.View view);

    /**
     * Supplies the parent component, whose exposed methods are read; unlike view, it is not bound
     * as an instance.
     */
    Builder appComponent(AppComponent appComponent);

    MsgComponent build();
  }
}
