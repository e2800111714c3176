/*
 * Pops up a transparent list of TextSingleEntity rows below an anchor view and returns the tapped
 * entity. show sets gravity and background, opens the popup, then attaches a fresh
 * TextSingleSelectAdapter and a vertical LinearLayoutManager to the id_mrv list. A tap passes the
 * entity to TextSingleListener and closes the popup.
 */
package com.obnotor.jingqiao.commonres.selectviews;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.obnotor.jingqiao.commonres.R;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class TextSelectView extends BasePopupWindow {

    public TextSelectView(Context context, int width, int height) {
        super(context, width, height);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.public_layout_text_single_select1);
    }

    public static TextSelectView create(Context context, int width, int height) {
        return new TextSelectView(context, width, height);
    }

    /**
     * The default width is a third of the screen width, and the height wraps the content.
     */
    public static TextSelectView create(Context context) {
        int screenWidth = ScreenUtils.getScreenWidth();
        int width = screenWidth / 3;
        return new TextSelectView(context, width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 显示在anchorView的底部
     */
    public void show(View anchorView, List<TextSingleEntity> list, TextSingleListener singleListener) {
        // Gravity and background are set before showPopupWindow, so the first display uses them.
        setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM);
        setBackgroundColor(Color.TRANSPARENT);
        showPopupWindow(anchorView);
        RecyclerView recyclerView = findViewById(R.id.id_mrv);
        // A new adapter is made on every show, so entries from an earlier call are replaced.
        TextSingleSelectAdapter selectAdapter = new TextSingleSelectAdapter(list);
        recyclerView.setAdapter(selectAdapter);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        selectAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // With a null listener, a tap does nothing and the popup stays open.
                if (null != singleListener) {
                    singleListener.CallBack((TextSingleEntity) selectAdapter.getData().get(position));
                    dismiss();
                }
            }
        });
    }

    public interface TextSingleListener {
        void CallBack(TextSingleEntity singleEntity);
    }
}
