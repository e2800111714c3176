/*
 * Builds a vertical layout in code: a white row of equally wide tab labels, a thin grey divider,
 * and a frame that stacks the caller's content view under a popup frame. setDropDownMenu is called
 * with matching tab texts and popup views. Each tab click runs switchMenu, which shows the popup
 * at that tab's index and hides and resets the others, then tells the optional listener.
 * currentTabPosition, -1 while closed, links the open tab to the text-setting and clearing
 * methods.
 */
package com.obnotor.jingqiao.commonres.dropdownviews;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.obnotor.jingqiao.commonres.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of tabs over a content view. Tapping tab i opens popup view i over the content, tapping
 * it again closes it. The open tab is the "current" one that setTabText(String) and clearNextText
 * work from; with no tab open there is none.
 */
public class DropDownMenuView extends LinearLayout {
    private final LinearLayout tabMenuView;
    private final FrameLayout containerView;
    private FrameLayout popupMenuViews;
    private final List<TextView> tabViews = new ArrayList<>();
    /**
     * -1 means no tab is open; otherwise it indexes both tabViews and the children of
     * popupMenuViews.
     */
    private int currentTabPosition = -1;
    private DropDownTabMenuViewListener tabViewListener;

    public DropDownMenuView(Context context) {
        this(context, null);
    }

    public DropDownMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabMenuView = new LinearLayout(context);
        tabMenuView.setOrientation(HORIZONTAL);
        tabMenuView.setBackgroundColor(getResources().getColor(R.color.white));
        addView(tabMenuView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        View underLine = new View(context);
        underLine.setBackgroundColor(getResources().getColor(R.color.public_color_gray_F2F2F2));
        addView(underLine, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(1)));
        containerView = new FrameLayout(context);
        addView(containerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * One tab per text; popupViews must hold one view per tab, in the same order.
     */
    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews, View contentView) {
        for (String tabText : tabTexts) {
            addTab(tabText);
        }
        // Index 0 puts the content beneath the popup frame, which is added next and so drawn on
        // top of it.
        containerView.addView(contentView, 0);
        popupMenuViews = new FrameLayout(getContext());
        popupMenuViews.setBackgroundColor(getResources().getColor(R.color.white));
        popupMenuViews.setVisibility(GONE);
        containerView.addView(popupMenuViews);
        for (View popupView : popupViews) {
            // Each popup starts hidden. switchMenu finds popup i by child index, so popupViews
            // must follow the order of tabTexts.
            popupView.setVisibility(GONE);
            popupMenuViews.addView(popupView);
        }
    }

    private void addTab(String text) {
        final TextView tab = new TextView(getContext());
        // Width 0 with weight 1 splits the row equally among the tabs.
        tab.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine();
        tab.setEllipsize(TextUtils.TruncateAt.END);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tab.setTextColor(getResources().getColor(R.color.black));
        int padding = SizeUtils.dp2px(12);
        tab.setPadding(padding, padding, padding, padding);
        tab.setText(text);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu switches before the listener runs, so the listener sees the new open
                // state.
                switchMenu(tab);
                if (tabViewListener != null) {
                    tabViewListener.onclick(tab);
                }
            }
        });
        tabViews.add(tab);
        tabMenuView.addView(tab);
    }

    /**
     * Walks every tab. The tapped one toggles: it closes if it is already open, otherwise it opens
     * and turns blue. All other tabs turn black and hide their popup. With tab 1 open, tapping tab
     * 2 hides popup 1 and shows popup 2; tapping tab 2 again calls closeMenu.
     */
    private void switchMenu(TextView target) {
        for (int i = 0; i < tabViews.size(); i++) {
            if (tabViews.get(i) == target) {
                if (currentTabPosition == i) {
                    closeMenu();
                } else {
                    currentTabPosition = i;
                    target.setTextColor(getResources().getColor(R.color.public_color_blue_148CF9));
                    popupMenuViews.setVisibility(VISIBLE);
                    popupMenuViews.getChildAt(i).setVisibility(VISIBLE);
                }
            } else {
                tabViews.get(i).setTextColor(getResources().getColor(R.color.black));
                // Needs a popup child at every tab index; with fewer popup views than tabs,
                // getChildAt returns null here.
                popupMenuViews.getChildAt(i).setVisibility(GONE);
            }
        }
    }

    /**
     * Sets the text of the open tab; does nothing when no tab is open.
     */
    public void setTabText(String text) {
        if (currentTabPosition != -1) {
            tabViews.get(currentTabPosition).setText(text);
        }
    }

    public void setTabText(int index, String text) {
        tabViews.get(index).setText(text);
    }

    /**
     * Empties the tabs after the open one, or every tab when none is open.
     */
    public void clearNextText() {
        // Starting at currentTabPosition + 1 means that -1 clears from index 0, so every tab is
        // cleared. With tab 1 of four open, tabs 2 and 3 are emptied.
        for (int i = currentTabPosition + 1; i < tabViews.size(); i++) {
            tabViews.get(i).setText("");
        }
    }

    public void clearAllTabText() {
        for (TextView tabView : tabViews) {
            tabView.setText("");
        }
    }

    public void closeMenu() {
        if (currentTabPosition != -1) {
            // Only the frame is hidden; the open popup child stays visible until the next switch
            // hides it.
            tabViews.get(currentTabPosition).setTextColor(getResources().getColor(R.color.black));
            popupMenuViews.setVisibility(GONE);
            currentTabPosition = -1;
        }
    }

    /**
     * Returns the live list, so changes made through it reach the menu.
     */
    public List<TextView> getTabViews() {
        return tabViews;
    }

    public void setTabViewListener(DropDownTabMenuViewListener tabViewListener) {
        this.tabViewListener = tabViewListener;
    }

    public interface DropDownTabMenuViewListener {
        void onclick(TextView tabView);
    }
}
