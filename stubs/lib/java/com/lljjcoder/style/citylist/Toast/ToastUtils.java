// Stands in for com.lljjcoder.style.citylist.Toast.ToastUtils (CityPicker): its long toast.
package com.lljjcoder.style.citylist.Toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtils {
    /** Shows a long toast; from any thread (it is shown on the main thread). */
    public static void showLongToast(Context context, String msg) {
        Runnable show = () -> Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }
}
