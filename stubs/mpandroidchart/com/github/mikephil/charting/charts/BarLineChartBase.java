// Stand-in for MPAndroidChart (com.github.mikephil.charting): a chart with x axis, left/right y axes, grid,
// legend and description; subclasses draw the data between the axes.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;

/**
 * No touch handling is wired here, so charts cannot be zoomed, dragged or highlighted as they can
 * in MPAndroidChart, where these gestures are on by default.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends DataSet<?>>> extends View {
    private static final int GRID_COLOR = 0xFFDDDDDD;

    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final RectF mContentRect = new RectF();
    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;
    protected float mXMin;
    protected float mXMax;
    protected float mYMin;
    protected float mYMax;
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Legend mLegend = new Legend();
    private final Description mDescription = new Description();
    private String mNoDataText = "No chart data available.";
    private T mData;

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(T data) {
        mData = data;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void animateX(int durationMillis) {
        animate(durationMillis, true);
    }

    public void animateY(int durationMillis) {
        animate(durationMillis, false);
    }

    private void animate(int durationMillis, final boolean x) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (x) {
                    mPhaseX = (float) animation.getAnimatedValue();
                } else {
                    mPhaseY = (float) animation.getAnimatedValue();
                }
                invalidate();
            }
        });
        animator.start();
    }

    /** How far the x range reaches beyond the first and last entry, in x units. */
    protected abstract float getXOffset();

    /** Whether the automatic y range always contains 0. */
    protected abstract boolean isZeroBased();

    protected abstract void drawData(Canvas canvas);

    protected float toX(float x) {
        return mContentRect.left + (x - mXMin) / (mXMax - mXMin) * mContentRect.width();
    }

    protected float toY(float y) {
        return mContentRect.bottom - (y - mYMin) / (mYMax - mYMin) * mContentRect.height();
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    private float textHeight(AxisBase component) {
        mPaint.setTextSize(dp(component.getTextSize()));
        return mPaint.descent() - mPaint.ascent();
    }

    private float yLabelWidth(YAxis axis) {
        mPaint.setTextSize(dp(axis.getTextSize()));
        float width = 0;
        for (int i = 0; i < axis.getLabelCount(); i++) {
            width = Math.max(width, mPaint.measureText(axis.getValueFormatter().getAxisLabel(yLabelValue(axis, i), axis)));
        }
        return width;
    }

    /**
     * Labels split the range into equal steps from the exact minimum to the exact maximum, whereas
     * MPAndroidChart rounds its axis labels to readable interval values.
     */
    private float yLabelValue(YAxis axis, int i) {
        return mYMin + i * (mYMax - mYMin) / (axis.getLabelCount() - 1);
    }

    private void computeRange() {
        mXMin = mData.getXMin() - getXOffset();
        mXMax = mData.getXMax() + getXOffset();
        if (mXMax <= mXMin) {
            mXMin -= 0.5f;
            mXMax += 0.5f;
        }
        float min = mData.getYMin();
        float max = mData.getYMax();
        if (isZeroBased()) {
            min = Math.min(0, min);
            max = Math.max(0, max);
        }
        float space = (max - min) * 0.1f;
        // Only the left axis's custom minimum and maximum set the y range here, so right-axis
        // settings have no effect; MPAndroidChart keeps a separate range for each axis.
        mYMin = mAxisLeft.isAxisMinCustom() ? mAxisLeft.getAxisMinimum() : (min == 0 && isZeroBased() ? 0 : min - space);
        mYMax = mAxisLeft.isAxisMaxCustom() ? mAxisLeft.getAxisMaximum() : max + space;
        if (mYMax <= mYMin) {
            mYMax = mYMin + 1;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float pad = dp(8);
        if (mData == null || mData.getEntryCount() == 0) {
            mPaint.setColor(Color.rgb(247, 189, 51));
            mPaint.setTextSize(dp(12));
            mPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mPaint);
            return;
        }
        computeRange();
        float legendHeight = mLegend.isEnabled() ? dp(mLegend.getTextSize()) * 1.5f + pad : 0;
        float left = pad;
        float right = getWidth() - pad;
        float top = pad;
        float bottom = getHeight() - pad - legendHeight;
        if (mXAxis.isEnabled()) {
            if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
                bottom -= textHeight(mXAxis) + dp(4);
            } else {
                top += textHeight(mXAxis) + dp(4);
            }
        }
        if (mAxisLeft.isEnabled()) {
            left += yLabelWidth(mAxisLeft) + dp(4);
        }
        if (mAxisRight.isEnabled()) {
            right -= yLabelWidth(mAxisRight) + dp(4);
        }
        mContentRect.set(left, top, right, bottom);

        drawYAxis(canvas, mAxisLeft, true);
        drawYAxis(canvas, mAxisRight, false);
        drawXAxis(canvas);
        drawData(canvas);
        drawLegend(canvas, pad, getHeight() - pad - legendHeight + pad);
        if (mDescription.isEnabled() && !TextUtils.isEmpty(mDescription.getText())) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mDescription.getTextColor());
            mPaint.setTextSize(dp(mDescription.getTextSize()));
            mPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mDescription.getText(), getWidth() - pad, getHeight() - pad, mPaint);
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, boolean isLeft) {
        if (!axis.isEnabled()) {
            return;
        }
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(dp(0.5f));
        mPaint.setTextSize(dp(axis.getTextSize()));
        float textOffset = (mPaint.descent() + mPaint.ascent()) / 2;
        for (int i = 0; i < axis.getLabelCount(); i++) {
            float value = yLabelValue(axis, i);
            float y = toY(value);
            if (axis.isDrawGridLinesEnabled()) {
                mPaint.setColor(GRID_COLOR);
                canvas.drawLine(mContentRect.left, y, mContentRect.right, y, mPaint);
            }
            mPaint.setColor(axis.getTextColor());
            mPaint.setTextAlign(isLeft ? Paint.Align.RIGHT : Paint.Align.LEFT);
            float x = isLeft ? mContentRect.left - dp(4) : mContentRect.right + dp(4);
            canvas.drawText(axis.getValueFormatter().getAxisLabel(value, axis), x, y - textOffset, mPaint);
        }
        if (axis.isDrawAxisLineEnabled()) {
            float x = isLeft ? mContentRect.left : mContentRect.right;
            mPaint.setColor(Color.GRAY);
            canvas.drawLine(x, mContentRect.top, x, mContentRect.bottom, mPaint);
        }
    }

    private void drawXAxis(Canvas canvas) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        boolean atBottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float step = Math.max(mXAxis.getGranularity(), (float) Math.ceil((mXMax - mXMin) / mXAxis.getLabelCount()));
        float first = (float) Math.ceil(mXMin / step) * step;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(dp(0.5f));
        mPaint.setTextAlign(Paint.Align.CENTER);
        for (float value = first; value <= mXMax; value += step) {
            float x = toX(value);
            if (mXAxis.isDrawGridLinesEnabled()) {
                mPaint.setColor(GRID_COLOR);
                canvas.drawLine(x, mContentRect.top, x, mContentRect.bottom, mPaint);
            }
            mPaint.setColor(mXAxis.getTextColor());
            mPaint.setTextSize(dp(mXAxis.getTextSize()));
            float y = atBottom ? mContentRect.bottom + dp(4) - mPaint.ascent() : mContentRect.top - dp(4) - mPaint.descent();
            canvas.drawText(mXAxis.getValueFormatter().getAxisLabel(value, mXAxis), x, y, mPaint);
        }
        if (mXAxis.isDrawAxisLineEnabled()) {
            float y = atBottom ? mContentRect.bottom : mContentRect.top;
            mPaint.setColor(Color.GRAY);
            canvas.drawLine(mContentRect.left, y, mContentRect.right, y, mPaint);
        }
    }

    private void drawLegend(Canvas canvas, float x, float top) {
        if (!mLegend.isEnabled() || mLegend.getForm() == Legend.LegendForm.NONE) {
            return;
        }
        float size = dp(mLegend.getTextSize());
        mPaint.setTextSize(size);
        mPaint.setTextAlign(Paint.Align.LEFT);
        float centerY = top + size / 2;
        for (DataSet<?> set : mData.getDataSets()) {
            mPaint.setColor(set.getColor());
            mPaint.setStyle(Paint.Style.FILL);
            if (mLegend.getForm() == Legend.LegendForm.CIRCLE) {
                canvas.drawCircle(x + size / 2, centerY, size / 2, mPaint);
            } else if (mLegend.getForm() == Legend.LegendForm.LINE) {
                mPaint.setStrokeWidth(dp(2));
                canvas.drawLine(x, centerY, x + size, centerY, mPaint);
            } else {
                canvas.drawRect(x, centerY - size / 2, x + size, centerY + size / 2, mPaint);
            }
            x += size + dp(4);
            if (!TextUtils.isEmpty(set.getLabel())) {
                mPaint.setColor(mLegend.getTextColor());
                canvas.drawText(set.getLabel(), x, centerY - (mPaint.descent() + mPaint.ascent()) / 2, mPaint);
                x += mPaint.measureText(set.getLabel());
            }
            x += dp(10);
        }
    }

    /** Draws each shown value's text above its point, in the data set's value style. */
    protected void drawValue(Canvas canvas, DataSet<?> set, float value, float x, float y) {
        if (!set.isDrawValuesEnabled()) {
            return;
        }
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(set.getValueTextColor());
        mPaint.setTextSize(dp(set.getValueTextSize()));
        mPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(set.getValueFormatter().getFormattedValue(value), x, y - dp(4), mPaint);
    }
}
