/*
 * Shows a year-month-day wheel picker, built with the pickerview library's TimePickerBuilder, and
 * hands the chosen day to the caller as an eight-digit string. initCustomTimePicker builds the
 * picker, fills in the custom layout's title and confirm button, and shows the picker at once.
 * Confirming calls returnData, which fires the select listener. That listener formats the date
 * through getTime and passes it to OnDateTimePickedListener.
 */
package com.obnotor.jingqiao.commonres.pickviews.realization;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.obnotor.jingqiao.commonres.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateOnlyPickerView {
    /**
     * Set anew on every initCustomTimePicker call. The confirm handler reads it at click time,
     * after build() has assigned it.
     */
    private TimePickerView pvCustomTime;

    public static DateOnlyPickerView create() {
        return new DateOnlyPickerView();
    }

    public void initCustomTimePicker(Context context, String title, boolean isDialog, OnDateTimePickedListener pickedListener) {
        Calendar currentDate = Calendar.getInstance();
        Calendar minDate = Calendar.getInstance();
        // Calendar months are zero-based, so 1 here means February and 2 below means March. set()
        // keeps the current time of day.
        minDate.set(2013, 1, 23);
        Calendar maxDate = Calendar.getInstance();
        maxDate.set(2027, 2, 28);
        pvCustomTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String timeStr = getTime(date);
                pickedListener.onDateTimePickCompleted(timeStr);
            }
        })
                .setDate(currentDate)// 如果不设置的话，默认是系统时间
                .setRangDate(minDate, maxDate)//起始终止年月日设定
                .setLineSpacingMultiplier(2f)
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .setContentTextSize(18)
                .setTextColorCenter(context.getResources().getColor(R.color.public_color_148CF9)) //设置选中项文字颜色
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .setDividerColor(0xFF24AD9D)
                .isCyclic(true)//是否循环滚动
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(isDialog)//是否显示为对话框样式
                .setLayoutRes(R.layout.layout_pickview_style_dialog, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // The confirm view in this layout must be a LinearLayout, or the cast
                        // throws.
                        LinearLayout id_tv_confirm = (LinearLayout) v.findViewById(R.id.id_tv_confirm);
                        TextView tv_title = (TextView) v.findViewById(R.id.tv_title);
                        id_tv_confirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData makes the library call onTimeSelect above, so the
                                // listener runs before the picker is dismissed.
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });
                        tv_title.setText(title);
                    }
                }).build();
        // Shown immediately, with no separate show method, so each call opens a fresh picker.
        pvCustomTime.show();
    }

    private String getTime(Date date) {//可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());
        // The pattern yyyyMMdd gives four year digits, then two digits each for month and day,
        // with no separators.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        return format.format(date);
    }

    public interface OnDateTimePickedListener {
        void onDateTimePickCompleted(String time);
    }
}
