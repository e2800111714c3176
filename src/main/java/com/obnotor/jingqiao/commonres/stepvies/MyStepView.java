/*
 * Draws a horizontal step indicator. The width is split into equal slots, one per step, with a
 * numbered circle centred in each, a line between neighbouring circles and an optional title below
 * each circle. Options go through the inner State builder and reach the drawn fields only on
 * commit. go and done then change which steps are coloured as done, and a tap reports the slot
 * under the finger to the listener.
 */
package com.obnotor.jingqiao.commonres.stepvies;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;
import com.obnotor.jingqiao.commonres.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Numbered step circles joined by lines, each with its title underneath. Steps before the
 * current one are done; after done(true) every step is. Tapping a step reports its index.
 */
public class MyStepView extends View {
    private final State state;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int circleRadius = SizeUtils.dp2px(12);
    private final int textMargin = SizeUtils.dp2px(8);
    private final int doneColor;
    private final int nextColor;
    private List<String> steps = new ArrayList<>();
    private int stepsNumber;
    private int contentTextColor;
    private boolean drawDoneMark = true;
    private int currentStep;
    private boolean done;
    private OnStepClickListener onStepClickListener;

    public MyStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        doneColor = getResources().getColor(R.color.public_color_blue_148CF9);
        nextColor = getResources().getColor(R.color.public_color_gray_999999);
        // Titles use the grey colour until a State with setDefaultContentTextColor is committed.
        contentTextColor = nextColor;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(SizeUtils.sp2px(13));
        state = new State();
    }

    public State getState() {
        return state;
    }

    public void done(boolean done) {
        this.done = done;
        invalidate();
    }

    /**
     * Makes step the current one; steps are drawn without animation.
     */
    public void go(int step, boolean animate) {
        currentStep = step;
        invalidate();
    }

    public int getStepCount() {
        // A non-empty title list sets the count; stepsNumber counts only when no titles are given.
        return steps.isEmpty() ? stepsNumber : steps.size();
    }

    public void setOnStepClickListener(OnStepClickListener onStepClickListener) {
        this.onStepClickListener = onStepClickListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height fits one circle, the title gap and one line of text; the width takes what the
        // parent offers.
        int height = getPaddingTop() + circleRadius * 2 + textMargin
                + (int) (paint.descent() - paint.ascent()) + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getStepCount();
        if (count == 0) {
            return;
        }
        // A view 300 px wide with 3 steps gives 100 px slots, with circle centres at 50, 150 and
        // 250.
        float stepWidth = (float) getWidth() / count;
        float cy = getPaddingTop() + circleRadius;
        paint.setStrokeWidth(SizeUtils.dp2px(2));
        for (int i = 0; i < count - 1; i++) {
            paint.setColor(done || i < currentStep ? doneColor : nextColor);
            // Each line runs from the right edge of circle i to the left edge of circle i + 1 and
            // takes the done colour once step i is passed.
            canvas.drawLine(stepWidth * (i + 0.5f) + circleRadius, cy, stepWidth * (i + 1.5f) - circleRadius, cy, paint);
        }
        // Shifting by half of descent + ascent centres the text vertically on the circle.
        float textOffset = (paint.descent() + paint.ascent()) / 2;
        for (int i = 0; i < count; i++) {
            float cx = stepWidth * (i + 0.5f);
            boolean stepDone = done || i < currentStep;
            paint.setColor(stepDone || i == currentStep ? doneColor : nextColor);
            canvas.drawCircle(cx, cy, circleRadius, paint);
            paint.setColor(getResources().getColor(R.color.white));
            // Done steps show a check mark unless setDrawDoneMark(false) was committed; the others
            // show their 1-based number.
            canvas.drawText(stepDone && drawDoneMark ? "✓" : String.valueOf(i + 1), cx, cy - textOffset, paint);
            // This holds for every step when titles are given; with only stepsNumber set, no
            // titles are drawn.
            if (i < steps.size()) {
                paint.setColor(i == currentStep && !done ? doneColor : contentTextColor);
                canvas.drawText(steps.get(i), cx, cy + circleRadius + textMargin - paint.ascent(), paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (onStepClickListener == null || getStepCount() == 0) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The slot index comes from the x position. The min clamps a release at the right
            // edge: x = 300 on a 300 px view with 3 steps gives 3, which is reported as 2.
            int step = (int) (event.getX() / ((float) getWidth() / getStepCount()));
            onStepClickListener.onStepClick(Math.min(step, getStepCount() - 1));
            performClick();
        }
        // Consumes every event so that ACTION_UP is delivered after ACTION_DOWN.
        return true;
    }

    /**
     * Options collected here take effect on commit().
     */
    public class State {
        /**
         * The view keeps a single State, so values set here carry into later commits until they
         * are changed.
         */
        private int stepsNumber;
        private List<String> steps = new ArrayList<>();
        private int contentTextColor = nextColor;
        private boolean drawDoneMark = true;

        public State stepsNumber(int stepsNumber) {
            this.stepsNumber = stepsNumber;
            return this;
        }

        public State steps(List<String> steps) {
            this.steps = steps;
            return this;
        }

        public State setDefaultContentTextColor(int color) {
            this.contentTextColor = color;
            return this;
        }

        public State setDrawDoneMark(boolean drawDoneMark) {
            this.drawDoneMark = drawDoneMark;
            return this;
        }

        public void commit() {
            MyStepView.this.stepsNumber = stepsNumber;
            MyStepView.this.steps = steps;
            MyStepView.this.contentTextColor = contentTextColor;
            MyStepView.this.drawDoneMark = drawDoneMark;
            requestLayout();
            invalidate();
        }
    }

    public interface OnStepClickListener {
        void onStepClick(int step);
    }
}
