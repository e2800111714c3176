/*
 * Spaces a fixed-column grid so that column gaps and outer edges are each about space wide, with
 * space above every row except the first.
 */
package com.obnotor.jingqiao.commonres.recycleviews;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 多列横向，左右边距相等的分割线
 */
public class EvenItemDecoration extends RecyclerView.ItemDecoration {

    private int space;
    private int column;

    public EvenItemDecoration(int space, int column) {
        this.space = space;
        this.column = column;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        // 每个item分到的左右边距之和
        int totalWidth = (column + 1) * space / column;
        int left = position % column;
        int right = left + 1;
        outRect.left = (space * right) - (left * totalWidth);
        outRect.right = (totalWidth * right) - space * right;
        if (position >= column) {
            outRect.top = space;
        }
    }
}
