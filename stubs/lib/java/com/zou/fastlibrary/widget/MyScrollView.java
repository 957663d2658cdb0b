// Stands in for com.zou.fastlibrary.widget.MyScrollView (FastLibrary). The app only binds it (the
// "nestedscrollview" of the shop home); scroll changes are reported through NestedScrollView's own
// setOnScrollChangeListener.
package com.zou.fastlibrary.widget;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

public class MyScrollView extends NestedScrollView {
    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
