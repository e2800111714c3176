// Stand-in for Android-PickerView (com.bigkoo.pickerview): up to three linked option wheels (options1..3
// of the custom layout) that report their positions on returnData().
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView wvOption1;
    private final WheelView wvOption2;
    private final WheelView wvOption3;
    private List<List<T>> options2Items;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        // Wheels are only looked up in the custom layout here; none of its other styling options
        // reach them.
        wvOption1 = findWheel(R.id.options1, options.cyclic1);
        wvOption2 = findWheel(R.id.options2, options.cyclic2);
        wvOption3 = findWheel(R.id.options3, options.cyclic3);
        wvOption1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                updateOption2(wvOption2.getCurrentItem());
            }
        });
        callCustomListener();
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        this.options2Items = options2Items;
        wvOption1.setAdapter(new ArrayWheelAdapter<>(options1Items));
        wvOption1.setCurrentItem(mPickerOptions.option1);
        wvOption2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        // The third wheel is always hidden in this stub, which has no three-list setPicker, unlike
        // the library, which links a third wheel to the second.
        wvOption3.setVisibility(View.GONE);
        updateOption2(mPickerOptions.option2);
    }

    private void updateOption2(int option2) {
        int option1 = wvOption1.getCurrentItem();
        if (options2Items != null && option1 < options2Items.size()) {
            wvOption2.setAdapter(new ArrayWheelAdapter<>(options2Items.get(option1)));
            wvOption2.setCurrentItem(option2);
        }
    }

    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            // This stub passes null as the clicked view, where the library passes the view that
            // was tapped.
            mPickerOptions.optionsSelectListener.onOptionsSelect(wvOption1.getCurrentItem(),
                    wvOption2.getCurrentItem(), wvOption3.getCurrentItem(), null);
        }
    }
}
