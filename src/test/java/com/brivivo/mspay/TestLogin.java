package com.brivivo.mspay;

import com.brivivo.mspay.ui.activity.LoginActivity;

/** Signs a phone in through the app's login screen, as a user who reads the code the stand-in sends. */
public final class TestLogin {
    private TestLogin() {
    }

    /** From the shown LoginActivity: phone, agreement, send code, the code read off the SMS, log in. */
    public static void signIn(AppHost host, String phone) throws Exception {
        host.await(LoginActivity.class);
        host.step("text:editText=" + phone);
        host.step("click:agree_check");
        host.step("click:sengcode");
        host.step("sms:" + phone);
        host.step("click:im_next");
    }

    /** From a fresh start: the guide's enter button, then the login screen the main page asks for. */
    public static void launchSignedIn(AppHost host, String phone) throws Exception {
        host.launch();
        host.step("click:btn_guide_enter");
        signIn(host, phone);
    }
}
