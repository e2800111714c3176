/*
 * Dagger component that builds the fragment-scoped graph for PSysMsgFragment. It takes app-wide
 * bindings from AppComponent and the model binding from PSysMsgModule, while the fragment supplies
 * itself as the view through the builder. Calling inject then fills the fragment's injected
 * members.
 */
package com.obnotor.jq.parent.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.obnotor.jq.parent.di.module.PSysMsgModule
import com.obnotor.jq.parent.mvp.contract.PSysMsgContract
import com.obnotor.jq.parent.mvp.ui.fragments.PSysMsgFragment

import dagger.BindsInstance
import dagger.Component

/** 
 * 为 [PSysMsgFragment] 注入依赖
 *  PSysMsgModel 由 [PSysMsgModule] 绑定
 *  PSysMsgContract.View 由 Builder 传入
 */
@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [PSysMsgModule::class])
interface PSysMsgComponent {
    fun inject(fragment: PSysMsgFragment)

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun view(view: PSysMsgContract.View): Builder

        fun appComponent(appComponent: AppComponent): Builder

        fun build(): PSysMsgComponent
    }
}
