// Stand-in for MPAndroidChart (com.github.mikephil.charting): draws each BarDataSet as bars rising from 0.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

public class BarChart extends BarLineChartBase<BarData> {

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float getXOffset() {
        return getData().getBarWidth() / 2;
    }

    @Override
    protected boolean isZeroBased() {
        return true;
    }

    @Override
    protected void drawData(Canvas canvas) {
        float halfWidth = getData().getBarWidth() / 2;
        float base = toY(Math.max(mYMin, Math.min(0, mYMax)));
        canvas.save();
        canvas.clipRect(mContentRect);
        // Each entry becomes one plain rectangle in set.getColor(), with none of the shadow,
        // highlight or stacked segments that the library's bar renderer can draw.
        for (BarDataSet set : getData().getDataSets()) {
            int count = (int) Math.ceil(set.getEntryCount() * mPhaseX);
            for (int i = 0; i < count; i++) {
                BarEntry e = set.getEntryForIndex(i);
                float top = toY(e.getY() * mPhaseY);
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getColor());
                canvas.drawRect(toX(e.getX() - halfWidth), Math.min(top, base), toX(e.getX() + halfWidth), Math.max(top, base), mPaint);
                drawValue(canvas, set, e.getY(), toX(e.getX()), Math.min(top, base));
            }
        }
        canvas.restore();
    }
}
