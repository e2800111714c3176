/*
 * Tracks the GIF loading dialogs that have been handed out, in a static list shared by every
 * instance. getDialog closes any dialogs still open, wraps a new GifProgressDialog in an
 * IProgressDialog and records it. The dialog's dismiss listener removes the wrapper from the list
 * however the dialog is closed. dismiss() makes each tracked dialog cancelable, closes it and
 * empties the list.
 */
package com.obnotor.jingqiao.commonsdk.loading;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.zhouyou.http.subsciber.IProgressDialog;

import java.util.ArrayList;
import java.util.List;

public class GifDialogUtils {

    /**
     * Static, so a dismiss() call from one instance also closes dialogs created through other
     * instances.
     */
    private static final List<IProgressDialog> DIALOGS = new ArrayList<>();

    public GifDialogUtils() {
    }
    public IProgressDialog getDialog(Context context) {
        // Closing earlier dialogs first means a new one never stacks on top of an old one.
        dismiss();
        // one dialog instance per wrapper, so dismiss() reaches the dialog that was shown
        final Dialog gifDialog = new GifProgressDialog(context);
        final IProgressDialog iProgressDialog = new IProgressDialog() {
            @Override
            public Dialog getDialog() {
               return gifDialog;
            }
        };
        DIALOGS.add(iProgressDialog);
        // This keeps the list limited to dialogs that are still open, even when a dialog is closed
        // from outside this class.
        iProgressDialog.getDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                DIALOGS.remove(iProgressDialog);
            }
        });
        return iProgressDialog;
    }

    public void dismiss(){
        if(DIALOGS != null && !DIALOGS.isEmpty()){
            for (IProgressDialog dialog : DIALOGS) {
                dialog.getDialog().setCancelable(true);
                dialog.getDialog().setCanceledOnTouchOutside(true);
                dialog.getDialog().dismiss();
            }
            // Listeners that fire after this clear find their wrapper already gone, and removing
            // an absent item from the list just returns false.
            DIALOGS.clear();
        }

    }

}
