package com.brivivo.mspay.car;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.brivivo.mspay.AppHost;
import com.brivivo.mspay.TestLogin;

import org.robolectric.shadows.ShadowDialog;

/** What the car tests share: reaching the car section signed in, and reading the screen. */
final class Car {
    private Car() {
    }

    /** From the app's start: signed in with this phone, then the home page's car-charging entry. */
    static AppHost open(String phone) throws Exception {
        AppHost host = new AppHost();
        TestLogin.launchSignedIn(host, phone);
        host.step("click:cim_ad2");
        return host;
    }

    static String text(AppHost host, String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    /** Row n of a list. */
    static View item(AppHost host, String list, int n) {
        RecyclerView rv = (RecyclerView) host.find(list);
        rv.scrollToPosition(n);
        shadowOf(Looper.getMainLooper()).idle();
        return rv.findViewHolderForAdapterPosition(n).itemView;
    }

    /** The view with this id inside row n of a list. */
    static View row(AppHost host, String list, int n, String id) {
        return item(host, list, n).findViewById(host.top().getResources().getIdentifier(id, "id", host.top().getPackageName()));
    }

    static String rowText(AppHost host, String list, int n, String id) {
        return ((TextView) row(host, list, n, id)).getText().toString();
    }

    /** The message of the dialog shown last. */
    static String dialogText() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    static int rows(AppHost host, String list) {
        return ((RecyclerView) host.find(list)).getAdapter().getItemCount();
    }
}
