package com.obnotor.libupdate

import android.app.Dialog
import android.content.Context

/**
 * Download progress dialog showing the given layout.
 */
class UpdateDiaolg(context: Context, themeResId: Int, layoutResId: Int) : Dialog(context, themeResId) {

    init {
        setContentView(layoutResId)
    }
}
