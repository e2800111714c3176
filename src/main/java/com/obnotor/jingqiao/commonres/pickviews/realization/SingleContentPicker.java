/*
 * Shows a one-column list picker as a bottom dialog and reports the chosen string with its index.
 * initCustomOptionPicker builds an OptionsPickerView with a custom layout, loads stringList with
 * setPicker and shows it. It then stretches the dialog to full width at the bottom with a slide
 * animation. Confirm calls returnData, which fires onOptionsSelect and then ContentDataListener.
 * Cancel or an outside tap closes the picker without a callback.
 */
package com.obnotor.jingqiao.commonres.pickviews.realization;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.obnotor.jingqiao.commonres.R;

import java.util.List;

public class SingleContentPicker {
    /**
     * Reassigned on every initCustomOptionPicker call. The confirm and cancel handlers read it
     * when clicked.
     */
    private OptionsPickerView<String> pvCustomOptions;

    public static SingleContentPicker create() {
        return new SingleContentPicker();
    }

    public void initCustomOptionPicker(Context context, String title, List<String> stringList, ContentDataListener dataListener) {
        //条件选择器初始化，自定义布局
        pvCustomOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String content = stringList.get(options1);
                dataListener.date(content, options1);
            }
        }).setLayoutRes(R.layout.layout_wheelview_single_content, new CustomListener() {
            @Override
            public void customLayout(View v) {
                // The layout must contain TextViews with these three ids, or the casts or the
                // calls below fail.
                final TextView tvConfirm = (TextView) v.findViewById(R.id.id_tv_confirm);
                final TextView tvCancel = (TextView) v.findViewById(R.id.id_tv_cancel);
                final TextView tvTitle = (TextView) v.findViewById(R.id.tv_title);

                tvTitle.setText(title);

                tvConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //点击确定数据返回
                        pvCustomOptions.returnData();
                        // Dismissed after returnData, so the listener has already received the
                        // choice.
                        pvCustomOptions.dismiss();
                    }
                });

                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        pvCustomOptions.dismiss();
                    }
                });

            }
        })
                .setOutSideCancelable(true)
                .setContentTextSize(18)
                .setLineSpacingMultiplier(2f)
                .setCyclic(false, false, false)
                .setSelectOptions(0, 0, 0)
                .setDividerColor(0xFF24AD9D)
                .isDialog(true)
                .build();
        // The list is attached after build and before show. setSelectOptions(0, 0, 0) above starts
        // the wheel on the first entry.
        pvCustomOptions.setPicker(stringList);   //添加数据
        pvCustomOptions.show();

        // The window is reshaped only after show(), and only when a dialog and its window exist.
        Dialog mDialog = pvCustomOptions.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            FrameLayout mContainerLayout = pvCustomOptions.getDialogContainerLayout();
            mContainerLayout.setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);//使dialog宽度充满屏幕
                dialogWindow.setWindowAnimations(com.bigkoo.pickerview.R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }

        }
    }



    public interface ContentDataListener {
        void date(String content, int index);
    }
}
