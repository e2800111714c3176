/*
 * Shows a full-width list of TextSingleEntity rows at the bottom centre of the screen with a
 * cancel row, and returns the tapped entity. show opens the popup without an anchor, wires the
 * cancel row, and attaches a fresh adapter with a vertical layout manager to id_mrv.
 */
package com.obnotor.jingqiao.commonres.selectviews;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.obnotor.jingqiao.commonres.R;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class TextSingleSelectView extends BasePopupWindow {

    public TextSingleSelectView(Context context, int width, int height) {
        super(context, width, height);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.public_layout_text_single_select);
    }


    public static TextSingleSelectView create(Context context) {
        int screenWidth = ScreenUtils.getScreenWidth();
        // The width is the full screen width, and the height wraps the list.
        return new TextSingleSelectView(context, screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void show(List<TextSingleEntity> singleEntities, TextSingleListener singleListener) {
        // Set before showPopupWindow, which gets no anchor, so the popup is placed by this gravity
        // alone.
        setPopupGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        showPopupWindow();

        // The cancel row closes the popup without calling the listener.
        LinearLayout idLlCancel = findViewById(R.id.id_ll_cancel);
        idLlCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        RecyclerView recyclerView = findViewById(R.id.id_mrv);
        TextSingleSelectAdapter selectAdapter = new TextSingleSelectAdapter(singleEntities);
        recyclerView.setAdapter(selectAdapter);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        selectAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A null listener leaves the popup open on tap. Otherwise the tapped entity is
                // passed back and the popup closes.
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
