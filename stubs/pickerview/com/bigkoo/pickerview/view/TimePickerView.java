// Stand-in for Android-PickerView (com.bigkoo.pickerview): year..second wheels (of the custom layout)
// within a date range that report the chosen Date on returnData().
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class TimePickerView extends BasePickerView {
    private static final int[] IDS = {R.id.year, R.id.month, R.id.day, R.id.hour, R.id.min, R.id.second};

    private final WheelView[] wheels = new WheelView[6];
    private final Calendar startDate;
    private final Calendar endDate;

    public TimePickerView(PickerOptions options) {
        super(options);
        startDate = options.startDate != null ? options.startDate : new GregorianCalendar(1900, 0, 1);
        endDate = options.endDate != null ? options.endDate : new GregorianCalendar(2100, 11, 31);
        Calendar date = options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance();
        if (date.before(startDate)) {
            date.setTimeInMillis(startDate.getTimeInMillis());
        } else if (date.after(endDate)) {
            date.setTimeInMillis(endDate.getTimeInMillis());
        }
        for (int i = 0; i < wheels.length; i++) {
            wheels[i] = findWheel(IDS[i], options.cyclic);
            wheels[i].setLabel(options.labels[i]);
            wheels[i].isCenterLabel(options.isCenterLabel);
            wheels[i].setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
        }
        setRange(wheels[0], startDate.get(Calendar.YEAR), endDate.get(Calendar.YEAR), date.get(Calendar.YEAR));
        updateMonths(date.get(Calendar.MONTH) + 1);
        updateDays(date.get(Calendar.DAY_OF_MONTH));
        setRange(wheels[3], 0, 23, date.get(Calendar.HOUR_OF_DAY));
        setRange(wheels[4], 0, 59, date.get(Calendar.MINUTE));
        setRange(wheels[5], 0, 59, date.get(Calendar.SECOND));
        wheels[0].setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                updateMonths(value(1));
                updateDays(value(2));
            }
        });
        wheels[1].setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                updateDays(value(2));
            }
        });
        callCustomListener();
    }

    private static void setRange(WheelView wheel, int min, int max, int value) {
        NumericWheelAdapter adapter = new NumericWheelAdapter(min, max);
        wheel.setAdapter(adapter);
        wheel.setCurrentItem(adapter.indexOf(value));
    }

    private int value(int wheel) {
        return (Integer) wheels[wheel].getAdapter().getItem(wheels[wheel].getCurrentItem());
    }

    private void updateMonths(int month) {
        int year = value(0);
        int min = year == startDate.get(Calendar.YEAR) ? startDate.get(Calendar.MONTH) + 1 : 1;
        int max = year == endDate.get(Calendar.YEAR) ? endDate.get(Calendar.MONTH) + 1 : 12;
        setRange(wheels[1], min, max, month);
    }

    private void updateDays(int day) {
        int year = value(0);
        int month = value(1);
        int max = new GregorianCalendar(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        int min = 1;
        if (year == startDate.get(Calendar.YEAR) && month == startDate.get(Calendar.MONTH) + 1) {
            min = startDate.get(Calendar.DAY_OF_MONTH);
        }
        if (year == endDate.get(Calendar.YEAR) && month == endDate.get(Calendar.MONTH) + 1) {
            max = Math.min(max, endDate.get(Calendar.DAY_OF_MONTH));
        }
        setRange(wheels[2], min, max, day);
    }

    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(value(0), value(1) - 1, value(2), value(3), value(4), value(5));
            // This stub passes null as the clicked view, where the library passes the view that
            // was tapped to confirm.
            mPickerOptions.timeSelectListener.onTimeSelect(calendar.getTime(), null);
        }
    }
}
