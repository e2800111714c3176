// Stand-in for MVPArms (com.jess.arms): BasePresenter, holds the model and the view until onDestroy.
package com.jess.arms.mvp;

import com.jess.arms.utils.Preconditions;

/**
 * Unlike MVPArms, has no addDispose, EventBus registration or lifecycle observing.
 */
public class BasePresenter<M extends IModel, V extends IView> implements IPresenter {
    protected M mModel;
    protected V mRootView;

    public BasePresenter(M model, V rootView) {
        Preconditions.checkNotNull(model, "IModel cannot be null");
        Preconditions.checkNotNull(rootView, "IView cannot be null");
        this.mModel = model;
        this.mRootView = rootView;
    }

    @Override
    public void onDestroy() {
        if (mModel != null) {
            mModel.onDestroy();
        }
        this.mModel = null;
        this.mRootView = null;
    }
}
