// Stand-in for linkage-recyclerview (com.kunminx.linkage): a group list beside an item list.
package com.kunminx.linkage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class LinkageRecyclerView extends LinearLayout {

    /**
     * This stub only places two plain lists side by side at 1:3 width, with no data setup and no
     * scroll linkage between them, unlike the library.
     */
    public LinkageRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        RecyclerView primary = new RecyclerView(context);
        primary.setLayoutManager(new LinearLayoutManager(context));
        addView(primary, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        RecyclerView secondary = new RecyclerView(context);
        secondary.setLayoutManager(new LinearLayoutManager(context));
        addView(secondary, new LayoutParams(0, LayoutParams.MATCH_PARENT, 3));
    }
}
