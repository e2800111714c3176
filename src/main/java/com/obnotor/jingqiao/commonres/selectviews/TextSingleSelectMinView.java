/*
 * Pops up a narrow list of TextSingleEntity rows, anchored to a view or to a point, and returns
 * the tapped entity. Each show method sets gravity and, in some cases, background, maximum height
 * and vertical offset, then calls showPopupWindow and then initViews. initViews turns on
 * outside-tap and back-press dismissal and attaches a fresh adapter. It also makes a tap on the
 * root layout or on an item close the popup.
 */
package com.obnotor.jingqiao.commonres.selectviews;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.obnotor.jingqiao.commonres.R;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 缩短了选择框
 */

public class TextSingleSelectMinView extends BasePopupWindow {

    public TextSingleSelectMinView(Context context, int width, int height) {
        super(context, width, height);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.public_layout_text_single_select_min);
    }

    public static TextSingleSelectMinView create(Context context, int width, int height) {
        return new TextSingleSelectMinView(context, width, height);
    }

    /**
     * The default width is a third of the screen. The height is MATCH_PARENT, unlike
     * TextSelectView, which wraps its content.
     */
    public static TextSingleSelectMinView create(Context context) {
        int screenWidth = ScreenUtils.getScreenWidth();
        int width = screenWidth / 3;
        return new TextSingleSelectMinView(context, width, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Point overload: no maximum height or offset is applied, only the centred-bottom gravity and
     * a transparent background.
     */
    public void showWithTranslateBack(int x, int y, List<TextSingleEntity> singleEntities, TextSingleListener singleListener) {
        setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        setBackgroundColor(Color.TRANSPARENT);
        showPopupWindow(x, y);
        initViews(singleEntities, singleListener);
    }

    /**
     * 显示在基于anchorView，对其  居中底部,且背景透明
     */
    public void showWithTranslateBack(View anchorView, List<TextSingleEntity> singleEntities, TextSingleListener singleListener) {
        // Caps the list at 250dp and shifts it 2dp below the anchor. All of these settings come
        // before showPopupWindow.
        setMaxHeight(SizeUtils.dp2px(250));
        setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        setBackgroundColor(Color.TRANSPARENT);
        setOffsetY(SizeUtils.dp2px(2));
        showPopupWindow(anchorView);
        initViews(singleEntities, singleListener);

    }

    /**
     * 显示在基于anchorView，对其居中底部
     */
    public void show(View anchorView, List<TextSingleEntity> singleEntities, TextSingleListener singleListener) {
        // Unlike showWithTranslateBack, this leaves the background colour at the popup's default.
        // The 2dp offset is set after showPopupWindow is called.
        setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        showPopupWindow(anchorView);
        setOffsetY(SizeUtils.dp2px(2));
        initViews(singleEntities, singleListener);
    }

    private void initViews(List<TextSingleEntity> singleEntities, TextSingleListener singleListener) {
        setOutSideDismiss(true);
        setBackPressEnable(true);
        RecyclerView recyclerView = findViewById(R.id.id_mrv);
        TextSingleSelectAdapter selectAdapter = new TextSingleSelectAdapter(singleEntities);
        recyclerView.setAdapter(selectAdapter);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // A tap that reaches the root layout closes the popup without a callback.
        LinearLayout root = findViewById(R.id.root);
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        selectAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // With a null listener, an item tap does nothing and the popup stays open, though
                // a tap on the root still closes it.
                if (null != singleListener) {
                    singleListener.CallBack((TextSingleEntity) selectAdapter.getData().get(position));
                    dismiss();
                }
            }
        });
    }

    /**
     * Generic, but the show methods take it raw, so any T is accepted and the entity is passed
     * through unchecked.
     */
    public interface TextSingleListener<T> {
        void CallBack(TextSingleEntity<T> singleEntity);
    }
}
