package com.obnotor.jingqiao.commonres.dialog.select;

import android.content.Context;

import com.obnotor.jingqiao.commonres.selectviews.TextSingleSelectView;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-width action sheet at the bottom of the window: one row per entry and a cancel row, shown by
 * TextSingleSelectView.
 */
public class SingleSelectTextDialog {

    private final TextSingleSelectView view;

    private SingleSelectTextDialog(TextSingleSelectView view) {
        this.view = view;
    }

    public static SingleSelectTextDialog create(Context context) {
        return new SingleSelectTextDialog(TextSingleSelectView.create(context));
    }

    /**
     * A tap on a row hands the listener that row's content and the position stored in its entity,
     * and closes the sheet.
     */
    public void show(List<TextSingleEntity> entities, TextSingleListener listener) {
        List<com.obnotor.jingqiao.commonres.selectviews.TextSingleEntity> rows = new ArrayList<>();
        for (TextSingleEntity entity : entities) {
            rows.add(new com.obnotor.jingqiao.commonres.selectviews.TextSingleEntity().setContent(entity.getContent()).setPosition(entity.getPosition()));
        }
        view.show(rows, row -> listener.CallBack(row.getContent(), row.getPosition()));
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
