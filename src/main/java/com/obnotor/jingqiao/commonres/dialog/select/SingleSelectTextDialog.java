package com.obnotor.jingqiao.commonres.dialog.select;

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
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obnotor.jingqiao.commonres.R;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * Full-width action sheet at the bottom of the window: one row per entry and a cancel row.
 */
public class SingleSelectTextDialog extends BasePopupWindow {

    private SingleSelectTextDialog(Context context, int width, int height) {
        super(context, width, height);
    }

    public static SingleSelectTextDialog create(Context context) {
        return new SingleSelectTextDialog(context, ScreenUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.public_layout_text_single_select);
    }

    /**
     * A tap on a row closes the sheet and hands the listener that row's content and the
     * position stored in its entity.
     */
    public void show(List<TextSingleEntity> entities, TextSingleListener listener) {
        setPopupGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        showPopupWindow();
        LinearLayout idLlCancel = findViewById(R.id.id_ll_cancel);
        idLlCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        RecyclerView recyclerView = findViewById(R.id.id_mrv);
        TextAdapter adapter = new TextAdapter(entities);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                TextSingleEntity entity = adapter.getData().get(position);
                dismiss();
                if (listener != null) {
                    listener.CallBack(entity.getContent(), entity.getPosition());
                }
            }
        });
    }

    private static class TextAdapter extends BaseQuickAdapter<TextSingleEntity, BaseViewHolder> {

        TextAdapter(List<TextSingleEntity> data) {
            super(R.layout.public_item_text, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, TextSingleEntity entity) {
            holder.setText(R.id.id_tv_content, entity.getContent());
        }
    }

    public static class TextSingleEntity {
        private String content;
        /**
         * Value handed back to the listener, not tied to the row's place in the list.
         */
        private int position;

        public String getContent() {
            return content;
        }

        public TextSingleEntity setContent(String content) {
            this.content = content;
            return this;
        }

        public int getPosition() {
            return position;
        }

        public TextSingleEntity setPosition(int position) {
            this.position = position;
            return this;
        }
    }

    public interface TextSingleListener {
        void CallBack(String content, int position);
    }
}
