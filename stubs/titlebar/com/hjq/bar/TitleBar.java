// Stand-in for TitleBar (com.hjq.bar): a bar with a left (back), a centred title and a right TextView.
package com.hjq.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Builds the bar in code as a FrameLayout. It holds a centred single-line title, left and right
 * TextViews with optional compound icons, and a one-pixel bottom line. These are filled from the
 * title, leftTitle, leftIcon, rightTitle, rightIcon and lineVisible attributes. Taps on the three
 * views go through onClick to the one OnTitleBarListener, if one is set, and the setters return
 * the bar for chaining.
 */
public class TitleBar extends FrameLayout implements View.OnClickListener {

    private final TextView mLeftView;
    private final TextView mTitleView;
    private final TextView mRightView;
    private final View mLineView;
    private OnTitleBarListener mListener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int padding = dp(15);
        setMinimumHeight(dp(50));
        mLeftView = newTextView(Gravity.START | Gravity.CENTER_VERTICAL, 15);
        mLeftView.setPadding(padding, 0, padding, 0);
        mTitleView = newTextView(Gravity.CENTER, 18);
        mTitleView.setSingleLine(true);
        mTitleView.setEllipsize(TextUtils.TruncateAt.END);
        mTitleView.setPadding(dp(60), 0, dp(60), 0);
        mRightView = newTextView(Gravity.END | Gravity.CENTER_VERTICAL, 15);
        mRightView.setPadding(padding, 0, padding, 0);
        mLineView = new View(context);
        mLineView.setBackgroundColor(0xFFECECEC);
        addView(mTitleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        addView(mLeftView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START));
        addView(mRightView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));
        addView(mLineView, new LayoutParams(LayoutParams.MATCH_PARENT, 1, Gravity.BOTTOM));

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        mTitleView.setText(array.getString(R.styleable.TitleBar_title));
        String leftTitle = array.getString(R.styleable.TitleBar_leftTitle);
        Drawable leftIcon = array.getDrawable(R.styleable.TitleBar_leftIcon);
        if (leftTitle == null && leftIcon == null) {
            leftTitle = "<";
        }
        mLeftView.setText(leftTitle);
        setIcon(mLeftView, leftIcon, true);
        mRightView.setText(array.getString(R.styleable.TitleBar_rightTitle));
        setIcon(mRightView, array.getDrawable(R.styleable.TitleBar_rightIcon), false);
        mLineView.setVisibility(array.getBoolean(R.styleable.TitleBar_lineVisible, true) ? VISIBLE : GONE);
        array.recycle();

        mLeftView.setOnClickListener(this);
        mTitleView.setOnClickListener(this);
        mRightView.setOnClickListener(this);
    }

    private TextView newTextView(int gravity, int sp) {
        TextView view = new TextView(getContext());
        view.setGravity(gravity);
        view.setTextColor(Color.parseColor("#222222"));
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setCompoundDrawablePadding(dp(5));
        return view;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private static void setIcon(TextView view, Drawable drawable, boolean left) {
        if (left) {
            view.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else {
            view.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }
    }

    @Override
    public void onClick(View v) {
        if (mListener == null) {
            return;
        }
        if (v == mLeftView) {
            mListener.onLeftClick(v);
        } else if (v == mTitleView) {
            mListener.onTitleClick(v);
        } else if (v == mRightView) {
            mListener.onRightClick(v);
        }
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        mListener = listener;
        return this;
    }

    public TitleBar setTitle(CharSequence title) {
        mTitleView.setText(title);
        return this;
    }

    public TitleBar setRightTitle(CharSequence title) {
        mRightView.setText(title);
        return this;
    }

    public TitleBar setRightIcon(int id) {
        setIcon(mRightView, ContextCompat.getDrawable(getContext(), id), false);
        return this;
    }

    public TitleBar setRightSize(int unit, float size) {
        mRightView.setTextSize(unit, size);
        return this;
    }
}
