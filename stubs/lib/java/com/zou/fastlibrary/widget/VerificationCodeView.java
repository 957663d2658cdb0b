// Stands in for com.zou.fastlibrary.widget.VerificationCodeView (FastLibrary). The app only binds it (the
// pay-password boxes); its API here is getText/setText/clear and a completion listener.
package com.zou.fastlibrary.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivivo.mspay.R;

/**
 * A row of boxes, one per digit, typed into through an invisible number field laid over them (a tap
 * focuses it). When the last box is filled the listener gets the code. XML: app:codeLength (default 6),
 * app:passwordMode (dots instead of digits, default false).
 */
public class VerificationCodeView extends FrameLayout {
    /** Told the code once every box is filled. */
    public interface OnCodeFinishListener {
        void onComplete(String code);
    }

    private final TextView[] boxes;
    private final EditText input;
    private final boolean passwordMode;
    private OnCodeFinishListener listener;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VerificationCodeView);
        int length = Math.max(1, a.getInt(R.styleable.VerificationCodeView_codeLength, 6));
        passwordMode = a.getBoolean(R.styleable.VerificationCodeView_passwordMode, false);
        a.recycle();

        float density = getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        boxes = new TextView[length];
        for (int i = 0; i < length; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            box.setTextColor(0xFF333333);
            GradientDrawable frame = new GradientDrawable();
            frame.setColor(0xFFFFFFFF);
            frame.setStroke((int) density, 0xFFCCCCCC);
            box.setBackground(frame);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) (44 * density), (int) (44 * density));
            params.setMargins((int) (4 * density), 0, (int) (4 * density), 0);
            row.addView(box, params);
            boxes[i] = box;
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
        input.setCursorVisible(false);
        input.setBackground(null);
        input.setAlpha(0f);
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                for (int i = 0; i < boxes.length; i++) {
                    boxes[i].setText(i < s.length() ? (passwordMode ? "●" : String.valueOf(s.charAt(i))) : "");
                }
                if (s.length() == boxes.length && listener != null) {
                    listener.onComplete(s.toString());
                }
            }
        });
        addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnCodeFinishListener(OnCodeFinishListener listener) {
        this.listener = listener;
    }

    /** The digits typed so far. */
    public String getText() {
        return input.getText().toString();
    }

    /** Types the code (cut to the number of boxes) as if entered. */
    public void setText(CharSequence code) {
        input.setText(code);
    }

    public void clear() {
        input.setText("");
    }
}
