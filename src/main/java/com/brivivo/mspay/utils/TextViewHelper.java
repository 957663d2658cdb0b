package com.brivivo.mspay.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;

import com.brivivo.mspay.R;

/** Text with an icon in front of it. */
public class TextViewHelper {
    /** The location icon, then label and text (an address line). */
    public static CharSequence setLeftImage(Context context, String label, String text) {
        SpannableStringBuilder sb = new SpannableStringBuilder("  " + label + text);
        Drawable icon = ContextCompat.getDrawable(context, R.drawable.ic_location);
        icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
        sb.setSpan(new ImageSpan(icon), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sb;
    }
}
