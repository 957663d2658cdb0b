/*
 * Covers merchant payments from the wallet against servers from StubServers; started without a
 * billing option as here, a confirmed payment reports unpaid. signedIn and payScanned are the
 * shared starts, and PaidPathsTest reuses signedIn and text. signedIn goes from the guide screen
 * through sign-in to home. payScanned scans a payee, enters an amount and a remark, and confirms,
 * leaving one unpaid bill. The tests follow that bill to a fixed-order payment, decode the pay and
 * collection QR codes with ZXing, and filter merchants from the banner. The last test pays at the
 * vending machine while signed out.
 */
package com.brivivo.mspay.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivivo.mspay.AppHost;
import com.brivivo.mspay.Constant;
import com.brivivo.mspay.TestLogin;
import com.brivivo.mspay.ui.activity.BillDetailActivity;
import com.brivivo.mspay.ui.activity.LoginActivity;
import com.brivivo.mspay.ui.activity.PayActivity;
import com.brivivo.mspay.ui.activity.PayThreeActivity;
import com.brivivo.mspay.ui.activity.RecycCodeActivity;
import com.brivivo.mspay.ui.activity.ShopActivity;
import com.brivivo.mspay.ui.activity.ShopDetailActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import stubs.server.StubServers;

/** ST-3's merchant entries and MP-1 to MP-4, MP-6, MP-8: paying, codes, bills, a fixed order, merchants, the machine. */
@RunWith(RobolectricTestRunner.class)
public class MerchantPayTest {
    @BeforeClass
    public static void servers() throws Exception {
        StubServers.ensureRunning();
    }

    /** From a fresh start to the home page, signed in (waiting for the balance call's request to log in). */
    static AppHost signedIn(String phone) throws Exception {
        AppHost host = new AppHost();
        host.launch();
        host.step("click:btn_guide_enter");
        // Login appears only after some asynchronous work, so settle is repeated up to 20 times
        // until LoginActivity is on top; if it never appears the loop just ends and signIn is left
        // to fail.
        for (int i = 0; i < 20 && !(host.top() instanceof LoginActivity); i++) host.settle();
        TestLogin.signIn(host, phone);
        return host;
    }

    static String text(AppHost host, String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    /** The scanned payee, an amount, a remark, confirm: the wallet answers unpaid, the app says so and keeps a bill. */
    private static AppHost payScanned(String payee) throws Exception {
        AppHost host = signedIn("13800000000");
        host.step("click:im_scan");
        host.step("scan:" + payee);
        assertTrue(host.top() instanceof PayActivity);
        assertEquals(payee, text(host, "tv_payname"));
        host.step("click:bt_confirm");
        // Confirming without an amount is refused with a toast before any payment is tried.
        assertEquals("请输入付款金额", ShadowToast.getTextOfLatestToast());
        host.step("text:ed_paynum=12.5");
        host.step("click:tv_addremark");
        // The remark dialog's input has no known id, so findEdit walks the dialog's view tree for
        // the first EditText.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        findEdit(dialog.getWindow().getDecorView()).setText("午饭");
        // The positive button applies the remark, and settle runs before tv_remark is read.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.settle();
        assertEquals("午饭", text(host, "tv_remark"));
        assertTrue(host.find("ll_remark").isShown());
        host.step("click:bt_confirm");
        // The payment reports unpaid and stays on PayActivity, yet a bill is still kept, which the
        // callers rely on.
        assertEquals("未支付", ShadowToast.getTextOfLatestToast());
        assertTrue(host.top() instanceof PayActivity);
        return host;
    }

    private static EditText findEdit(View v) {
        // Depth-first over children in index order; returns the first EditText found, or null if
        // the tree holds none.
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = findEdit(((ViewGroup) v).getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }

    @Test
    public void scanPaysThePayeeAndTheUnpaidBillIsPaidAgainAsAFixedOrder() throws Exception {
        AppHost host = payScanned("13900001111");
        host.step("back");
        // tv_data opens the bill list, which must hold exactly the one bill just made.
        host.step("click:tv_data");
        RecyclerView bills = (RecyclerView) host.find("recyclerview");
        assertEquals(1, bills.getAdapter().getItemCount());
        host.step("child:recyclerview=0/ll_bill");
        assertTrue(host.top() instanceof BillDetailActivity);
        assertEquals("未支付", text(host, "tv_statu"));
        // The amount shows as negative with two decimals: 12.5 paid out reads -12.50.
        assertEquals("-12.50", text(host, "tv_paynumber"));
        // On an unpaid bill ll_refund opens PayThreeActivity to pay the same payee again; a paid
        // bill opens the refund screen instead.
        host.step("click:ll_refund");
        assertTrue(host.top() instanceof PayThreeActivity);
        assertEquals("13900001111", text(host, "tv_shop_name"));
        host.step("click:bt_confirm");
        assertEquals("未支付", ShadowToast.getTextOfLatestToast());
        assertTrue(host.top() instanceof PayThreeActivity);
        // The refunds filter shows none of the unpaid bill.
        host.step("back");
        host.step("back");
        host.step("click:ll_item");
        // ll_item opens the filter list, where item 2 is the refunds filter; an empty result is a
        // single text row at child 0.
        host.step("item:recyclerview2=2");
        assertEquals("暂无账单", ((TextView) ((RecyclerView) host.find("recyclerview")).getChildAt(0)).getText().toString());
    }

    @Test
    public void payCodeAndCollectionCodeCarryTokenAndPhoneAndTheCardIsSaved() throws Exception {
        AppHost host = new AppHost();
        host.launch();
        host.step("click:btn_guide_enter");
        for (int i = 0; i < 20 && !(host.top() instanceof LoginActivity); i++) host.settle();
        // Back leaves the login screen so the user stays signed out, and tv_qrcode then demands a
        // login.
        host.step("back");
        host.step("click:tv_qrcode");
        assertTrue(host.top() instanceof LoginActivity);
        TestLogin.signIn(host, "13900001111");
        host.step("click:im_paycode");
        // After sign-in the pay code encodes Constant.TOKEN, while the collection code encodes the
        // phone number.
        assertEquals(Constant.TOKEN, decode((ImageView) host.find("im_paycode")));
        host.step("click:tv_recyccode");
        assertTrue(host.top() instanceof RecycCodeActivity);
        assertEquals("13900001111", decode((ImageView) host.find("im_paycode")));
        host.step("click:tv_savepic");
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("已保存到 "));
        // The toast is the five-character prefix "已保存到 " followed by the saved path, so
        // substring(5) yields the file, which must be non-empty.
        assertTrue(new File(ShadowToast.getTextOfLatestToast().substring(5)).length() > 0);
    }

    private static String decode(ImageView view) throws Exception {
        // The drawable must be a BitmapDrawable; its pixels are copied as ARGB ints for
        // RGBLuminanceSource.
        Bitmap b = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        // The PURE_BARCODE hint tells the reader the image holds only the code, so it does not
        // search a larger scene for it.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(b.getWidth(), b.getHeight(), px))),
                java.util.Collections.singletonMap(com.google.zxing.DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
    }

    @Test
    public void bannerLeadsToTheMerchantsFilteredByTypeAndOneIsPaid() throws Exception {
        AppHost host = signedIn("13800000000");
        ((ViewPager) ((ViewGroup) host.find("banner")).getChildAt(0)).getChildAt(0).performClick();
        host.settle();
        assertTrue(host.top() instanceof ShopActivity);
        // Two merchants unfiltered, and one after choosing item 2 in the type filter.
        assertEquals(2, ((RecyclerView) host.find("recyclerview")).getAdapter().getItemCount());
        host.step("click:ll_item");
        host.step("item:recyclerview2=2");
        assertEquals(1, ((RecyclerView) host.find("recyclerview")).getAdapter().getItemCount());
        host.step("item:recyclerview=0");
        assertTrue(host.top() instanceof ShopDetailActivity);
        assertEquals("示例门店", text(host, "tv_shop_name"));
        // ll_pay opens payment for this merchant; after backing out twice, the list row's bt_pay
        // must open the same payee.
        host.step("click:ll_pay");
        assertEquals("示例门店", text(host, "tv_payname"));
        host.step("back");
        host.step("back");
        host.step("child:recyclerview=0/bt_pay");
        assertEquals("示例门店", text(host, "tv_payname"));
    }

    @Test
    public void vendingMachineShowsItsGridAndItsTitleButtonPaysAfterALogin() throws Exception {
        AppHost host = new AppHost();
        host.launch();
        host.step("click:btn_guide_enter");
        for (int i = 0; i < 20 && !(host.top() instanceof LoginActivity); i++) host.settle();
        host.step("back");
        host.step("click:cim_ad4");
        // 23 goods in the machine grid; goods_tv holds the first item's name.
        assertEquals(23, ((RecyclerView) host.find("machine_rv")).getAdapter().getItemCount());
        assertEquals("康师傅茉莉清茶", text(host, "goods_tv"));
        // right:title taps the title bar's right button, which opens payment without a scan.
        host.step("right:title");
        assertTrue(host.top() instanceof PayActivity);
        host.step("text:ed_paynum=3");
        // Signed out, the wallet asks for a login first.
        host.step("click:bt_confirm");
        assertTrue(host.top() instanceof LoginActivity);
        // After sign-in the app returns to PayActivity, and confirming now reports unpaid.
        TestLogin.signIn(host, "13900001111");
        assertTrue(host.top() instanceof PayActivity);
        host.step("click:bt_confirm");
        assertEquals("未支付", ShadowToast.getTextOfLatestToast());
    }
}
