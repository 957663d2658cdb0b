// Stands in for com.lxj.xpopup.core.BasePopupView (XPopup). Here a popup is a dialog built when shown.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * A popup over an activity. Making one only stores its arguments; {@link #show()} and
 * {@link #dismiss()} may be called from any thread and do their work on the main thread.
 */
public abstract class BasePopupView {
    protected final Context context;
    private Dialog dialog;

    protected BasePopupView(Context context) {
        this.context = context;
    }

    /** Builds the dialog that shows this popup (main thread). */
    protected abstract Dialog createDialog();

    private static void onMain(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            new Handler(Looper.getMainLooper()).post(action);
        }
    }

    public BasePopupView show() {
        onMain(() -> {
            if (context instanceof Activity && ((Activity) context).isFinishing()) {
                return;
            }
            if (dialog == null) {
                dialog = createDialog();
            }
            dialog.show();
        });
        return this;
    }

    public void dismiss() {
        onMain(() -> {
            if (dialog != null) {
                dialog.dismiss();
            }
        });
    }
}
