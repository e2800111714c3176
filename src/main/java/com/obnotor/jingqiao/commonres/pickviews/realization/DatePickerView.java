/*
 * Shows a date and/or time wheel picker as a full-width dialog that slides up from the bottom, and
 * returns the pick as a yyyy-MM-dd HH:mm:ss string. initCustomTimePicker builds the picker with
 * the pickerview library and wires the custom layout's confirm, cancel and title views. It then
 * shows the picker and reshapes the dialog window. Confirm calls returnData, which triggers
 * onTimeSelect, which formats through getTime and calls OnDateTimePickedListener. Cancel only
 * dismisses.
 */
package com.obnotor.jingqiao.commonres.pickviews.realization;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.obnotor.jingqiao.commonres.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DatePickerView {
    /**
     * Replaced on each initCustomTimePicker call. The button handlers and the dialog adjustments
     * after show() all use it.
     */
    private TimePickerView pvCustomTime;

    public static DatePickerView create() {
        return new DatePickerView();
    }

    /**
     * 以底部弹出对话框的形式显示日期/时间选择器
     *
     * @param isShowDateView 是否显示年月日
     * @param isShowTimeView 是否显示时分
     */
    public void initCustomTimePicker(Context context, String title, boolean isShowDateView, boolean isShowTimeView, OnDateTimePickedListener pickedListener) {
        // 注意：自定义布局中，id为 optionspicker 或者 timepicker 的布局以及其子控件必须要有，否则会报空指针.
        // 点击确定 和 点击取消的回调监听在 下面的自定义控件里面。
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(1919, 1, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2100, 12, 28);

        // This callback runs only through returnData on confirm. Cancel or an outside tap ends the
        // picker without calling pickedListener.
        pvCustomTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // getTime converts the selected Date, and its log line records the raw
                // milliseconds first.
                String timeStr = getTime(date);
                pickedListener.onDateTimePickCompleted(timeStr);
            }
        })
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .isDialog(true)
                .setLineSpacingMultiplier(2f)
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .setContentTextSize(16)
                .setType(new boolean[]{isShowDateView, isShowDateView, isShowDateView, isShowTimeView, isShowTimeView, false})//年月日时分秒 的显示与否
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .setDividerColor(context.getResources().getColor(R.color.public_color_gray_F2F2F2))
                .isCyclic(true)//是否循环滚动
                .setLayoutRes(R.layout.layout_wheelview_dateortime_picker, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // The layout must hold TextViews with these three ids. Here the confirm
                        // view is cast to TextView, unlike in the date-only picker's layout.
                        final TextView tv_confirm = (TextView) v.findViewById(R.id.id_tv_confirm);
                        final TextView tv_cancel_img = (TextView) v.findViewById(R.id.id_tv_cancel);
                        final TextView tv_title = (TextView) v.findViewById(R.id.tv_title);
                        tv_confirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.returnData();  // 数据在这里取出回调
                                pvCustomTime.dismiss();
                            }
                        });
                        tv_cancel_img.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Dismissing without returnData discards the wheel position.
                                pvCustomTime.dismiss();
                            }
                        });
                        tv_title.setText(title);
                    }
                })
                .build();

        // The dialog is reshaped only after show(), and only when the picker has a dialog and that
        // dialog has a window.
        pvCustomTime.show();
        Dialog mDialog = pvCustomTime.getDialog();
        if (mDialog != null) {
            // The container fills its parent and sits at the bottom, with side margins cleared so
            // the panel spans edge to edge.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            FrameLayout mContainerLayout = pvCustomTime.getDialogContainerLayout();
            mContainerLayout.setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);//使dialog宽度充满屏幕
                dialogWindow.setWindowAnimations(com.bigkoo.pickerview.R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }

        }
    }

    private String getTime(Date date) {//可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());
        // The pattern always includes hours, minutes and seconds, even when isShowTimeView is
        // false and those wheels are hidden.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    /**
     * Receives the formatted string once per confirm.
     */
    public interface OnDateTimePickedListener {
        void onDateTimePickCompleted(String time);
    }
}
