// Stands in for com.zou.fastlibrary.widget.ShapeCornerBgView (FastLibrary).
package com.zou.fastlibrary.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

/** A text (a count) on a pill-shaped background of the android:background colour (red when that is not a plain colour). */
public class ShapeCornerBgView extends TextView {
    private final GradientDrawable shape = new GradientDrawable();

    public ShapeCornerBgView(Context context) {
        this(context, null);
    }

    public ShapeCornerBgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shape.setColor(getBackground() instanceof ColorDrawable ? ((ColorDrawable) getBackground()).getColor() : 0xFFFF4444);
        setBackground(shape);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        shape.setCornerRadius(Math.min(w, h) / 2f);
    }
}
