/*
 * Shows a centred two-button confirmation popup with a message, calling the caller's cancel or
 * positive callback and then closing. create sizes each instance, and a showDiaglog overload must
 * be called to show it and wire the buttons. Only the two-argument overload registers the instance
 * in a static list, which hideAllDialog uses to close every registered popup that is still
 * showing. The other overloads differ only in optional button labels and whether back press or an
 * outside touch may close the popup.
 */
package com.obnotor.jingqiao.commonres.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.obnotor.jingqiao.commonres.R;

import java.util.ArrayList;
import java.util.Collections;

import razerdp.basepopup.BasePopupWindow;

public class TipsDialog extends BasePopupWindow {
    /**
     * Filled only by showDiaglog(String, CallBackListener) and emptied by hideAllDialog or by
     * either button of such a dialog.
     */
    private static final ArrayList<TipsDialog> LOADERS = new ArrayList<>();

    private TipsDialog(Context context, int width, int height) {
        super(context, width, height);
    }

    public static TipsDialog create(Context context) {
        // Width is the screen width minus an 80dp margin; on a 1080px screen at density 3, 80dp is
        // 240px, giving 840px. The height of -2 is WRAP_CONTENT.
        int dp2px = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(80);
        return new TipsDialog(context, dp2px, -2);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_tips);
    }

    public static void hideAllDialog() {
        // Dismissing here does not touch LOADERS, so iterating the list directly is fine; it is
        // cleared once the loop ends.
        for (TipsDialog dialog : LOADERS) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        LOADERS.clear();
    }

    public void showTipsDialog(String tips) {
        // Both callbacks are empty, so the buttons only close the popup.
        CallBackListener callBackListener = new CallBackListener() {
            @Override
            public void cancel() {

            }

            @Override
            public void positive() {

            }
        };
        showDiaglog(tips, callBackListener);
    }

    public void showDiaglog(String tips, CallBackListener callBackListener) {
        // The same instance can be added more than once if shown again, which is why the click
        // handlers remove every occurrence.
        LOADERS.add(this);
        setPopupGravity(Gravity.CENTER);
        // The popup is shown before the lookups below, and each call sets the text and replaces
        // the click listeners, so showing again rebinds with the latest callback.
        showPopupWindow();
        TextView id_tv_tips = findViewById(R.id.id_tv_tips);
        TextView id_tv_sure = findViewById(R.id.id_tv_sure);
        LinearLayout id_cancel = findViewById(R.id.id_cancel);
        LinearLayout id_sure = findViewById(R.id.id_sure);
        id_tv_tips.setText(tips);
        id_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBackListener != null) {
                    callBackListener.cancel();
                }
                // removeAll with a singleton drops every copy of this instance; remove(Object)
                // would drop only the first.
                LOADERS.removeAll(Collections.singleton(TipsDialog.this));
                dismiss();
            }
        });
        id_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBackListener != null) {
                    callBackListener.positive();
                }
                LOADERS.removeAll(Collections.singleton(TipsDialog.this));
                dismiss();
            }
        });
    }

    public void showDiaglog(String tips, String configTips, CallBackListener callBackListener) {
        setPopupGravity(Gravity.CENTER);
        showPopupWindow();
        TextView id_tv_tips = findViewById(R.id.id_tv_tips);
        TextView id_tv_sure = findViewById(R.id.id_tv_sure);
        // A null or empty label falls back to a fixed default, so the button never ends up blank.
        if (configTips != null && !configTips.equals("")) {
            id_tv_sure.setText(configTips);
        } else {
            id_tv_sure.setText("确认");
        }
        LinearLayout id_cancel = findViewById(R.id.id_cancel);
        LinearLayout id_sure = findViewById(R.id.id_sure);
        id_tv_tips.setText(tips);
        id_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBackListener != null) {
                    callBackListener.cancel();
                }
                dismiss();
            }
        });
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

    public void showDiaglog(String tips, String configTips, String rightTips, CallBackListener callBackListener) {
        setPopupGravity(Gravity.CENTER);
        showPopupWindow();
        TextView id_tv_tips = findViewById(R.id.id_tv_tips);
        TextView id_tv_sure = findViewById(R.id.id_tv_sure);
        TextView id_tv_cancel = findViewById(R.id.id_tv_cancel);
        // TextUtils.isEmpty treats null and "" alike, so either leaves the default label on the
        // button.
        if (TextUtils.isEmpty(rightTips)) {
            id_tv_cancel.setText("取消");
        } else {
            id_tv_cancel.setText(rightTips);
        }
        if (TextUtils.isEmpty(configTips)) {
            id_tv_sure.setText("确定");
        } else {
            id_tv_sure.setText(configTips);
        }
        LinearLayout id_cancel = findViewById(R.id.id_cancel);
        LinearLayout id_sure = findViewById(R.id.id_sure);
        id_tv_tips.setText(tips);
        id_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBackListener != null) {
                    callBackListener.cancel();
                }
                dismiss();
            }
        });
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

    public void showDiaglog(String tips, String configTips, String rightTips, boolean can, CallBackListener callBackListener) {
        setPopupGravity(Gravity.CENTER);
        // can controls both back-press and outside-touch dismissal; with false, only the two
        // buttons close the popup.
        setBackPressEnable(can);
        setOutSideDismiss(can);
        showPopupWindow();
        TextView id_tv_tips = findViewById(R.id.id_tv_tips);
        TextView id_tv_sure = findViewById(R.id.id_tv_sure);
        TextView id_tv_cancel = findViewById(R.id.id_tv_cancel);
        if (TextUtils.isEmpty(rightTips)) {
            id_tv_cancel.setText("取消");
        } else {
            id_tv_cancel.setText(rightTips);
        }
        if (TextUtils.isEmpty(configTips)) {
            id_tv_sure.setText("确定");
        } else {
            id_tv_sure.setText(configTips);
        }
        LinearLayout id_cancel = findViewById(R.id.id_cancel);
        LinearLayout id_sure = findViewById(R.id.id_sure);
        id_tv_tips.setText(tips);
        id_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBackListener != null) {
                    callBackListener.cancel();
                }
                dismiss();
            }
        });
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


    /**
     * Callers get exactly one of these calls per button press, always before the popup is
     * dismissed.
     */
    public interface CallBackListener {
        void cancel();

        void positive();
    }
}
