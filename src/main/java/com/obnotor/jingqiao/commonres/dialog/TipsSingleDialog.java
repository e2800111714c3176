/*
 * Shows a centred single-button notice popup whose button calls the caller's positive callback and
 * then closes it. Every instance registers itself in a static list from its constructor and leaves
 * it through a dismiss listener, so the list tracks the instances not yet dismissed. hideAllDialog
 * closes every tracked instance that is showing and empties the list. create sizes the popup, and
 * a showDiaglog overload must be called to display it.
 */
package com.obnotor.jingqiao.commonres.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.obnotor.jingqiao.commonres.R;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

public class TipsSingleDialog extends BasePopupWindow {
    private static final ArrayList<TipsSingleDialog> LOADERS = new ArrayList<>();

    public static void hideAllDialog() {
        // The loop walks a copy because dismissing fires the listener that removes the instance
        // from LOADERS; the copy keeps those removals from changing the list being walked.
        for (TipsSingleDialog dialog : new ArrayList<>(LOADERS)) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        LOADERS.clear();
    }

    private TipsSingleDialog(Context context, int width, int height) {
        super(context, width, height);
        // Registration happens at construction, not at show time, so a created but never shown
        // dialog stays tracked until hideAllDialog clears the list.
        LOADERS.add(this);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                LOADERS.remove(TipsSingleDialog.this);
            }
        });
    }

    public static TipsSingleDialog create(Context context) {
        // Same sizing as the two-button dialog: screen width less 80dp, so 840px on a 1080px
        // screen at density 3, with WRAP_CONTENT height.
        int dp2px = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(80);
        return new TipsSingleDialog(context, dp2px, -2);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_sigle_tips);
    }

    public void showDiaglog(String tips, CallBackListener callBackListener) {
        setPopupGravity(Gravity.CENTER);
        showPopupWindow();
        TextView id_tv_tips = findViewById(R.id.id_tv_tips);
        LinearLayout id_sure = findViewById(R.id.id_sure);
        id_tv_tips.setText(tips);
        id_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBackListener != null) {
                    callBackListener.positive();
                }
                dismiss();
            }
        });
    }

    public void showDiaglog(String tips, boolean can, CallBackListener callBackListener) {
        setPopupGravity(Gravity.CENTER);
        // With can false, neither back press nor an outside touch closes the popup; only the
        // button does.
        setBackPressEnable(can);
        setOutSideDismiss(can);
        showPopupWindow();
        TextView id_tv_tips = findViewById(R.id.id_tv_tips);
        LinearLayout id_sure = findViewById(R.id.id_sure);
        id_tv_tips.setText(tips);
        id_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBackListener != null) {
                    callBackListener.positive();
                }
                dismiss();
            }
        });
    }

    public void showDiaglog(String tips, int gravity, CallBackListener callBackListener) {
        // The popup itself stays centred; gravity only aligns the message text inside its view,
        // for example Gravity.START for left-aligned text.
        setPopupGravity(Gravity.CENTER);
        showPopupWindow();
        TextView id_tv_tips = findViewById(R.id.id_tv_tips);
        id_tv_tips.setGravity(gravity);
        LinearLayout id_sure = findViewById(R.id.id_sure);
        id_tv_tips.setText(tips);
        id_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBackListener != null) {
                    callBackListener.positive();
                }
                dismiss();
            }
        });
    }

    public interface CallBackListener {
        void positive();
    }
}
