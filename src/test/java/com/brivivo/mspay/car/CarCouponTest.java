/*
 * Checks the car coupon screens for one phone: CarCouponActivity's state tabs, then buying in
 * CouponListActivity. Each tab's list is reached through the fragment the pager adapter holds for
 * the current page. Buying passes a confirm dialog and then a balance dialog whose button1 leads
 * to recharge.
 */
package com.brivivo.mspay.car;

import static com.brivivo.mspay.car.Car.rowText;
import static com.brivivo.mspay.car.Car.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brivivo.mspay.AppHost;
import com.brivivo.mspay.R;
import com.brivivo.mspay.adapter.CommonPagerAdapter;
import com.brivivo.mspay.ui.activity.RechargeActivity;
import com.brivivo.mspay.ui.car.activity.CarCouponActivity;
import com.brivivo.mspay.ui.car.activity.CouponListActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServers;

/** CA-9 and CA-10: my coupons by state, and buying in the coupon centre (billing: a short balance is told to recharge). */
@RunWith(RobolectricTestRunner.class)
public class CarCouponTest {
    @BeforeClass
    public static void servers() throws Exception {
        StubServers.ensureRunning();
    }

    @Test
    public void giftCouponIsValidOnlyThenTheCentreSendsAShortBalanceToRecharge() throws Exception {
        AppHost host = Car.open("13700000033");
        host.step("click:rd_me");
        host.step("click:couponTv");
        assertTrue(host.top() instanceof CarCouponActivity);
        TabLayout tabs = (TabLayout) host.find("coupon_tab");
        ViewPager pager = (ViewPager) host.find("coupon_vp");
        assertEquals("新用户充电券", rowText(host, "recycler_view", 0, "nameTv"));
        assertEquals("￥5.00", rowText(host, "recycler_view", 0, "priceTv"));
        // Every tab lists all the user's coupons and collapses those not in its state: the unused one shows only under 有效券.
        for (int tab = 0; tab < 3; tab++) {
            tabs.getTabAt(tab).select();
            host.settle();
            // The shown list is looked up inside the fragment CommonPagerAdapter returns for the
            // pager's current item, not by a global id lookup.
            RecyclerView rv = ((CommonPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView().findViewById(R.id.recycler_view);
            assertEquals(1, rv.getAdapter().getItemCount());
            // Tab 0 shows the row, tabs 1 and 2 hold it as a GONE row, so every list still counts
            // 1.
            assertEquals(tab == 0 ? View.VISIBLE : View.GONE, rv.findViewHolderForAdapterPosition(0).itemView.getVisibility());
        }
        assertEquals("已过期", tabs.getTabAt(2).getText());

        host.step("click:buyTv");
        assertTrue(host.top() instanceof CouponListActivity);
        assertEquals(3, rows(host, "couponRv"));
        // Row 1, the second of three offers, costs 9.00; this phone's balance is short of that, so
        // the second dialog sends the user to RechargeActivity.
        assertEquals("价格：9.00", rowText(host, "couponRv", 1, "priceTv"));
        host.step("item:couponRv=1");
        assertEquals("确定购买优惠券", Car.dialogText());
        host.step("click:button1");
        assertEquals("余额不足，请前往充值", Car.dialogText());
        host.step("click:button1");
        assertTrue(host.top() instanceof RechargeActivity);
    }
}
