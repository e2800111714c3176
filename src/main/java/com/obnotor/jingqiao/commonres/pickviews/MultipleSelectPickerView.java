/*
 * Shows a two-column wheel picker in a bottom dialog over CustomMultipleEntity nodes. The first
 * column lists the given nodes and the second the childList of the selected node. Confirming hands
 * both names and both payloads to a ContentDataListener. initCustomOptionPicker copies each child
 * list and builds the picker with a custom layout whose buttons confirm or cancel. It then loads
 * the data, shows the picker and spreads the dialog along the bottom of the screen.
 */
package com.obnotor.jingqiao.commonres.pickviews;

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

import java.util.ArrayList;
import java.util.List;

/**
 * 二级联动的选择器
 */
public class MultipleSelectPickerView {
    /**
     * Kept as a field so the custom layout's button listeners can reach the picker that is
     * assigned only after build() returns.
     */
    private OptionsPickerView pvCustomOptions;


    public static MultipleSelectPickerView create() {
        return new MultipleSelectPickerView();
    }

    public  <T> void initCustomOptionPicker(final Context context, final String titles, final List<CustomMultipleEntity<T>> list, final ContentDataListener<T> dataListener) {//条件选择器初始化，自定义布局

        // Index i of options2Items is the child column of list.get(i), so both keep one order. A
        // node whose getChildList() is null makes addAll throw.
        final ArrayList<ArrayList<CustomMultipleEntity<T>>> options2Items = new ArrayList<ArrayList<CustomMultipleEntity<T>>>();

        for (CustomMultipleEntity<T> complainEntity : list) {

            ArrayList<CustomMultipleEntity<T>> cityList = new ArrayList<>();//第二级列表
            cityList.addAll(complainEntity.getChildList());
            options2Items.add(cityList);
        }


        //条件选择器
        pvCustomOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // A null listener is accepted; confirming then only closes the dialog.
                if (dataListener == null){
                    return;
                }
                // The selection is skipped when the chosen node has no children, since
                // get(options2) would throw on an empty list. For example, options1 = 2 and
                // options2 = 1 report list.get(2).getEname(), the name of its second child, and
                // then both nodes' getT() payloads in that order.
                if (options2Items.get(options1).isEmpty()) {
                    return;
                }
                dataListener.date(list.get(options1).getEname(),options2Items.get(options1).get(options2).getEname(),list.get(options1).getT(),options2Items.get(options1).get(options2).getT());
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
                                // returnData triggers the OnOptionsSelectListener above with the
                                // current wheel positions before the dialog is closed.
                                pvCustomOptions.returnData();
                                pvCustomOptions.dismiss();
                            }
                        });

                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel closes without returnData, so no result is reported.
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
                .isDialog(true)
                .build();

        // The data is loaded after build() and before show(), so the wheels open filled at
        // positions 0, 0.
        pvCustomOptions.setPicker(list, options2Items);//添加数据
        pvCustomOptions.show();
        Dialog dialog = pvCustomOptions.getDialog();
        // The container is pinned to the bottom with no side margins and wraps its content height.
        // The window is widened to full width with a slide animation.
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
        void date(String name1, String name2,T t1,T t2);
    }


}
