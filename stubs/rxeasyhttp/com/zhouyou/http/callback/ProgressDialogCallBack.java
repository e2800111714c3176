// Stand-in for RxEasyHttp (com.zhouyou.http): a CallBack that shows a dialog while the request runs.
package com.zhouyou.http.callback;

import android.app.Dialog;

import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.subsciber.IProgressDialog;

public abstract class ProgressDialogCallBack<T> extends CallBack<T> {
    private final Dialog dialog;
    private final boolean isShowProgress;

    public ProgressDialogCallBack(IProgressDialog progressDialog, boolean isShowProgress, boolean isCancel) {
        this.dialog = progressDialog == null ? null : progressDialog.getDialog();
        this.isShowProgress = isShowProgress;
        if (dialog != null) {
            dialog.setCancelable(isCancel);
        }
    }

    @Override
    public void onStart() {
        if (isShowProgress && dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void onCompleted() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * This stub leaves onError empty, where the library closes the dialog here. The dialog still
     * closes, because BaseRequest calls onCompleted after onError.
     */
    @Override
    public void onError(ApiException e) {
    }
}
