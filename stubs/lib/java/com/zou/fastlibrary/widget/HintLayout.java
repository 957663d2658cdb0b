// Stands in for com.zou.fastlibrary.widget.HintLayout (FastLibrary). The app binds it (the station list of
// the car home) and expects MyActivity/MyLazyFragment to show their states in it; that API is below.
package com.zou.fastlibrary.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Wraps content and can cover it with a state: loading (spinner and text), empty, or any message,
 * until {@link #hide()}. The methods may be called from any thread.
 */
public class HintLayout extends FrameLayout {
    private LinearLayout hint;
    private ProgressBar progress;
    private TextView message;

    public HintLayout(Context context) {
        super(context);
    }

    public HintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showLoading() {
        show(true, "加载中…");
    }

    public void showEmpty() {
        show(false, "暂无数据");
    }

    /** Covers the content with a message, for example an error. */
    public void showHint(CharSequence text) {
        show(false, text);
    }

    public void hide() {
        onMain(() -> {
            if (hint != null) {
                hint.setVisibility(GONE);
            }
        });
    }

    public boolean isShowing() {
        return hint != null && hint.getVisibility() == VISIBLE;
    }

    private void show(boolean loading, CharSequence text) {
        onMain(() -> {
            if (hint == null) {
                hint = new LinearLayout(getContext());
                hint.setOrientation(LinearLayout.VERTICAL);
                hint.setGravity(Gravity.CENTER);
                hint.setBackgroundColor(0xFFFFFFFF);
                hint.setClickable(true);
                progress = new ProgressBar(getContext());
                hint.addView(progress);
                message = new TextView(getContext());
                message.setTextColor(0xFF999999);
                message.setGravity(Gravity.CENTER);
                hint.addView(message);
            }
            if (hint.getParent() == null || indexOfChild(hint) != getChildCount() - 1) {
                removeView(hint);
                addView(hint, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
            progress.setVisibility(loading ? VISIBLE : GONE);
            message.setText(text);
            hint.setVisibility(VISIBLE);
        });
    }

    private static void onMain(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            new Handler(Looper.getMainLooper()).post(action);
        }
    }
}
