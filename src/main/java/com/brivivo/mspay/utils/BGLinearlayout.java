package com.brivivo.mspay.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A clickable row whose background shows it is pressed (the background comes from the layout). */
public class BGLinearlayout extends LinearLayout {
    public BGLinearlayout(Context context) {
        this(context, null);
    }

    public BGLinearlayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }
}
