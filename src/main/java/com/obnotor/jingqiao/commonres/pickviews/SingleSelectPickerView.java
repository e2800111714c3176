/*
 * Single-column wheel picker in a bottom dialog over CustomMultipleEntity items. It can open on a
 * row chosen by name and reports the confirmed row's ename and payload to a ContentDataListener.
 * initCustomOptionPicker finds the start row and builds the picker with a custom layout whose
 * buttons confirm or cancel. It then loads the list, shows it and spreads the dialog along the
 * bottom of the screen.
 */
package com.obnotor.jingqiao.commonres.pickviews;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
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

public class SingleSelectPickerView {
    /**
     * Kept as a field so the button listeners in the custom layout can reach the picker that is
     * assigned only after build() returns.
     */
    private OptionsPickerView pvCustomOptions;


    public static SingleSelectPickerView create() {
        return new SingleSelectPickerView();
    }

    public <T> void initCustomOptionPicker(final Context context, final String titles, final String key, final List<CustomMultipleEntity<T>> list, final ContentDataListener<T> dataListener) {//条件选择器初始化，自定义布局

        // 按名称查找默认选中项，找不到时为0
        int index = 0;
        // The first name equal to key wins, and a null key also keeps row 0. With names A, B, C
        // and key "B", the loop stops at i = 1.
        if (!TextUtils.isEmpty(key)) {
            for (int i = 0; i < list.size(); i++) {
                if (TextUtils.equals(key, list.get(i).getEname())) {
                    index = i;
                    break;
                }
            }
        }
        //条件选择器
        pvCustomOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // A null listener is allowed; confirming then only closes the dialog.
                if (dataListener == null) {
                    return;
                }
                // Only the first wheel index matters, because setPicker(list) loads a single
                // column.
                dataListener.date(list.get(options1).getEname(), list.get(options1).getT());
            }
        })

                .setLayoutRes(R.layout.layout_wheelview_single_content, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.id_tv_confirm);
                        TextView ivCancel = (TextView) v.findViewById(R.id.id_tv_cancel);
                        TextView contentTitle = (TextView) v.findViewById(R.id.tv_title);
                        contentTitle.setText(titles);


                        tvSubmit.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                // returnData runs the OnOptionsSelectListener above with the
                                // current row before the dialog is closed.
                                pvCustomOptions.returnData();
                                pvCustomOptions.dismiss();
                            }
                        });

                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomOptions.dismiss();
                            }
                        });

                    }
                })
                .setOutSideCancelable(true)
                .setContentTextSize(18)
                .setCyclic(false, false, false)  //循环与否
                .setSelectOptions(0, 0, 0)  //设置默认选中项
                .setDividerColor(0xFF24AD9D)
                .setSelectOptions(index)
                .isDialog(true)
                .build();

        // The list is loaded after build() and before show(), so the wheel opens filled and
        // positioned.
        pvCustomOptions.setPicker(list);//添加数据
        pvCustomOptions.show();
        Dialog dialog = pvCustomOptions.getDialog();
        // The container is pinned to the bottom with no side margins. The window is made full
        // width with a slide animation instead of the dialog's default size.
        if (dialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvCustomOptions.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);//;设置显示宽度
                dialogWindow.setWindowAnimations(com.bigkoo.pickerview.R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
    }


    public interface ContentDataListener<T> {
        void date(String entity, T t);

    }


}
