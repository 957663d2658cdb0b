/*
 * Drives the car-charging section through AppHost, against servers that StubServers starts once
 * for the class, and checks what each screen shows. Each test signs in by phone and performs steps
 * named as strings, such as "click:id", "item:list=n", "child:list=n/id", "fix:lat,lng" and
 * "back". Views are read by resource name through the Car helpers rows, rowText, row and text. The
 * first test walks the list, the map toggle, navigation, a station's detail, the mine page and a
 * recreate. The second checks that stations still load when the fix arrives only after the section
 * first opened without one.
 */
package com.brivivo.mspay.car;

import static com.brivivo.mspay.car.Car.rowText;
import static com.brivivo.mspay.car.Car.rows;
import static com.brivivo.mspay.car.Car.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import com.brivivo.mspay.AppHost;
import com.brivivo.mspay.Constant;
import com.brivivo.mspay.TestLogin;
import com.brivivo.mspay.ui.car.activity.CarChargeActivity;
import com.brivivo.mspay.ui.car.activity.CarSiteDtlActivity;
import com.brivivo.mspay.ui.car.fragment.CarSyFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServers;

/** CA-1 to CA-4 and CA-11: the section's tabs, stations near the fix (list, map mode, navigation) and a station's detail. */
@RunWith(RobolectricTestRunner.class)
public class CarStationsTest {
    @BeforeClass
    public static void servers() throws Exception {
        // Runs once before any test in the class, so the servers are up before the first screen
        // makes a request.
        StubServers.ensureRunning();
    }

    @Test
    public void stationsNearTheFixThenModesNavigationDetailAndMinePage() throws Exception {
        // Car.open signs in with this phone and lands on the charging section, so the top activity
        // is checked before anything is read from it.
        AppHost host = Car.open("13700000031");
        assertTrue(host.top() instanceof CarChargeActivity);
        // The host's fix (30.2741, 120.1551) is what the list measures from.
        assertEquals(30.2741, Constant.car_lat, 1e-9);
        // Rows are checked by index, so list order is part of the expectation. Row 1 (0.97km) is
        // nearer than row 0 (1.86km), so the list is not in distance order.
        assertEquals(5, rows(host, "energyRv"));
        assertEquals("湖滨公共充电站", rowText(host, "energyRv", 0, "nameTv"));
        assertEquals("1.86km", rowText(host, "energyRv", 0, "distanceTv"));
        assertEquals("总共4", rowText(host, "energyRv", 0, "totalTv"));
        assertEquals("0.97km", rowText(host, "energyRv", 1, "distanceTv"));
        assertEquals("雨棚", rowText(host, "energyRv", 2, "tagTv"));
        // Row 4 carries no tags, so its tag list is hidden rather than left visible and empty.
        assertEquals(View.GONE, Car.row(host, "energyRv", 4, "tagRv").getVisibility());

        // mode_layout toggles: the first click shows the map and relabels modeTv, and the second
        // brings the list back.
        host.step("click:mode_layout");
        assertEquals(View.VISIBLE, host.find("map").getVisibility());
        assertEquals("列表模式", text(host, "modeTv"));
        host.step("click:mode_layout");
        assertEquals(View.VISIBLE, host.find("energy_layout").getVisibility());

        // Tapping a row's distance area asks for navigation; here it ends in a toast instead of
        // leaving the app.
        host.step("child:energyRv=0/distance_layout");
        assertEquals("地图服务不可用，请安装高德地图", ShadowToast.getTextOfLatestToast());

        // Row 1 opens the detail screen, whose distance must match what the list showed for that
        // same row.
        host.step("item:energyRv=1");
        assertTrue(host.top() instanceof CarSiteDtlActivity);
        assertEquals("武林广场地下停车场充电站", text(host, "nameTv"));
        assertEquals("0.97km", text(host, "distanceTv"));
        assertEquals(3, rows(host, "priceRv"));
        assertEquals("7:00~22:00", rowText(host, "priceRv", 1, "time_tv"));
        assertEquals("1.60元/度", rowText(host, "priceRv", 1, "price_tv"));
        assertEquals(3, rows(host, "gunRv"));
        assertEquals("枪号:WL0203", rowText(host, "gunRv", 2, "gun_num"));
        assertEquals("离线", rowText(host, "gunRv", 2, "statue_tv"));

        host.step("back");
        // rd_me switches to the mine page, where the phone is masked: 13700000031 shows as
        // 137****0031.
        host.step("click:rd_me");
        assertEquals("137****0031", text(host, "nameTv"));
        assertEquals(View.GONE, host.find("car_layout").getVisibility());

        // A configuration change recreates the section: the restored stations page stays the only one.
        host.top().recreate();
        // settle lets the recreated activity finish its lifecycle before the fragments are
        // counted; a count above one would mean a new page was added beside the restored one.
        host.settle();
        assertEquals(1, ((CarChargeActivity) host.top()).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CarSyFragment).count());
    }

    @Test
    public void stationsLoadWhenTheFirstFixComesAfterLeavingAndComingBack() throws Exception {
        // Built by hand instead of through Car.open, so the section opens before any fix exists.
        AppHost host = new AppHost();
        TestLogin.launchSignedIn(host, "13700000038");
        // No fix while the section opens (location not allowed yet); the user scans, allows it and comes back.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The fix is delivered while the scanner is on top, so the list has to load when the
        // section resumes, not only when it first opens.
        host.step("click:cim_ad2");
        host.step("click:scanIv");
        host.step("fix:30.2741,120.1551");
        host.step("back");
        assertEquals(5, rows(host, "energyRv"));
    }
}
