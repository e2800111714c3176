/*
 * Shows a two-column wheel picker in a bottom dialog. The first column lists ChooseClassEntity
 * items and the second the EclassListBean entries of the selected item. Confirming reports both to
 * a ContentDataListener. initCustomOptionPicker copies each item's second-level list and builds
 * the picker with a custom layout whose buttons confirm or cancel. It then loads the data, shows
 * the picker and stretches the dialog across the bottom of the screen.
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
import com.obnotor.jingqiao.commonsdk.entity.ChooseClassEntity;

import java.util.ArrayList;
import java.util.List;

public class ClassSelectPickerView {
    /**
     * Kept as a field because the button listeners in the custom layout must reach the picker,
     * which is only assigned once build() returns.
     */
    private OptionsPickerView pvCustomOptions;


    public static ClassSelectPickerView create() {
        return new ClassSelectPickerView();
    }

    public void initCustomOptionPicker(final Context context, final String titles, final List<ChooseClassEntity> list, final ContentDataListener dataListener) {//条件选择器初始化，自定义布局

        // Index i of options2Items holds the second column for list.get(i), so both lists share
        // one order. A null getEclassList() would make addAll throw.
        final ArrayList<ArrayList<ChooseClassEntity.EclassListBean>> options2Items = new ArrayList<ArrayList<ChooseClassEntity.EclassListBean>>();

        for (ChooseClassEntity complainEntity : list) {

            ArrayList<ChooseClassEntity.EclassListBean> cityList = new ArrayList<>();//第二级列表
            cityList.addAll(complainEntity.getEclassList());
            options2Items.add(cityList);
        }


        //条件选择器
        pvCustomOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // An item without entries gives an empty second column, where get(options2) would
                // throw, so the selection is dropped. Otherwise, with options1 = 1 and options2 =
                // 0, the listener gets list.get(1) and the first entry of its list.
                if (options2Items.get(options1).isEmpty()) {
                    return;
                }
                dataListener.date(list.get(options1), options2Items.get(options1).get(options2));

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
                                // returnData makes the picker call the OnOptionsSelectListener
                                // above with the current wheel positions. Dismissing afterwards
                                // closes the dialog once the result has been delivered.
                                pvCustomOptions.returnData();
                                pvCustomOptions.dismiss();
                            }
                        });

                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel closes without calling returnData, so the listener is not
                                // notified.
                                pvCustomOptions.dismiss();
                            }
                        });

                    }
                })
                .setOutSideCancelable(true)
                .setContentTextSize(18)
                .setLineSpacingMultiplier(2.0f)
                .setCyclic(false, false, false)  //循环与否
                .setSelectOptions(0, 0, 0)  //设置默认选中项
                .setDividerColor(0xFF24AD9D)
                .isDialog(true)
                .build();

        // Data is loaded after build() and before show(), so the wheels open populated at the 0, 0
        // defaults.
        pvCustomOptions.setPicker(list, options2Items);//添加数据
        pvCustomOptions.show();
        Dialog dialog = pvCustomOptions.getDialog();
        // The content container is pinned to the bottom with no side margins. The window is set to
        // full width with the slide animation, replacing the dialog's default size and placement.
        if (dialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                    ViewGroup.LayoutParams.FILL_PARENT,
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


    public interface ContentDataListener {
        void date(ChooseClassEntity chooseClassEntity, ChooseClassEntity.EclassListBean eclassListBean);

    }


}
