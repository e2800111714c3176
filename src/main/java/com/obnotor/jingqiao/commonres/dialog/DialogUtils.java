/*
 * Keeps at most one animated progress dialog open at a time for the HTTP progress callbacks.
 * getDialog first dismisses every dialog it has handed out, then wraps a new GifProgressDialog in
 * an IProgressDialog and records it in a static list. dismiss walks that list and empties it, so
 * the shared list and the lazily created holder singleton make the dialog state global to the
 * process.
 */
package com.obnotor.jingqiao.commonres.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.obnotor.jingqiao.commonsdk.loading.GifProgressDialog;
import com.zhouyou.http.subsciber.IProgressDialog;

import java.util.ArrayList;
import java.util.List;

public class DialogUtils {
    private static final List<IProgressDialog> DIALOGS = new ArrayList<>();

    public static DialogUtils getInstance() {
        return Holder.instance;
    }

    public IProgressDialog getDialog(Context context) {
        // Closing earlier dialogs first means a second request before the first finishes replaces
        // its dialog rather than stacking a new one.
        dismiss();
        // one dialog instance per wrapper, so dismiss() reaches the dialog that was shown
        GifProgressDialog progresDialog = new GifProgressDialog(context);
        IProgressDialog iProgressDialog = new IProgressDialog() {
            @Override
            public Dialog getDialog() {
                return progresDialog;
            }
        };
        DIALOGS.add(iProgressDialog);
        iProgressDialog.getDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        return iProgressDialog;
    }

    public void dismiss() {
        if (DIALOGS != null && !DIALOGS.isEmpty()) {
            for (IProgressDialog dialog : DIALOGS) {
                // Each dialog is made cancelable before it is dismissed, undoing any
                // non-cancelable setting the caller applied while it was shown.
                dialog.getDialog().setCancelable(true);
                dialog.getDialog().setCanceledOnTouchOutside(true);
                dialog.getDialog().dismiss();
            }
            // Clearing afterwards means a repeated dismiss() does nothing until getDialog records
            // a new entry.
            DIALOGS.clear();
        }
    }

    private static final class Holder {
        private static final DialogUtils instance = new DialogUtils();
    }
}
