// Stand-in for Android-PickerView (com.bigkoo.pickerview): holds a picker's custom layout and shows it in a
// Dialog or laid over the activity's content.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

/**
 * Unlike the library, which slides the content in and out and offers dismiss and back-key
 * listeners, this stub shows and removes the layout at once, with no animation or listener.
 */
public class BasePickerView {
    protected final PickerOptions mPickerOptions;
    private final FrameLayout rootView;
    private final FrameLayout contentContainer;
    private Dialog mDialog;

    public BasePickerView(PickerOptions options) {
        mPickerOptions = options;
        rootView = new FrameLayout(options.context);
        contentContainer = new FrameLayout(options.context);
        contentContainer.setClickable(true);
        rootView.addView(contentContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        LayoutInflater.from(options.context).inflate(options.layoutRes, contentContainer);
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPickerOptions.cancelable) {
                    dismiss();
                }
            }
        });
        if (options.isDialog) {
            mDialog = new Dialog(options.context, R.style.custom_dialog2);
            mDialog.setCancelable(options.cancelable);
            mDialog.setCanceledOnTouchOutside(options.cancelable);
            mDialog.setContentView(rootView);
        } else {
            rootView.setBackgroundColor(0x60000000);
        }
    }

    protected void callCustomListener() {
        if (mPickerOptions.customListener != null) {
            mPickerOptions.customListener.customLayout(contentContainer.getChildAt(0));
        }
    }

    protected WheelView findWheel(int id, boolean cyclic) {
        WheelView wheel = contentContainer.findViewById(id);
        wheel.setTextSize(mPickerOptions.textSizeContent);
        wheel.setLineSpacingMultiplier(mPickerOptions.lineSpacingMultiplier);
        wheel.setDividerColor(mPickerOptions.dividerColor);
        wheel.setTextColorCenter(mPickerOptions.textColorCenter);
        wheel.setCyclic(cyclic);
        return wheel;
    }

    public void show() {
        if (mDialog != null) {
            mDialog.show();
        } else if (rootView.getParent() == null) {
            ViewGroup content = ((Activity) mPickerOptions.context).findViewById(android.R.id.content);
            content.addView(rootView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public boolean isShowing() {
        return mDialog != null ? mDialog.isShowing() : rootView.getParent() != null;
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        } else if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    public Dialog getDialog() {
        return mDialog;
    }

    public FrameLayout getDialogContainerLayout() {
        return contentContainer;
    }
}
