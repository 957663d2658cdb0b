/*
 * Runs the paid branches of the wallet flows, starting StubServers with -Dstubs.billing naming
 * PaidBilling, whose pay returns true for every payment. paidBill is the shared start: it pays a
 * scanned payee 12.5, checks the finish screen and opens the bill list, leaving the paid bill at
 * row 0. From there the tests refund the bill and have the refund agreed, or invoice it; a
 * separate test recharges the balance.
 */
package com.brivivo.mspay.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivivo.mspay.AppHost;
import com.brivivo.mspay.ui.activity.BillDetailActivity;
import com.brivivo.mspay.ui.activity.InvoiceActivity;
import com.brivivo.mspay.ui.activity.PayFinishActivity;
import com.brivivo.mspay.ui.activity.RefundActivity;
import com.brivivo.mspay.ui.activity.RefundDealActivity;
import com.brivivo.mspay.ui.activity.RefundDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServers;

/** MP-5, MP-7, the pay-finish screen and a recharge, on stand-ins whose billing says every payment is made. */
@RunWith(RobolectricTestRunner.class)
public class PaidPathsTest {
    @BeforeClass
    public static void servers() throws Exception {
        // The billing class goes in by getName, so moving or renaming PaidBilling changes the
        // option value with it.
        StubServers.ensureRunning("-Dstubs.billing=" + PaidBilling.class.getName());
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Scans a payee and pays it 12.5 from the wallet; the paid answer opens the finish screen. Then the bills. */
    private static AppHost paidBill() throws Exception {
        AppHost host = MerchantPayTest.signedIn("13800000000");
        host.step("click:im_scan");
        host.step("scan:13900001111");
        host.step("text:ed_paynum=12.5");
        host.step("click:bt_confirm");
        assertTrue(host.top() instanceof PayFinishActivity);
        // The finish screen shows the amount with a currency sign and two decimals: 12.5 reads
        // ￥12.50.
        assertEquals("￥12.50", MerchantPayTest.text(host, "tv_paynumber"));
        assertEquals("13900001111", MerchantPayTest.text(host, "tv_payname"));
        // tv_finish returns home, and tv_data opens the bill list.
        host.step("click:tv_finish");
        host.step("click:tv_data");
        return host;
    }

    @Test
    public void paidBillIsRefundedWithAReasonAndTheRefundDealtWith() throws Exception {
        AppHost host = paidBill();
        host.step("child:recyclerview=0/ll_bill");
        assertTrue(host.top() instanceof BillDetailActivity);
        assertEquals("已支付", MerchantPayTest.text(host, "tv_statu"));
        // On a paid bill ll_refund opens RefundActivity, unlike the unpaid case in
        // MerchantPayTest, which pays again.
        host.step("click:ll_refund");
        assertTrue(host.top() instanceof RefundActivity);
        host.step("click:bt_confirm");
        // An empty reason is refused; once a reason is given, the detail status changes to
        // refunding.
        assertEquals("请填写退款原因", toast());
        host.step("text:ed_refund=买错了");
        host.step("click:bt_confirm");
        assertEquals("退款中", MerchantPayTest.text(host, "tv_statu"));
        host.step("back");
        // With its status changed, the same row now opens RefundDetailActivity, and its
        // right:title leads to handling the refund.
        host.step("child:recyclerview=0/ll_bill");
        assertTrue(host.top() instanceof RefundDetailActivity);
        host.step("right:title");
        assertTrue(host.top() instanceof RefundDealActivity);
        host.step("click:rb_refuse");
        host.step("click:bt_confirm");
        // Refusing needs a reason of its own; agreeing needs none and marks the bill refunded.
        assertEquals("请填写拒绝原因", toast());
        host.step("click:rb_agree");
        host.step("click:bt_confirm");
        assertEquals("已退款", MerchantPayTest.text(host, "tv_statu"));
    }

    @Test
    public void chosenBillsAreInvoicedAndLeaveTheList() throws Exception {
        AppHost host = paidBill();
        host.step("right:title");
        assertTrue(host.top() instanceof InvoiceActivity);
        host.step("click:button");
        // Invoicing with nothing chosen is refused; choosing row 0 shows its 12.50 total.
        assertEquals("请选择账单", toast());
        host.step("item:recyclerview=0");
        assertEquals("￥12.50", MerchantPayTest.text(host, "textView10"));
        host.step("click:button");
        assertEquals("发票申请已提交", toast());
        // The invoiced bill leaves the list, which then holds a single empty-text row at child 0.
        assertEquals("暂无可开票的账单", ((TextView) ((RecyclerView) host.find("recyclerview")).getChildAt(0)).getText().toString());
    }

    @Test
    public void rechargeRaisesTheBalance() throws Exception {
        AppHost host = MerchantPayTest.signedIn("13800000000");
        host.step("click:menu_m");
        // The balance reads 50.00 before and 60.00 after, so the first recharge amount adds 10.
        assertEquals("50.00", MerchantPayTest.text(host, "tv_m_num"));
        host.step("click:recharge");
        host.step("item:recyclerview=0");
        // The payment-type chooser is a dialog whose content view's first child is a RecyclerView;
        // its first option is tapped directly because no step string names it.
        RecyclerView types = (RecyclerView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        types.findViewHolderForAdapterPosition(0).itemView.performClick();
        host.settle();
        assertEquals("充值成功", toast());
        // The balance updates after the success toast, so the wait lets that refresh finish before
        // tv_m_num is read.
        host.step("wait:1000");
        assertEquals("60.00", MerchantPayTest.text(host, "tv_m_num"));
    }
}
