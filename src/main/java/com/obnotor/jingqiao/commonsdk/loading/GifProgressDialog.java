/*
 * A loading dialog using the GIF style and layout, which a touch outside it does not close.
 */
package com.obnotor.jingqiao.commonsdk.loading;

import android.app.Dialog;
import android.content.Context;

import com.obnotor.jingqiao.commonsdk.R;

public class GifProgressDialog extends Dialog {
    public GifProgressDialog(Context context) {
        super(context, R.style.public_dialog_gif);
        setContentView(R.layout.public_dialog_gif);
        setCanceledOnTouchOutside(false);
    }

}
