// Stand-in for VerifyEditText (com.songsenior.verifyedittext): a row of one-digit boxes for a verification code.
package com.songsenior.verifyedittext;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Lays out six equal-width numeric EditTexts. Text past a box's first character moves on into the
 * next box, a single digit moves focus forward, and Delete in an empty box clears the previous box
 * and focuses it. getContent joins all boxes in order.
 */
public class VerifyEditText extends LinearLayout {

    private static final int BOX_COUNT = 6;

    private final EditText[] mBoxes = new EditText[BOX_COUNT];

    public VerifyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < BOX_COUNT; i++) {
            final int index = i;
            EditText box = new EditText(context);
            box.setGravity(Gravity.CENTER);
            box.setInputType(InputType.TYPE_CLASS_NUMBER);
            box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(BOX_COUNT)});
            box.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s.length() > 1) {
                        // Typed or pasted past this box: the rest goes on into the next boxes.
                        String rest = s.subSequence(1, s.length()).toString();
                        s.delete(1, s.length());
                        if (index + 1 < BOX_COUNT) {
                            mBoxes[index + 1].setText(rest);
                        }
                    } else if (s.length() == 1 && index + 1 < BOX_COUNT) {
                        mBoxes[index + 1].requestFocus();
                    }
                }
            });
            box.setOnKeyListener((v, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                        && mBoxes[index].length() == 0 && index > 0) {
                    mBoxes[index - 1].setText("");
                    mBoxes[index - 1].requestFocus();
                    return true;
                }
                return false;
            });
            mBoxes[i] = box;
            addView(box, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    /**
     * The digits of all boxes, in order.
     */
    public String getContent() {
        StringBuilder content = new StringBuilder();
        for (EditText box : mBoxes) {
            content.append(box.getText());
        }
        return content.toString();
    }
}
