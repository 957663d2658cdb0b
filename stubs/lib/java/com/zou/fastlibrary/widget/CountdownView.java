// Stands in for com.zou.fastlibrary.widget.CountdownView (FastLibrary). The app only binds it (the
// "send code" button of the login screen); its API here is start/stop.
package com.zou.fastlibrary.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import com.brivivo.mspay.R;

/**
 * A button text that, once started, is disabled and counts down "60 s", "59 s", ... each second,
 * then shows its own text again and is enabled. XML: app:totalTime (seconds, default 60).
 */
public class CountdownView extends TextView {
    private final Runnable tick = this::tick;
    private int totalTime;
    private int remaining;
    private boolean counting;
    private CharSequence text;

    public CountdownView(Context context) {
        this(context, null);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CountdownView);
        totalTime = a.getInt(R.styleable.CountdownView_totalTime, 60);
        a.recycle();
    }

    public void setTotalTime(int seconds) {
        totalTime = seconds;
    }

    /** Starts the count; may be called from any thread. */
    public void start() {
        post(() -> {
            if (!counting) {
                text = getText();
            }
            removeCallbacks(tick);
            counting = true;
            remaining = totalTime;
            setEnabled(false);
            tick();
        });
    }

    /** Ends the count now and restores the text. */
    public void stop() {
        post(() -> {
            removeCallbacks(tick);
            finish();
        });
    }

    public boolean isCounting() {
        return counting;
    }

    private void tick() {
        if (remaining <= 0) {
            finish();
            return;
        }
        setText(remaining + " s");
        remaining--;
        postDelayed(tick, 1000);
    }

    private void finish() {
        if (text != null) {
            setText(text);
        }
        counting = false;
        setEnabled(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
