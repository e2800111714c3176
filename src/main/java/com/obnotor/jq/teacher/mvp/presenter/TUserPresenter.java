/*
 * Presenter scoped per fragment that only connects the UserContract model and view to
 * BasePresenter and receives the Application through field injection.
 */
package com.obnotor.jq.teacher.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.obnotor.jq.teacher.mvp.contract.UserContract;

import javax.inject.Inject;

@FragmentScope
public class TUserPresenter extends BasePresenter<UserContract.Model, UserContract.View> {

    @Inject
    Application mApplication;

    @Inject
    public TUserPresenter(UserContract.Model model, UserContract.View rootView) {
        super(model, rootView);
    }
}
