/*
 * Exercises the account screens reached from the mine tab: its entry buttons, the login screen's
 * password mode and agreement links, My Account's address, bank and invoice pages, recharge, login
 * and pay passwords, messages, VIP, daily sign-in and invites. Most tests start from mine(), which
 * launches, signs a phone in and opens the mine tab. The tests read a row with text() and fill a
 * row's edit dialog with typeInDialog(), then check the latest toast, the top activity and static
 * Constant fields.
 */
package com.brivivo.mspay.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.brivivo.mspay.AppHost;
import com.brivivo.mspay.Constant;
import com.brivivo.mspay.TestLogin;
import com.brivivo.mspay.ui.activity.*;
import com.zou.fastlibrary.widget.SettingBar;
import com.zou.fastlibrary.widget.VerificationCodeView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServers;

/** ST-4 (the mine tab's entries) and AC-2 to AC-6: the account screens, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    @BeforeClass
    public static void servers() throws Exception {
        StubServers.ensureRunning();
    }

    /** A signed-in start, on the mine tab. */
    private static AppHost mine(String phone) throws Exception {
        AppHost host = new AppHost();
        host.launch();
        host.step("click:btn_guide_enter");
        // The mine page's balance call asks for the login once its reply is back.
        host.await(LoginActivity.class);
        // TestLogin.signIn waits for LoginActivity again, then types the phone, ticks the
        // agreement, sends and enters the code, and logs in.
        TestLogin.signIn(host, phone);
        host.step("click:menu_m");
        return host;
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static String text(AppHost host, String id) {
        View v = host.find(id);
        // SettingBar rows keep their value in the right-hand text, other views are read as
        // TextView; String.valueOf turns a null text into "null", and any other view type fails
        // the cast.
        return String.valueOf(v instanceof SettingBar ? ((SettingBar) v).getRightText() : ((TextView) v).getText());
    }

    /** Types into the shown edit dialog and confirms it. */
    private static void typeInDialog(AppHost host, String value) throws Exception {
        // Takes whichever dialog was shown last, so it must be called straight after the step that
        // opens the edit dialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(android.R.id.edit)).setText(value);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        host.settle();
    }

    @Test
    public void mineTabOpensTheAccountScreensAndTheMessageCentre() throws Exception {
        AppHost host = mine("13800000000");
        // Each pair is the step that opens an entry and the simple class name of the screen it
        // must bring up; back must return to the main screen before the next entry can be reached.
        String[][] entries = {{"right:title", "MessageCenterActivity"}, {"click:recharge", "RechargeActivity"},
            {"click:imageView7", "MyAccoutActivity"}, {"click:imageView8", "VipCenterActivity"},
            {"click:imageView9", "SignInActivity"}, {"click:imageView10", "InviteActivity"}};
        for (String[] entry : entries) {
            host.step(entry[0]);
            assertEquals(entry[1], host.top().getClass().getSimpleName());
            host.step("back");
        }
        assertEquals("MainActivity", host.top().getClass().getSimpleName());
    }

    @Test
    public void accountEntriesAskForALoginWhenNobodyIsSignedIn() throws Exception {
        AppHost host = new AppHost();
        host.launch();
        host.step("click:btn_guide_enter");
        // Back leaves the login screen the guide leads to, so the mine tab is reached with nobody
        // signed in.
        host.step("back");
        host.step("click:menu_m");
        host.step("click:imageView7");
        assertTrue(host.top() instanceof LoginActivity);
    }

    @Test
    public void loginScreenSwitchesToPasswordShowsItAndOpensTheAgreements() throws Exception {
        AppHost host = new AppHost();
        host.launch();
        host.step("click:btn_guide_enter");
        host.step("click:tv_password");
        assertTrue(host.find("ed_password").isShown());
        assertFalse(host.find("cl_code").isShown());
        host.step("text:ed_password=secret1");
        EditText password = (EditText) host.find("ed_password");
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        host.step("click:im_passwordshow");
        assertFalse(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        host.step("text:editText=13800000000");
        host.step("click:agree_check");
        host.step("click:im_next");
        // Password login is not offered: the attempt ends in a toast and Constant.TOKEN stays
        // null.
        assertEquals("密码登录暂未开通，请使用验证码登录", toast());
        assertEquals(null, Constant.TOKEN);
        host.step("click:tv_code");
        assertTrue(host.find("verificationcodeview").isShown());

        host.step("click:text_service_agreement");
        // The service agreement loads its page in a WebView, while the privacy link opens
        // PrivacyActivity; back returns to LoginActivity from either.
        assertEquals("http://www.paysite.example/agreement.html", shadowOf((WebView) host.find("webview")).getLastLoadedUrl());
        host.step("back");
        host.step("click:text_privacy_agreement");
        assertTrue(host.top() instanceof PrivacyActivity);
        host.step("back");
        assertTrue(host.top() instanceof LoginActivity);
    }

    @Test
    public void myAccountShowsTheUserSavesTheAddressAndKeepsTheInvoiceHeader() throws Exception {
        AppHost host = mine("13900001111");
        host.step("click:imageView7");
        assertEquals("13900001111", text(host, "tv_phonenumber"));

        host.step("click:tv_myaddress");
        host.step("right:title");
        assertEquals("请填写完整的收货信息", toast());
        // Each row opens an edit dialog that typeInDialog fills and confirms, so all three values
        // are set before the second save.
        String[][] rows = {{"sb_name", "张三"}, {"sb_phonenum", "13900001111"}, {"sb_address", "北京市海淀区1号"}};
        for (String[] row : rows) {
            host.step("click:" + row[0]);
            typeInDialog(host, row[1]);
        }
        host.step("right:title");
        assertEquals("地址已保存", toast());
        // The saved address also lands in the static Constant.address, and reopening the page
        // shows the kept name.
        assertEquals("北京市海淀区1号", Constant.address);
        host.step("back");
        host.step("click:tv_myaddress");
        assertEquals("张三", text(host, "sb_name"));
        host.step("back");

        host.step("click:bg_mybank");
        assertEquals("未绑定银行卡", text(host, "tv_bankname"));
        host.step("back");
        host.step("click:tv_invoice");
        // The second invoice block starts hidden; tapping sb_class switches the header type, and
        // both it and sb_number must survive leaving and reopening the page.
        assertFalse(host.find("ll_invoice_2").isShown());
        host.step("click:sb_class");
        host.step("click:sb_number");
        typeInDialog(host, "91110000000000000X");
        host.step("back");
        host.step("click:tv_invoice");
        assertEquals("企业", text(host, "sb_class"));
        assertEquals("91110000000000000X", text(host, "sb_number"));
    }

    @Test
    public void rechargePicksAnAmountAndAPayTypeAndIsNotPaid() throws Exception {
        AppHost host = mine("13800000000");
        host.step("click:recharge");
        // Picks the amount at adapter position 2, the third, which opens a dialog whose content's
        // first child lists the pay types; position 1 is tapped directly.
        host.step("item:recyclerview=2");
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView types = (RecyclerView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        types.findViewHolderForAdapterPosition(1).itemView.performClick();
        host.settle();
        // The payment comes back unpaid: the screen stays open and, after back, the balance is
        // still 50.00.
        assertEquals("未支付", toast());
        assertTrue(host.top() instanceof RechargeActivity);
        host.step("back");
        assertEquals("50.00", text(host, "tv_m_num"));
    }

    @Test
    public void passwordsAreTypedTwiceAndMustMatch() throws Exception {
        AppHost host = mine("13700000001");
        host.step("click:imageView7");
        host.step("click:tv_updateinfo");
        host.step("text:ed_password=123");
        // A 3-character password fails the 6 to 20 length rule; 123456 and then 654321 are refused
        // as a mismatch, and typing 123456 again completes the setting.
        host.step("click:bt_next");
        assertEquals("密码长度应为6-20位", toast());
        host.step("text:ed_password=123456");
        host.step("click:bt_next");
        host.step("text:ed_password=654321");
        host.step("click:bt_next");
        assertEquals("两次输入的密码不一致", toast());
        host.step("text:ed_password=123456");
        host.step("click:bt_next");
        assertEquals("设置成功", toast());

        host.step("right:title");
        VerificationCodeView box = (VerificationCodeView) host.find("vcd_paypassword");
        // The pay password box takes digits directly; 5 digits are refused, and 135790 typed twice
        // sets it.
        box.setText("12345");
        host.step("click:bt_next");
        assertEquals("请输入6位数字支付密码", toast());
        box.setText("135790");
        host.step("click:bt_next");
        box.setText("135790");
        host.step("click:bt_next");
        assertEquals("设置成功", toast());
        assertTrue(((MyAccoutActivity) host.top()).getSupportFragmentManager().getBackStackEntryCount() == 0);
        // The pay password is kept in a preferences file named after the phone, under "pay", as a
        // 64-character string, not the six digits typed.
        assertEquals(64, RuntimeEnvironment.getApplication().getSharedPreferences("password_13700000001", 0).getString("pay", "").length());
    }

    @Test
    public void messagesVipSignInAndInvites() throws Exception {
        AppHost host = mine("13700000002");
        host.step("right:title");
        host.step("click:bg_sysmessage");
        assertEquals("暂无消息", toast());
        host.step("back");

        host.step("click:imageView8");
        host.step("click:tv_pointbuy");
        // Buying VIP with points is refused, and buying with money comes back unpaid, so the level
        // text stays unchanged.
        assertEquals("积分不足", toast());
        host.step("click:ll_moneybuy");
        assertEquals("未支付", toast());
        assertEquals("普通会员", text(host, "tv_nowviplv"));
        host.step("back");

        host.step("click:imageView9");
        host.step("click:bt_signin");
        assertEquals("签到成功", toast());
        assertEquals("已签到 1 天", text(host, "tv_signday"));
        host.step("click:bt_signin");
        assertEquals("今天已经签到过了", toast());
        host.step("back");

        host.step("click:imageView10");
        // The share row is clicked directly; the app starts a chooser, and its wrapped
        // EXTRA_INTENT carries the invite text read back from the started-activity record.
        host.find("rl_share_to_wechat").performClick();
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("邀请你"));
        host.step("right:title");
        assertTrue(host.top() instanceof InviteRewardsActivity);
        assertEquals("0", text(host, "sb_invitenum"));
    }
}
