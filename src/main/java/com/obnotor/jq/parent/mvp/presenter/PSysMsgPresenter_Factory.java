/*
 * Dagger factory that builds a PSysMsgPresenter from a model provider and a view provider. get()
 * resolves both providers on every call and creates a fresh presenter, so any scoping of the
 * presenter's parts lives in the providers, not here; newInstance takes parts that are already
 * built.
 */
package com.obnotor.jq.parent.mvp.presenter;

import com.obnotor.jq.parent.mvp.contract.PSysMsgContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PSysMsgPresenter_Factory implements Factory<PSysMsgPresenter> {
    private final Provider<PSysMsgContract.Model> modelProvider;

    private final Provider<PSysMsgContract.View> rootViewProvider;

    public PSysMsgPresenter_Factory(Provider<PSysMsgContract.Model> modelProvider,
                                    Provider<PSysMsgContract.View> rootViewProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public PSysMsgPresenter get() {
        // Arguments are evaluated left to right, so the model provider is asked before the view
        // provider.
        return new PSysMsgPresenter(modelProvider.get(), rootViewProvider.get());
    }

    public static PSysMsgPresenter_Factory create(
            Provider<PSysMsgContract.Model> modelProvider,
            Provider<PSysMsgContract.View> rootViewProvider) {
        return new PSysMsgPresenter_Factory(modelProvider, rootViewProvider);
    }

    public static PSysMsgPresenter newInstance(PSysMsgContract.Model model, PSysMsgContract.View rootView) {
        return new PSysMsgPresenter(model, rootView);
    }
}
