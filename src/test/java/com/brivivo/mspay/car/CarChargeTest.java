/*
 * Runs the car-charging flow from a signed-in home page. Scanning a charger code opens
 * PayModeActivity with station, balance, prices and coupons; confirming starts a charge listed in
 * CarOrderActivity, and ChargingActivity shows and stops it. The tests then check the refusals: an
 * unpaid order, a busy gun, an invalid code and a short balance. Car supplies the sign-in, the
 * lookups inside rows and the dialog text.
 */
package com.brivivo.mspay.car;

import static com.brivivo.mspay.car.Car.rowText;
import static com.brivivo.mspay.car.Car.rows;
import static com.brivivo.mspay.car.Car.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.brivivo.mspay.AppHost;
import com.brivivo.mspay.MainActivity;
import com.brivivo.mspay.R;
import com.brivivo.mspay.ui.activity.PayModeActivity;
import com.brivivo.mspay.ui.activity.RechargeActivity;
import com.brivivo.mspay.ui.car.activity.CarOrderActivity;
import com.brivivo.mspay.ui.car.activity.ChargingActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServers;

/** CA-5 to CA-8: scan a charger, start, watch and stop the charge, the orders and their unpaid settlement, and the refusals. */
@RunWith(RobolectricTestRunner.class)
public class CarChargeTest {
    @BeforeClass
    public static void servers() throws Exception {
        StubServers.ensureRunning();
    }

    @Test
    public void scanStartWatchStopThenPaymentAnswersUnpaid() throws Exception {
        AppHost host = Car.open("13800000000");
        host.step("click:scanIv");
        host.step("scan:HB0101");
        assertTrue(host.top() instanceof PayModeActivity);
        assertEquals("湖滨公共充电站", text(host, "nameTv"));
        assertEquals("HB0101", text(host, "code_num"));
        // 50.00 matches this phone's mine-tab balance, and at that balance induceTv stays hidden;
        // the other two tests see it shown.
        assertEquals("50.00元", text(host, "balanceTv"));
        assertEquals(View.GONE, host.find("induceTv").getVisibility());
        assertEquals("￥-5.00", text(host, "money_tv"));
        host.step("click:dtl_tv");
        // The price detail popup's list, found by the resource id "list", holds three rows.
        assertEquals(3, ((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(
                host.top().getResources().getIdentifier("list", "id", host.top().getPackageName()))).getAdapter().getCount());
        host.step("click:couponView");
        assertEquals("新用户充电券", rowText(host, "couponRv", 0, "nameTv"));
        host.step("item:couponRv=0");
        // Choosing a coupon collapses the coupon list.
        assertEquals(View.GONE, host.find("couponRv").getVisibility());

        host.step("click:confirm_button");
        assertEquals("启动充电成功", ShadowToast.getTextOfLatestToast());
        assertTrue(host.top() instanceof CarOrderActivity);
        assertEquals(1, rows(host, "recycler_view"));
        assertEquals("充电中", rowText(host, "recycler_view", 0, "stateTv"));

        // A "child:" step taps a view inside a row, here chargingTv of row 0.
        host.step("child:recycler_view=0/chargingTv");
        assertTrue(host.top() instanceof ChargingActivity);
        assertEquals("充电中", text(host, "stateTv"));
        assertEquals("60.0kW", text(host, "powerTv"));
        // The coupon chosen before the start shows as the charge's -5.00 deduction.
        assertEquals("-5.00元", text(host, "couponTv"));
        host.step("click:stopTv");
        assertEquals("已停止充电，请支付订单", ShadowToast.getTextOfLatestToast());
        // Stopping moves the order to awaiting settlement and hides stopTv.
        assertEquals("待结算", text(host, "stateTv"));
        assertEquals(View.GONE, host.find("stopTv").getVisibility());

        host.step("back");
        assertEquals("待结算", rowText(host, "recycler_view", 0, "stateTv"));
        // The list asked for its next page (rows 11 to 20), which is empty: still the one order.
        assertEquals(1, rows(host, "recycler_view"));
        // Paying from the row and opening the row both end in toasts, since the order stays
        // unpaid.
        host.step("child:recycler_view=0/proiseTv");
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
        host.step("item:recycler_view=0");
        assertEquals("订单未结算，请支付订单", ShadowToast.getTextOfLatestToast());

        // Another start while the order is unpaid is refused, and the refusal leads back to the orders.
        host.step("back");
        host.step("back");
        host.step("click:scanIv");
        host.step("scan:HB0102");
        host.step("click:confirm_button");
        assertTrue(host.top() instanceof PayModeActivity);
        host.step("click:button1");
        assertTrue(host.top() instanceof CarOrderActivity);
    }

    @Test
    public void busyGunIsRefusedAndAChargeShowsTheBadgeOnBothTabs() throws Exception {
        AppHost host = Car.open("13900001111");
        host.step("click:scanIv");
        // A full QR link ending in the charger code works like the bare code; this gun is busy,
        // and induceTv is shown for this phone.
        host.step("scan:http://qr.chargepay.example/c/HB0103");
        assertEquals(View.VISIBLE, host.find("induceTv").getVisibility());
        host.step("click:confirm_button");
        assertTrue(Car.dialogText().contains("该充电枪正在使用中"));
        host.step("click:button1");
        host.step("back");

        host.step("click:scanIv");
        host.step("scan:WL0201");
        host.step("click:confirm_button");
        assertTrue(host.top() instanceof CarOrderActivity);
        // Three backs lead to MainActivity; while the charge runs, car_layout must show on the car
        // home and on the rd_me tab, and tapping it opens the orders.
        host.step("back");
        host.step("back");
        host.step("back");
        assertTrue(host.top() instanceof MainActivity);
        host.step("click:cim_ad2");
        assertEquals(View.VISIBLE, host.find("car_layout").getVisibility());
        host.step("click:rd_me");
        assertEquals(View.VISIBLE, host.find("car_layout").getVisibility());
        host.step("click:car_layout");
        assertTrue(host.top() instanceof CarOrderActivity);
        // Stopping from the row's own stopTv also leaves the order awaiting settlement.
        host.step("child:recycler_view=0/stopTv");
        assertEquals("待结算", rowText(host, "recycler_view", 0, "stateTv"));
    }

    @Test
    public void wrongCodeIsToldAndLowBalanceLeadsToRecharge() throws Exception {
        AppHost host = Car.open("13700000032");
        host.step("click:scanIv");
        host.step("scan:XX0000");
        // An unknown code is told by toast, yet the pay screen still opens.
        assertEquals("无效的充电桩二维码", ShadowToast.getTextOfLatestToast());
        // No prices came, so the price detail has nothing to show.
        host.step("click:dtl_tv");
        assertTrue(host.top() instanceof PayModeActivity);
        host.step("back");
        // Confirm tapped before the balance has come back starts nothing (and does not fail).
        PayModeActivity early = Robolectric.buildActivity(PayModeActivity.class,
                new Intent(host.top(), PayModeActivity.class).putExtra("code", "XX0301")).setup().get();
        // Built outside the host, with host.top() only as the Intent's context, so this click
        // comes straight after setup, before any balance reply; settling must then raise nothing.
        early.findViewById(R.id.confirm_button).performClick();
        host.settle();
        host.step("click:scanIv");
        host.step("scan:XX0301");
        // This phone's balance is 0.00, so confirm ends in the recharge prompt and button1 opens
        // RechargeActivity.
        assertEquals("0.00元", text(host, "balanceTv"));
        assertEquals(View.VISIBLE, host.find("induceTv").getVisibility());
        host.step("click:confirm_button");
        assertEquals("余额不足，请前往充值", Car.dialogText());
        host.step("click:button1");
        assertTrue(host.top() instanceof RechargeActivity);
    }
}
