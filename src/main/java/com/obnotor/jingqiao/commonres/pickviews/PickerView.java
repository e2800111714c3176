/*
 * Chooses one of four pickers from an integer type fixed at construction and forwards the result
 * to the IPickView sub-interface the caller passed. Types 0, 1 and 2 open DatePickerView with date
 * and time, date only, or time only. Type 3 opens SingleContentPicker over stringList, and any
 * other type shows nothing. A listener that does not implement a matching sub-interface is never
 * called.
 */
package com.obnotor.jingqiao.commonres.pickviews;

import android.content.Context;

import com.obnotor.jingqiao.commonres.pickviews.realization.DateConvertUtil;
import com.obnotor.jingqiao.commonres.pickviews.realization.DatePickerView;
import com.obnotor.jingqiao.commonres.pickviews.realization.IPickView;
import com.obnotor.jingqiao.commonres.pickviews.realization.PickerViewBuilder;
import com.obnotor.jingqiao.commonres.pickviews.realization.SingleContentPicker;

import java.util.List;

public class PickerView {
    private final int PickerType;
    private final Context context;
    private final List<String> stringList;
    private final String title;

    public PickerView(Context context, int type, List<String> mList, String title) {
        this.PickerType = type;
        this.context = context;
        this.stringList = mList;
        this.title = title;
    }

    public static PickerViewBuilder builder() {
        return new PickerViewBuilder();
    }

    public void showPickView(final IPickView iPickView) {
        switch (PickerType) {
            // 日期和时间
            case 0:
                SelectDataPicker(iPickView, true, true);

                break;
            // 仅日期
            case 1:
                SelectDataPicker(iPickView, true, false);
                break;

            // 仅时间
            case 2:
                SelectDataPicker(iPickView, false, true);
                break;
            // 单项内容选择
            case 3:
                // Only a SingleContent listener receives the chosen string and its index; any
                // other IPickView is ignored.
                SingleContentPicker.create().initCustomOptionPicker(context, title, stringList, new SingleContentPicker.ContentDataListener() {
                    @Override
                    public void date(String name, int position) {
                       if (iPickView instanceof   SingleContent){
                        ((SingleContent) iPickView).data(name,position);

                       }
                    }

                });
                break;
        }
    }

    /**
     * isShowDay and isShowTime go straight to DatePickerView. The three date type codes pass
     * (true, true), (true, false) and (false, true).
     */
    private void SelectDataPicker(final IPickView iPickView, boolean isShowDay, boolean isShowTime) {
        DatePickerView.create().initCustomTimePicker(context, title, isShowDay, isShowTime, new DatePickerView.OnDateTimePickedListener() {
            @Override
            public void onDateTimePickCompleted(String text) {
                // The checks run in this order, so a listener implementing several sub-interfaces
                // gets only the first match. DateTimeListener receives the raw text plus
                // convert(text), TimeListener the getTime result, and DateNoTimeListener the
                // convertDate result. The listener kind does not depend on the type, so type 2
                // with a DateTimeListener still goes through convert.
                if (iPickView instanceof DateTimeListener) {
                    ((DateTimeListener) iPickView).data(text, DateConvertUtil.create().convert(text));

                } else if (iPickView instanceof TimeListener) {
                    ((TimeListener) iPickView).time(DateConvertUtil.create().getTime(text));
                }else if (iPickView instanceof DateNoTimeListener){
                    ((DateNoTimeListener) iPickView).data(DateConvertUtil.create().convertDate(text));
                }
            }
        });
    }

    public interface DateTimeListener extends IPickView {
        void data(String pickData, List<String> list);
    }

    public interface DateNoTimeListener extends IPickView {
        void data(String pickData);
    }

    public interface TimeListener extends IPickView {
        void time(String pickData);
    }
    public interface SingleContent extends IPickView {
        void data(String pickData,int index);
    }
}
