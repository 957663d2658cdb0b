/*
 * Drives the app under Robolectric from launch to check sign-in by phone and SMS code, token reuse
 * on a second launch, and the refusal of bad input. Each test steps its own AppHost with commands
 * such as "click:id" and "text:id=value". It then checks the static Constant.TOKEN and
 * Constant.userInfoBean that a sign-in fills, and the mine tab's balance.
 */
package com.brivivo.mspay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.brivivo.mspay.ui.activity.LoginActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServers;

/** AC-1 (SMS login), the token login of ST-1 and the balance of ST-4. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * JUnit runs this once before any test of the class, so every test starts with
     * StubServers.ensureRunning already called.
     */
    @BeforeClass
    public static void servers() throws Exception {
        StubServers.ensureRunning();
    }

    @Test
    public void smsCodeLogsInAndTheMinePageShowsTheBalance() throws Exception {
        AppHost host = new AppHost();
        TestLogin.launchSignedIn(host, "13800000000");
        assertTrue(host.top() instanceof MainActivity);
        assertNotNull(Constant.TOKEN);
        assertEquals("13800000000", Constant.userInfoBean.getMobile());
        host.step("click:menu_m");
        // The balances asserted differ by phone, 50.00 here and 12.50 for 13900001111 below, so
        // the mine tab must show the signed-in account's own balance.
        assertEquals("50.00", ((TextView) host.find("tv_m_num")).getText().toString());
    }

    @Test
    public void secondLaunchLogsInByTheKeptToken() throws Exception {
        AppHost first = new AppHost();
        TestLogin.launchSignedIn(first, "13900001111");
        // Constant.TOKEN is static, so the second AppHost in this test sees what the first sign-in
        // left; keeping it lets the check below prove the second launch reused it.
        String token = Constant.TOKEN;

        AppHost second = new AppHost();
        second.launch();
        second.settle();
        // No guide and no login screen: the welcome screen logged in by token and went on by itself.
        assertEquals(MainActivity.class, second.top().getClass());
        assertEquals(token, Constant.TOKEN);
        second.step("click:menu_m");
        assertEquals("12.50", ((TextView) second.find("tv_m_num")).getText().toString());
    }

    @Test
    public void loginScreenRefusesAWrongPhoneAnUntickedBoxAndAWrongCode() throws Exception {
        AppHost host = new AppHost();
        host.launch();
        host.step("click:btn_guide_enter");
        host.step("click:sengcode");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        host.step("text:editText=13700000000");
        host.step("click:sengcode");
        assertEquals("请先阅读并同意服务协议和隐私政策", ShadowToast.getTextOfLatestToast());
        host.step("click:agree_check");
        host.step("click:sengcode");
        String code = StubServers.awaitConsole("SMS code for 13700000000: ");
        // Types a code sure to differ from the one sent: 111111 if the console showed 000000,
        // otherwise 000000; a sent 482913 gives 000000.
        host.step("text:verificationcodeview=" + (code.equals("000000") ? "111111" : "000000"));
        host.step("click:im_next");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(host.top() instanceof LoginActivity);
        assertNull(Constant.TOKEN);
    }
}
