// Stands in for com.hjq.bar.OnTitleBarListener (hjq TitleBar).
package com.hjq.bar;

import android.view.View;

/** Taps on a TitleBar's left, title and right views; v is the tapped view. */
public interface OnTitleBarListener {
    void onLeftClick(View v);

    void onTitleClick(View v);

    void onRightClick(View v);
}
