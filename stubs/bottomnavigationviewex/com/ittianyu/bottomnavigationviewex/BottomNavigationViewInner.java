// Stand-in for BottomNavigationViewEx (com.ittianyu.bottomnavigationviewex): material's BottomNavigationView
// with the shifting, label, size and ViewPager settings of the library.
package com.ittianyu.bottomnavigationviewex;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.List;

public class BottomNavigationViewInner extends BottomNavigationView {

    public BottomNavigationViewInner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static int dp2px(Context context, float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }

    /** The item views of the menu view, in menu order. */
    private List<ViewGroup> getItemViews() {
        List<ViewGroup> items = new ArrayList<>();
        ViewGroup menuView = (ViewGroup) getMenuView();
        for (int i = 0; i < menuView.getChildCount(); i++) {
            items.add((ViewGroup) menuView.getChildAt(i));
        }
        return items;
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> out) {
        if (type.isInstance(view)) {
            out.add(type.cast(view));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, out);
            }
        }
    }

    /** The small (inactive) and large (active) label of an item. */
    private static List<TextView> getLabels(ViewGroup item) {
        List<TextView> labels = new ArrayList<>();
        collect(item, TextView.class, labels);
        return labels;
    }

    private static ImageView getIcon(ViewGroup item) {
        List<ImageView> icons = new ArrayList<>();
        collect(item, ImageView.class, icons);
        return icons.get(0);
    }

    public BottomNavigationViewInner enableAnimation(boolean enable) {
        // Only the active label is shrunk to the inactive label's size. The library's version also
        // stops the icon shift, and passing true restores nothing here.
        if (!enable) {
            for (ViewGroup item : getItemViews()) {
                List<TextView> labels = getLabels(item);
                labels.get(1).setTextSize(TypedValue.COMPLEX_UNIT_PX, labels.get(0).getTextSize());
            }
        }
        return this;
    }

    public BottomNavigationViewInner enableShiftingMode(boolean enable) {
        // Shifting and text visibility both set the label visibility mode in this stub, so
        // whichever of the two is called last wins, unlike the library's separate settings.
        setLabelVisibilityMode(enable ? LABEL_VISIBILITY_AUTO : LABEL_VISIBILITY_LABELED);
        return this;
    }

    public BottomNavigationViewInner enableItemShiftingMode(boolean enable) {
        setItemHorizontalTranslationEnabled(enable);
        return this;
    }

    public BottomNavigationViewInner setTextVisibility(boolean visibility) {
        setLabelVisibilityMode(visibility ? LABEL_VISIBILITY_LABELED : LABEL_VISIBILITY_UNLABELED);
        return this;
    }

    public BottomNavigationViewInner setIconSize(float width, float height) {
        for (ViewGroup item : getItemViews()) {
            ImageView icon = getIcon(item);
            ViewGroup.LayoutParams params = icon.getLayoutParams();
            params.width = dp2px(getContext(), width);
            params.height = dp2px(getContext(), height);
            icon.setLayoutParams(params);
        }
        return this;
    }

    public BottomNavigationViewInner setTextSize(float sp) {
        for (ViewGroup item : getItemViews()) {
            for (TextView label : getLabels(item)) {
                label.setTextSize(sp);
            }
        }
        return this;
    }

    public BottomNavigationViewInner setIconsMarginTop(int marginTop) {
        for (ViewGroup item : getItemViews()) {
            // The icon is moved with item padding rather than through its topMargin as in the
            // library. An icon topMargin of 8 px and a marginTop of 20 px add 12 px, and each
            // further call adds again.
            int margin = ((MarginLayoutParams) getIcon(item).getLayoutParams()).topMargin;
            item.setPadding(item.getPaddingLeft(), item.getPaddingTop() + marginTop - margin,
                    item.getPaddingRight(), item.getPaddingBottom());
        }
        return this;
    }

    public BottomNavigationViewInner setCurrentItem(int index) {
        setSelectedItemId(getMenu().getItem(index).getItemId());
        return this;
    }

    private int getMenuItemPosition(MenuItem item) {
        for (int i = 0; i < getMenu().size(); i++) {
            if (getMenu().getItem(i) == item) {
                return i;
            }
        }
        return -1;
    }

    public BottomNavigationViewInner setupWithViewPager(final ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setCurrentItem(position);
            }
        });
        setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                viewPager.setCurrentItem(getMenuItemPosition(item));
                return true;
            }
        });
        return this;
    }
}
