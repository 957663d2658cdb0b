// Stands in for com.zou.fastlibrary.widget.SettingBar (FastLibrary). The app only binds it (detail rows of
// the account, bill, refund and invoice screens); its API here is left and right text.
package com.zou.fastlibrary.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivivo.mspay.R;

/** A row with a label on the left and a value on the right. XML: app:leftText, app:rightText. */
public class SettingBar extends LinearLayout {
    private final TextView leftView;
    private final TextView rightView;

    public SettingBar(Context context) {
        this(context, null);
    }

    public SettingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        setMinimumHeight((int) (48 * density));
        if (getPaddingLeft() == 0 && getPaddingRight() == 0) {
            setPadding((int) (16 * density), 0, (int) (16 * density), 0);
        }
        leftView = text(0xFF333333);
        addView(leftView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        rightView = text(0xFF666666);
        rightView.setGravity(Gravity.END);
        rightView.setPadding((int) (12 * density), 0, 0, 0);
        addView(rightView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SettingBar);
        leftView.setText(a.getText(R.styleable.SettingBar_leftText));
        rightView.setText(a.getText(R.styleable.SettingBar_rightText));
        a.recycle();
    }

    private TextView text(int color) {
        TextView view = new TextView(getContext());
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        view.setTextColor(color);
        return view;
    }

    public SettingBar setLeftText(CharSequence text) {
        leftView.setText(text);
        return this;
    }

    public CharSequence getLeftText() {
        return leftView.getText();
    }

    public SettingBar setRightText(CharSequence text) {
        rightView.setText(text);
        return this;
    }

    public CharSequence getRightText() {
        return rightView.getText();
    }
}
