package com.brivivo.mspay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;

import com.brivivo.mspay.common.MyActivity;
import com.brivivo.mspay.ui.activity.LoginActivity;
import com.brivivo.mspay.ui.activity.PrivacyActivity;
import com.brivivo.mspay.ui.activity.WelcomeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServers;

/** ST-1 and ST-2: the launcher's welcome screen leads to the main screen, whose bottom tabs switch pages. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @BeforeClass
    public static void servers() throws Exception {
        StubServers.ensureRunning();
    }

    @Test
    public void launcherLeadsToMainScreenWhoseTabsSwitchPages() throws Exception {
        AppHost host = new AppHost();
        WelcomeActivity welcome = (WelcomeActivity) host.launch();
        assertTrue(host.find("banner_guide_content").isShown());

        host.step("click:btn_guide_enter");
        assertTrue(welcome.isFinishing());
        // Nobody is signed in yet: the mine page's balance call asks for a login, which the user may leave.
        assertTrue(host.top() instanceof LoginActivity);
        host.step("back");
        assertTrue(host.top() instanceof MainActivity);
        ViewPager pager = (ViewPager) host.find("vp_home_pager");
        assertEquals(0, pager.getCurrentItem());
        assertTrue(host.find("cim_ad1").isShown());

        host.step("click:menu_m");
        assertEquals(1, pager.getCurrentItem());
        assertTrue(host.find("tv_m_num").isShown());

        host.step("click:menu_home");
        assertEquals(0, pager.getCurrentItem());
    }

    /** Replies arrive on OkHttp's threads; the screens' feedback calls must reach the main thread from there. */
    @Test
    public void feedbackCallsWorkFromAWorkerThread() throws Exception {
        AppHost host = new AppHost();
        host.launch();
        MyActivity screen = (MyActivity) host.top();
        Thread worker = new Thread(() -> {
            screen.showLoading();
            screen.toast("来自后台");
            screen.showComplete();
            screen.startActivity(PrivacyActivity.class);
        });
        worker.start();
        worker.join();
        host.settle();
        assertTrue(ShadowToast.showedToast("来自后台"));
        assertTrue(host.top() instanceof PrivacyActivity);
    }
}
