/*
 * Exercises the e-bike charging section reached from the home page's cim_ad3 entry, against
 * servers from StubServers. Screens are driven with AppHost step strings and read by resource
 * name. open signs in and sets the fix before entering the section, and stake submits a stake
 * number on the charge page; text, rows and toast read the current screen. The tests cover the
 * site list and map mode, and a first fix that arrives after the section was left. They also call
 * the station API directly through Retrofit and cover site and stake detail, and starting,
 * stopping and billing a charge. The rest check a bill row's buttons per status, a low balance,
 * fault reports and the mine page.
 */
package com.brivivo.mspay.energy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.amap.api.maps.model.Marker;
import com.brivivo.mspay.AppHost;
import com.brivivo.mspay.R;
import com.brivivo.mspay.TestLogin;
import com.brivivo.mspay.barcodescanner.FullScannerActivity;
import com.brivivo.mspay.entity.EnergyBillBean;
import com.brivivo.mspay.netutils.EnergyApi;
import com.brivivo.mspay.netutils.EnergyHttpApi;
import com.brivivo.mspay.ui.activity.RechargeActivity;
import com.brivivo.mspay.ui.energy.activity.BadActivity;
import com.brivivo.mspay.ui.energy.activity.CouponCenterActivity;
import com.brivivo.mspay.ui.energy.activity.EnergyActivity;
import com.brivivo.mspay.ui.energy.activity.EnergyBillActivity;
import com.brivivo.mspay.ui.energy.activity.SiteDtlActivity;
import com.brivivo.mspay.ui.energy.activity.StakeDtlActivity;
import com.brivivo.mspay.ui.energy.adapter.EnergyBillAdapter;
import com.brivivo.mspay.ui.energy.fragment.EnergyFragment;
import com.brivivo.mspay.utils.Preference;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import stubs.server.StubServers;

/** EB-1 to EB-8: the e-bike section from the home page's third entry, against the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class EnergyTest {
    @BeforeClass
    public static void servers() throws Exception {
        // Runs once for the class; every test below needs the servers before its first request.
        StubServers.ensureRunning();
    }

    /** Signed in, the phone at a fix about 0.8 km from the two nearest sites, on the section's first page. */
    private static AppHost open(String phone) throws Exception {
        // A new AppHost on each call, so every caller starts from launch with no earlier screens
        // on the stack.
        AppHost host = new AppHost();
        TestLogin.launchSignedIn(host, phone);
        // The fix is set before entering the section, so the first list request already has a
        // position; sitesLoadWhenTheFirstFixComesAfterTheSectionWasLeft covers the late case.
        AppHost.fix(30.28, 120.13);
        host.step("click:cim_ad3");
        assertTrue(host.top() instanceof EnergyActivity);
        return host;
    }

    private static void stake(AppHost host, String code) throws Exception {
        // menu_charge switches to the charge page, where stakeEt takes the number and sureTv
        // submits it. Callers assert where that leads, because an empty or unknown number may stay
        // on the page.
        host.step("click:menu_charge");
        host.step("text:stakeEt=" + code);
        host.step("click:sureTv");
    }

    private static String text(AppHost host, String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    private static int rows(AppHost host, String id) {
        RecyclerView.Adapter adapter = ((RecyclerView) host.find(id)).getAdapter();
        // A list whose adapter was never set counts as zero rows, so a list that never loaded
        // reads 0 instead of throwing.
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private static String toast() {
        // Returns only the most recent toast, so each check follows directly after the step that
        // should raise it.
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void sectionShowsSitesNearTheFixInListAndMapModes() throws Exception {
        AppHost host = open("13800000000");
        // All four seed sites on the first page; the next page is empty, so loading more ends.
        assertEquals(4, rows(host, "recycler_view"));
        RecyclerView list = (RecyclerView) host.find("recycler_view");
        // A holder lookup returns null for rows that are not laid out, so this is used only for
        // positions near the top of the list.
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("翠苑一区充电点", ((TextView) first.findViewById(R.id.nameTv)).getText().toString());
        assertEquals("0.82km", ((TextView) first.findViewById(R.id.distanceTv)).getText().toString());
        // Each site row nests its own price list; its second entry carries the power band shown in
        // powerTv.
        RecyclerView prices = first.findViewById(R.id.priceRv);
        assertEquals(2, prices.getAdapter().getItemCount());
        assertEquals("800W~1200W", ((TextView) prices.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.powerTv)).getText().toString());

        host.step("child:recycler_view=0/distance_layout");
        assertEquals("地图服务不可用，请安装高德地图", toast());

        // Map mode shows the map, hides refresh_layout with the list inside it, and flips the
        // button label.
        host.step("click:mode_layout");
        assertEquals("列表模式", text(host, "modeTv"));
        assertEquals(View.VISIBLE, host.find("map").getVisibility());
        assertEquals(View.GONE, host.find("refresh_layout").getVisibility());
        // The map draws nothing here: the card a marker tap shows is asked of the page directly.
        EnergyFragment page = (EnergyFragment) ((EnergyActivity) host.top()).getSupportFragmentManager().getFragments().get(0);
        // getDeclaredField ties the test to the private field name marker; renaming that field
        // makes this line throw NoSuchFieldException.
        java.lang.reflect.Field f = EnergyFragment.class.getDeclaredField("marker");
        f.setAccessible(true);
        View card = page.getInfoWindow((Marker) f.get(page));
        assertEquals("近江地铁站充电点", ((TextView) card.findViewById(R.id.nameTv)).getText().toString());
        // Clicking the card's dialog view starts the site detail; settle lets the new activity
        // come up before the check.
        card.findViewById(R.id.dialog).performClick();
        host.settle();
        assertTrue(host.top() instanceof SiteDtlActivity);
        host.step("back");
        // A second toggle returns to the list and restores the label.
        host.step("click:mode_layout");
        assertEquals("地图模式", text(host, "modeTv"));

        host.step("click:menu_charge");
        // isShown is true only if the view and all of its parents are visible, so it proves which
        // bottom page is active.
        assertTrue(host.find("scanIv").isShown());
        host.step("click:menu_mine");
        assertTrue(host.find("couponTv").isShown());
    }

    @Test
    public void sitesLoadWhenTheFirstFixComesAfterTheSectionWasLeft() throws Exception {
        // Signs in without open, so no fix is set before entering the section.
        AppHost host = new AppHost();
        TestLogin.launchSignedIn(host, "13700000001");
        LocationManager gps = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // Clearing both providers' last known locations leaves no position at all, so the first
        // list stays at 0 rows.
        shadowOf(gps).setLastKnownLocation(LocationManager.GPS_PROVIDER, null);
        shadowOf(gps).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, null);
        host.step("click:cim_ad3");
        assertEquals(0, rows(host, "recycler_view"));
        // chargeTv on the mine page opens the records and leaves the section; the fix arrives
        // while it is away, and back must trigger the load.
        host.step("click:menu_mine");
        host.step("click:chargeTv");
        AppHost.fix(30.28, 120.13);
        host.step("back");
        assertEquals(4, rows(host, "recycler_view"));
    }

    @Test
    public void theStationServiceSendsItsFormAndGetsTheSites() throws Exception {
        // Builds the station API straight from Retrofit. Retrofit requires a base URL that ends in
        // a slash, hence the appended "/". The RxJava2 call adapter lets getStations return an
        // Observable, which is read with blockingFirst.
        EnergyHttpApi api = new Retrofit.Builder().baseUrl(EnergyApi.BASE_URL + "/").client(new OkHttpClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(EnergyHttpApi.class);
        // The three string arguments go out as given, and the raw response body is searched for a
        // site name instead of being parsed.
        assertTrue(api.getStations("", "0", "10").blockingFirst().string().contains("翠苑一区充电点"));
    }

    @Test
    public void siteDetailListsItsStakesAndOpensOne() throws Exception {
        AppHost host = open("13800000000");
        // Row 0 is the same site as the list's first row, so the detail's name and distance must
        // match the list.
        host.step("item:recycler_view=0");
        assertTrue(host.top() instanceof SiteDtlActivity);
        assertEquals("翠苑一区充电点", text(host, "siteNameTv"));
        assertEquals("0.82km", text(host, "distanceTv"));
        assertEquals(2, rows(host, "priceRv"));
        // The id recycler_view is reused on this screen for the site's stakes; there are two, and
        // row 1 opens the second.
        assertEquals(2, rows(host, "recycler_view"));
        host.step("item:recycler_view=1");
        assertTrue(host.top() instanceof StakeDtlActivity);
        assertEquals("EB10002", text(host, "nameTv"));
        RecyclerView sockets = (RecyclerView) host.find("stakeRv");
        assertEquals(12, sockets.getAdapter().getItemCount());
        // Labels count from one: position 6 reads "离线7", a status word followed by socket number
        // 7.
        assertEquals("离线7", ((TextView) sockets.findViewHolderForAdapterPosition(6).itemView.findViewById(R.id.titleTv)).getText().toString());
    }

    @Test
    public void stakeOpensByItsNumberOrByScanningWithTheSocketChosen() throws Exception {
        AppHost host = open("13800000000");
        host.step("click:menu_charge");
        // Submitting an empty number is refused with a toast, and the screen stays on the charge
        // page.
        host.step("click:sureTv");
        assertEquals("请输入充电桩编号", toast());
        stake(host, "EB20001");
        assertTrue(host.top() instanceof StakeDtlActivity);
        assertEquals("EB20001", text(host, "nameTv"));
        // startsWith leaves room for further text after the three price bands in induceTv.
        assertTrue(text(host, "induceTv").startsWith("收费标准：0.8元/1小时 (0W~600W), 1.2元/1小时 (600W~1000W), 1.8元/1小时 (1000W~1600W)"));
        host.step("back");

        host.step("click:scanIv");
        assertTrue(host.top() instanceof FullScannerActivity);
        // The scanned code names stake EB10001 with socket 3 after the hyphen, and the stake opens
        // with that socket already chosen.
        host.step("scan:http://qr.chargepay.example/d/EB10001-3");
        assertTrue(host.top() instanceof StakeDtlActivity);
        assertEquals("EB10001", text(host, "nameTv"));
        RecyclerView sockets = (RecyclerView) host.find("stakeRv");
        // -1 is the ARGB int for opaque white, the title colour that marks the chosen socket;
        // position 2 is socket 3.
        assertEquals(-1, ((TextView) sockets.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.titleTv)).getCurrentTextColor());
        // Tapping another socket shows the chosen-socket toast.
        host.step("item:stakeRv=4");
        assertEquals("您已选择插座，请移步该插座口进行充电吧", toast());
    }

    @Test
    public void startingNeedsAFreeSocketThenTheRecordsStopAndBill() throws Exception {
        AppHost host = open("13900001111");
        stake(host, "EB30002");
        // Starting with no socket chosen is refused; socket position 0 reports a fault, and
        // position 2 is accepted.
        host.step("click:chargeTv");
        assertEquals("请选择充电端口", toast());
        host.step("item:stakeRv=0");
        assertEquals("端口故障,请选择其他端口充电", toast());
        host.step("item:stakeRv=2");
        // priceView opens a dialog list of durations, and item 4 is the one shown as 10 hours.
        host.step("click:priceView");
        host.step("item:dialog_list=4");
        assertEquals("10小时", text(host, "priceView"));
        host.step("click:chargeTv");
        // The wait gives the start request and the switch to the records time to finish. The toast
        // names port 3 (position 2 plus one) and the chosen 10 hours.
        host.step("wait:1000");
        assertEquals("开启充电成功，端口3，预计充电10小时", toast());
        assertTrue(host.top() instanceof EnergyBillActivity);
        // One record that is still running, so its row shows stopTv.
        assertEquals(1, rows(host, "recycler_view"));
        assertTrue(host.find("stopTv").isShown());

        // Stopping turns the row into an unpaid order with payTv. These servers were started with
        // no billing option, and here paying reports unfinished, so payTv stays.
        host.step("child:recycler_view=0/stopTv");
        assertEquals("已停止充电，请支付订单", toast());
        assertTrue(host.find("payTv").isShown());
        host.step("child:recycler_view=0/payTv");
        assertEquals("支付未完成", toast());
        assertTrue(host.find("payTv").isShown());

        // The unpaid order stops the next start, and the popup leads back to the records.
        host.step("back");
        host.step("click:chargeTv");
        // The alert's text lives in android.R.id.message of the latest AlertDialog; button1 is the
        // dialog's positive button.
        assertTrue(((TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(android.R.id.message)).getText().toString().contains("还有未结算的订单"));
        host.step("click:button1");
        host.step("wait:1000");
        assertTrue(host.top() instanceof EnergyBillActivity);
    }

    @Test
    public void aRecordRowShowsOnlyTheButtonsOfItsOwnStatus() throws Exception {
        // Two orders parsed from JSON with only status and order_no set: status 1 shows the stop
        // button, and status 2 hides it.
        EnergyBillBean bills = new Gson().fromJson("{\"data\":[{\"status\":1,\"order_no\":\"E1\"},{\"status\":2,\"order_no\":\"E2\"}]}", EnergyBillBean.class);
        Context context = RuntimeEnvironment.getApplication();
        EnergyBillAdapter adapter = new EnergyBillAdapter(context, bills.getData());
        // A bare FrameLayout parent and view type 0 give one holder, which is then bound twice as
        // a recycled row would be.
        BaseViewHolder row = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(row, 0);
        assertEquals(View.VISIBLE, row.getView(R.id.stopTv).getVisibility());
        // The same row reused for an order in another state keeps no stop button.
        adapter.onBindViewHolder(row, 1);
        assertEquals(View.GONE, row.getView(R.id.stopTv).getVisibility());
    }

    @Test
    public void tooLowABalanceOffersTheRechargeScreen() throws Exception {
        AppHost host = open("13900002222");
        stake(host, "EB30001");
        // Socket 0 is chosen and the start is refused with the recharge alert; the positive button
        // reaches RechargeActivity after the wait.
        host.step("item:stakeRv=0");
        host.step("click:chargeTv");
        assertTrue(((TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(android.R.id.message)).getText().toString().contains("余额不足，请前往充值"));
        host.step("click:button1");
        host.step("wait:1000");
        assertTrue(host.top() instanceof RechargeActivity);
    }

    @Test
    public void faultReportNeedsATextAndReturnsToTheSection() throws Exception {
        AppHost host = open("13800000000");
        stake(host, "EB10001");
        // badTv opens the report screen carrying the stake number, which nameTv must show.
        host.step("click:badTv");
        assertTrue(host.top() instanceof BadActivity);
        assertEquals("EB10001", ((TextView) host.top().findViewById(R.id.nameTv)).getText().toString());
        // right:title taps the title bar's right action, which submits the report here; an empty
        // text is refused, and the screen stays open.
        host.step("right:title");
        assertEquals("请输入反馈内容", toast());
        assertTrue(host.top() instanceof BadActivity);
        host.step("text:edit_content=插座3没有电");
        host.step("right:title");
        assertEquals("提交成功", toast());
        // The report is kept in the Preference store named bad, keyed by stake number, as the text
        // followed by a newline.
        assertEquals("插座3没有电\n", new Preference(RuntimeEnvironment.getApplication(), "bad").get("EB10001"));
        assertTrue(host.top() instanceof EnergyActivity);
    }

    @Test
    public void minePageShowsTheUserRecordsAndExpiredCoupons() throws Exception {
        AppHost host = open("13800000000");
        host.step("click:menu_mine");
        // Fragment index 2 is the mine page in the manager's list, and the phone shows with its
        // middle four digits masked.
        View mine = ((EnergyActivity) host.top()).getSupportFragmentManager().getFragments().get(2).getView();
        assertEquals("138****0000", ((TextView) mine.findViewById(R.id.nameTv)).getText().toString());
        host.step("click:couponTv");
        assertTrue(host.top() instanceof CouponCenterActivity);
        // The stand-in's only coupon is the new user's gift, still valid: the expired list stays empty.
        assertEquals(0, rows(host, "recycler_view"));
        host.step("back");
        // The mine page's chargeTv opens the charging records.
        host.step("click:chargeTv");
        assertTrue(host.top() instanceof EnergyBillActivity);
    }
}
