/*
 * Runs a 60-second countdown on a view. It disables the view and, while a ValueAnimator counts
 * from 60 to 0, writes the remaining seconds as text. At the end it re-enables the view with a
 * fixed label. Each call builds its own animator and the instance holds no state, so create simply
 * returns a new object.
 */
package com.obnotor.jingqiao.commonres.views;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

public class ViewTimerUtil {

    public static ViewTimerUtil create() {
        return new ViewTimerUtil();
    }

    /**
     * Returns as soon as the animator starts; the countdown then advances on animation frames. A
     * null view is ignored. Disabling the view first stops repeated taps from starting overlapping
     * countdowns.
     */
    public void CountDownTimer(View view) {

        if (view == null) {
            return;
        }

        view.setEnabled(false);
        // With a linear interpolator the value drops by one per second. At 15.5 s, 60 - 15.5 =
        // 44.5, which truncates to 44 and is shown as "44s".
        ValueAnimator animator = ValueAnimator.ofInt(60, 0);
        animator.setDuration(60000);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (view != null && animation != null) {
                    int value = (int) animation.getAnimatedValue();
                    if (view instanceof TextView) {
                        TextView textView = (TextView) view;
                        textView.setText(value + "s");
                        // The final frame delivers exactly 0, which is where the view becomes
                        // clickable again and the seconds text is replaced.
                        if (value == 0) {
                            textView.setEnabled(true);
                            textView.setText("获取验证码");
                        }
                    }

                    if (view instanceof AppCompatTextView) {
                        AppCompatTextView textView = (AppCompatTextView) view;
                        textView.setText(value + "s");
                        if (value == 0) {
                            textView.setEnabled(true);
                            textView.setText("获取验证码");
                        }
                    }

                    if (view instanceof Button) {
                        Button textView = (Button) view;
                        textView.setText(value + "s");
                        if (value == 0) {
                            textView.setEnabled(true);
                            textView.setText("获取验证码");
                        }
                    }

                    if (view instanceof AppCompatButton) {
                        AppCompatButton textView = (AppCompatButton) view;
                        textView.setText(value + "s");
                        if (value == 0) {
                            textView.setEnabled(true);
                            textView.setText("获取验证码");
                        }
                    }

                }

            }
        });
        if (animator != null) {
            animator.start();
        }
    }
}
