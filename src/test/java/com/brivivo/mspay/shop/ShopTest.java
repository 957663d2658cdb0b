/*
 * Drives the shop screens end to end under Robolectric, starting each test from a fresh AppHost.
 * Most tests go through shop to sign in with their own phone and open the shop. They then act by
 * view id through AppHost.step, and check on-screen text, list row counts, the latest toast and
 * request lines read back through StubServers.awaitConsole. Order-list tests reach a state tab
 * through orderTab and act on that tab's fragment with list and tap. The last adapter test binds
 * the row adapters directly to check how they rebind a reused row.
 */
package com.brivivo.mspay.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivivo.mspay.AppHost;
import com.brivivo.mspay.MainActivity;
import com.brivivo.mspay.R;
import com.brivivo.mspay.TestLogin;
import com.brivivo.mspay.adapter.AppraiseAdapter;
import com.brivivo.mspay.adapter.DeliverAdapter;
import com.brivivo.mspay.adapter.OrderListAdapter;
import com.brivivo.mspay.adapter.ReceiveAdapter;
import com.brivivo.mspay.entity.OrderListBean;
import com.brivivo.mspay.ui.activity.AddressActivity;
import com.brivivo.mspay.ui.activity.AppraiseGoodsListActivity;
import com.brivivo.mspay.ui.activity.ConfirmOrderActivity;
import com.brivivo.mspay.ui.activity.CouponActivity;
import com.brivivo.mspay.ui.activity.LoginActivity;
import com.brivivo.mspay.ui.activity.MShopActivity;
import com.brivivo.mspay.ui.activity.MyOrderActivity;
import com.brivivo.mspay.ui.activity.OrderDetailActivity;
import com.brivivo.mspay.ui.activity.ProblemActivity;
import com.brivivo.mspay.ui.activity.ProductionDetailActivity;
import com.brivivo.mspay.ui.activity.ShopCarActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServers;

/**
 * The shop jobs SH-1 to SH-13, each from the app's start through the home page's shop entry, against the
 * stand-ins. 13800000000 has past orders (stubs/server/data/shop-orders.json); the other phones start empty.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {
    @BeforeClass
    public static void servers() throws Exception {
        // Runs once before every test in the class, because each test drives the app into requests
        // that need the servers up.
        StubServers.ensureRunning();
    }

    /** Start, guide, log in as phone, then the home page's first round entry. */
    private static AppHost shop(String phone) throws Exception {
        AppHost host = new AppHost();
        host.launch();
        host.step("click:btn_guide_enter");
        // The login screen does not come up at once after the guide; this settles up to 20 rounds
        // until it is on top, and signs in regardless if it never appears.
        for (int i = 0; i < 20 && !(host.top() instanceof LoginActivity); i++) host.settle();
        TestLogin.signIn(host, phone);
        host.step("click:cim_ad1");
        // Failing here points at sign-in or the home page rather than at the calling test's own
        // steps.
        assertTrue(host.top() instanceof MShopActivity);
        return host;
    }

    private static String text(AppHost host, String id) {
        // The view must be a TextView, or the cast throws.
        return ((TextView) host.find(id)).getText().toString();
    }

    private static int rows(AppHost host, String id) {
        // With BaseQuickAdapter, an empty list that has an empty view set counts as one row, so a
        // count of 1 can mean no data.
        return ((RecyclerView) host.find(id)).getAdapter().getItemCount();
    }

    private static String toast() {
        // Reads the latest toast the process has shown, so a check can still match an earlier
        // step's toast if the expected one never appears; with no toast at all it yields the text
        // "null".
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /** Opens the spec dialog with button, picks spec n and confirms. */
    private static void choose(AppHost host, String button, int n) throws Exception {
        host.step("click:" + button);
        // Picks spec row n in the dialog the button opened; confirmView then closes it with that
        // choice.
        host.step("item:recyclerView=" + n);
        host.step("click:confirmView");
    }

    /** Mine page order cell n, which opens the orders on a tab. */
    private static Fragment orderTab(AppHost host, int cell) throws Exception {
        host.step("click:shop_mycenter");
        // The cell index picks the tab the orders open on; cell 4, for example, opens the tab at
        // pager position 0.
        host.step("item:recyclerView=" + cell);
        ViewPager pager = (ViewPager) host.find("viewPager");
        // Callers read this fragment's view afterwards, so they rely on getItem returning the page
        // the pager already shows.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
    }

    private static RecyclerView list(Fragment tab) {
        return tab.getView().findViewById(R.id.recycler_view);
    }

    /** Taps row n of a tab's list, or the view childId in it. */
    private static void tap(AppHost host, Fragment tab, int n, int childId) throws Exception {
        // findViewHolderForAdapterPosition gives null for a row not laid out, so n must be on
        // screen or this throws.
        View row = list(tab).findViewHolderForAdapterPosition(n).itemView;
        (childId == 0 ? row : row.findViewById(childId)).performClick();
        // Settles so the work the click starts has run before the caller checks anything.
        host.settle();
    }

    /** Adds a delivery address on the address list shown and picks it. */
    private static void addAddress(AppHost host) throws Exception {
        host.step("click:text_add");
        host.step("text:edit_name=张三");
        host.step("text:edit_tel=13700000000");
        host.step("text:edit_addr=杭州市西湖区文三路1号");
        // After saving, the address list is shown again, which is the screen callers check or pick
        // from next.
        host.step("click:text_save");
    }

    @Test
    public void shopHomeAndProductPage() throws Exception {
        AppHost host = shop("13700000001");
        assertEquals("新用户下单立减5元", ((TextView) host.find("titleView")).getText().toString());
        assertEquals(3, rows(host, "threeRv"));
        assertEquals("￥199.00", text(host, "price_tv"));
        assertEquals(4, rows(host, "fourRv"));
        assertEquals(6, rows(host, "fiveRv"));
        host.step("click:shop_mycenter");
        // The mine entry moves the shop pager to page 2; menu_shop then returns to the shop home.
        assertEquals(2, ((ViewPager) host.find("vp_shop_pager")).getCurrentItem());
        host.step("click:menu_shop");

        host.step("click:goods_iv");
        assertTrue(host.top() instanceof ProductionDetailActivity);
        assertEquals("运动休闲鞋", text(host, "nameTextView"));
        assertEquals("￥199.00", text(host, "priceView"));
        assertEquals("35", text(host, "stockaNumView"));
        assertEquals(2, rows(host, "dtlRv"));
        assertTrue(rows(host, "evaluateRv") > 0);
        assertEquals("139****3333", text(host, "nicknameView"));
        // a review's second picture opens the viewer there, among all its pictures
        RecyclerView ratings = (RecyclerView) host.find("evaluateRv");
        ViewGroup grid = null;
        // Scans review rows from the top and stops at the first whose picture grid has two or more
        // children; every row read must be laid out.
        for (int i = 0; grid == null || grid.getChildCount() < 2; i++) {
            grid = ratings.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.grid_layout);
        }
        grid.getChildAt(1).performClick();
        host.settle();
        // The viewer is the first child of the dialog's content view.
        ViewPager viewer = (ViewPager) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(2, viewer.getAdapter().getCount());
        // The viewer shows both pictures of the review and opens at index 1, the picture tapped.
        assertEquals(1, viewer.getCurrentItem());
        ShadowDialog.getLatestDialog().dismiss();
        // Buying with spec 0 goes straight to order confirmation; its spec and total are checked
        // next.
        choose(host, "purchaseView", 0);
        assertTrue(host.top() instanceof ConfirmOrderActivity);
        assertEquals("灰色 40", text(host, "specsView"));
        assertEquals("￥199.00", text(host, "totalAmountView"));
        host.step("back");
        host.step("click:homeView");
        assertTrue(host.top() instanceof MainActivity);
    }

    @Test
    public void specCartAndTheCartTab() throws Exception {
        AppHost host = shop("13700000002");
        host.step("click:goods_iv");
        host.step("click:addShopCartView");
        host.step("click:confirmView");
        // Confirming before any spec is picked shows the choose-a-spec toast and keeps the dialog
        // open.
        assertEquals("请选择规格", toast());
        host.step("item:recyclerView=1");
        // The second tap on the same spec row unpicks it, so the next confirm fails the same way.
        host.step("item:recyclerView=1");
        host.step("click:confirmView");
        assertEquals("请选择规格", toast());
        host.step("item:recyclerView=1");
        host.step("click:btnIncrease");
        // Spec 1 picked and the count raised once, so the cart line shows 2.
        host.step("click:confirmView");
        assertTrue(host.top() instanceof ShopCarActivity);
        assertEquals("2", text(host, "etAmount"));

        host.step("back");
        host.step("click:addShopCartView");
        // Confirming without touching the dialog succeeds, so the earlier spec is kept, and adding
        // the same spec merges into the existing line: 2 + 1 = 3 in a single row.
        host.step("click:confirmView");
        assertEquals(1, rows(host, "recycler_view"));
        assertEquals("3", text(host, "etAmount"));
        host.step("back");
        host.step("back");
        // Two more products, each added with its own spec, bring the cart to three rows.
        host.step("item:fiveRv=1");
        choose(host, "addShopCartView", 0);
        host.step("back");
        host.step("back");
        host.step("item:fourRv=3");
        choose(host, "addShopCartView", 1);
        assertEquals(3, rows(host, "recycler_view"));

        host.step("child:recycler_view=0/checkImageView");
        // Only row 0 is checked: 3 pieces at 199.00 give 597.00.
        assertEquals("共计3件，合计", text(host, "totalNumView"));
        assertEquals("￥597.00", text(host, "totalMoneyView"));
        View all = host.find("checkbox");
        // The select-all box is marked pressed before the click, as a real tap would leave it.
        all.setPressed(true);
        host.step("click:checkbox");
        // With all rows checked the total adds the other two lines' 178.90 to 597.00.
        assertEquals("￥775.90", text(host, "totalMoneyView"));
        host.step("click:checkbox");
        // Clears all, then checks only row 1, which the delete below removes after the dialog's
        // positive button.
        host.step("child:recycler_view=1/checkImageView");
        host.step("right:title");
        host.step("click:text_delete");
        host.step("click:button1");
        assertEquals(2, rows(host, "recycler_view"));

        host.step("back");
        host.step("back");
        host.step("click:shop_shopcar");
        // The cart tab shows the same two rows as the cart screen after the delete.
        assertEquals(2, rows(host, "recycler_view"));
    }

    @Test
    public void specsShowWhenChosenBeforeTheGoodsCame() throws Exception {
        AppHost host = shop("13700000006");
        // the product page as the home page opens it; add to cart is tapped before the goods reply came
        ActivityController<ProductionDetailActivity> screen = Robolectric.buildActivity(ProductionDetailActivity.class,
                new Intent(host.top(), ProductionDetailActivity.class).putExtra("id", 2)).create();
        Activity goods = screen.get();
        goods.findViewById(R.id.addShopCartView).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.cancelView).performClick();
        screen.start().resume().visible();
        TextView name = goods.findViewById(R.id.nameTextView);
        // Waits up to 100 rounds, about 5 s, sleeping in real time and idling the main looper, so
        // both the reply and its main-thread update get through.
        for (int i = 0; i < 100 && !"运动休闲鞋".equals(name.getText().toString()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        goods.findViewById(R.id.addShopCartView).performClick();
        RecyclerView specs = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        // The dialog opened after the goods came lists all three specs, not the empty list from
        // the first tap.
        assertEquals(3, specs.getAdapter().getItemCount());
    }

    @Test
    public void addressesAreAddedEditedDeletedAndKept() throws Exception {
        AppHost host = shop("13700000003");
        host.step("click:shop_mycenter");
        host.step("click:llAddressView");
        host.step("click:text_add");
        host.step("click:text_save");
        // Saving an empty form shows the fill-in-everything toast; back leaves the form without an
        // address.
        assertEquals("请填写完整的收货信息", toast());
        host.step("back");
        addAddress(host);
        assertTrue(host.top() instanceof AddressActivity);
        assertEquals(1, rows(host, "address_rv"));
        // The only address is shown as the default.
        assertTrue(host.find("defaultTv").isShown());
        host.step("child:address_rv=0/text_modify");
        host.step("text:edit_addr=杭州市滨江区江南大道2号");
        host.step("click:text_save");
        assertEquals("杭州市滨江区江南大道2号", text(host, "text_address"));
        host.step("click:text_add");
        host.step("text:edit_name=李四");
        host.step("text:edit_tel=13700000099");
        host.step("text:edit_addr=宁波市海曙区1号");
        host.step("click:text_save");
        assertEquals(2, rows(host, "address_rv"));
        // Row 0 is the first, edited address; the one added second stays.
        host.step("child:address_rv=0/text_delete");
        host.step("click:button1");
        assertEquals(1, rows(host, "address_rv"));

        // A fresh host reaches the address list with no guide or sign-in steps, and the remaining
        // address is still there.
        AppHost again = new AppHost();
        again.launch();
        again.step("click:cim_ad1");
        again.step("click:shop_mycenter");
        again.step("click:llAddressView");
        assertEquals("李四", text(again, "text_name"));
    }

    @Test
    public void orderFromTheCartIsCreatedAndLeftUnpaid() throws Exception {
        AppHost host = shop("13700000004");
        host.step("click:goods_iv");
        choose(host, "addShopCartView", 0);
        host.step("back");
        // Spec 1 joins the cart as a second row next to spec 0.
        choose(host, "addShopCartView", 1);
        host.step("child:recycler_view=1/checkImageView");
        // Only row 1 is checked, so the order holds the single 199.00 line.
        host.step("click:setterView");
        assertTrue(host.top() instanceof ConfirmOrderActivity);
        host.step("click:commitOrderView");
        // Committing with no address shows the address toast and stays on the screen.
        assertEquals("请填写收货地址", toast());
        StubServers.awaitConsole("POST shop.example/api/Order/create ");

        host.step("click:addAddressView");
        addAddress(host);
        host.step("item:address_rv=0");
        assertEquals("张三", text(host, "text_name"));
        host.step("text:edit_guess=工作日送");
        host.step("click:commitOrderView");
        // The create request carries the picked address's name, and the wallet request the order's
        // 199.00.
        assertTrue(StubServers.awaitConsole("POST shop.example/api/Order/create ").contains("\"name\":\"张三\""));
        assertTrue(StubServers.awaitConsole("POST www.shop.example/api/Wallet/store ").contains("money=199.00&"));
        host.settle();
        // Payment does not complete: the unpaid toast shows and the confirmation screen stays on
        // top.
        assertEquals("未支付", toast());
        assertTrue(host.top() instanceof ConfirmOrderActivity);
        host.step("back");
        assertEquals(1, rows(host, "recycler_view"));
        // Back in the cart only the unordered spec 0 row is left.
        assertEquals("灰色 40", text(host, "text_spec"));
    }

    @Test
    public void ordersByStateRefreshWithoutRepeatsAndAnUnpaidOneIsPaid() throws Exception {
        AppHost host = shop("13800000000");
        Fragment waitPay = orderTab(host, 0);
        assertEquals(1, list(waitPay).getAdapter().getItemCount());
        tap(host, waitPay, 0, R.id.payView);
        // Paying the waiting order sends its 49.00 to the wallet and again ends unpaid.
        assertTrue(StubServers.awaitConsole("POST www.shop.example/api/Wallet/store ").contains("money=49.00&"));
        host.settle();
        assertEquals("未支付", toast());

        ViewPager pager = (ViewPager) host.find("viewPager");
        FragmentPagerAdapter pages = (FragmentPagerAdapter) pager.getAdapter();
        assertEquals(3, list(pages.getItem(0)).getAdapter().getItemCount());
        assertEquals(0, list(pages.getItem(2)).getAdapter().getItemCount());
        // Refreshing each of the five tabs keeps its row count, so a refresh replaces the rows
        // rather than appending to them; a tab with orders keeps its order layout shown.
        for (int tab = 0; tab < 5; tab++) {
            Fragment page = pages.getItem(tab);
            int before = list(page).getAdapter().getItemCount();
            ((SwipeRefreshLayout.OnRefreshListener) page).onRefresh();
            host.settle();
            assertEquals("tab " + tab, before, list(page).getAdapter().getItemCount());
            assertTrue("tab " + tab, before == 0 || page.getView().findViewById(R.id.order_layout).isShown());
        }
    }

    @Test
    public void receiptIsConfirmed() throws Exception {
        AppHost host = shop("13800000000");
        Fragment receive = orderTab(host, 2);
        assertEquals(1, list(receive).getAdapter().getItemCount());
        tap(host, receive, 0, R.id.confirmReceiveView);
        assertEquals("确认收货成功", toast());
        // The confirmed order leaves the to-receive list at once.
        assertEquals(0, list(receive).getAdapter().getItemCount());
    }

    @Test
    public void goodsAreRatedWithAPictureOnce() throws Exception {
        AppHost host = shop("13800000000");
        Fragment rate = orderTab(host, 3);
        tap(host, rate, 0, R.id.evaluateView);
        Activity screen = host.top();
        assertTrue(screen instanceof AppraiseGoodsListActivity);

        File png = File.createTempFile("rating", ".png");
        // A PNG copied from the app's drawables serves as the picked picture.
        Files.write(png.toPath(), Files.readAllBytes(new File("src/main/res/drawable-xhdpi/ic_shop_add.png").toPath()));
        host.step("click:img_add");
        // Feeds the picker result for the image request img_add started, pointing at the temporary
        // file.
        shadowOf(screen).receiveResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(png)));
        assertTrue(StubServers.awaitConsole("POST www.shop.example/api/Rating/uploadImg ").contains("-> 200"));
        host.settle();
        assertEquals("上传成功", toast());
        // After one upload the picture row has two children.
        assertEquals(2, ((ViewGroup) host.find("pics_layout")).getChildCount());
        host.step("text:edit_msg=很好用");
        host.step("click:text_submit");
        // The submitted rating carries the path the upload returned.
        assertTrue(StubServers.awaitConsole("POST www.shop.example/api/Rating/submit ").contains("\"pic\":[\"/static/upload/"));
        host.settle();
        assertEquals("评价成功", toast());
        assertTrue(host.top() instanceof MyOrderActivity);

        // The rate tab still offers the same order; submitting again gives the already-rated
        // toast.
        tap(host, rate, 0, R.id.evaluateView);
        host.step("click:text_submit");
        assertEquals("订单已评价", toast());
    }

    @Test
    public void orderDetailShowsTheOrderTapped() throws Exception {
        AppHost host = shop("13800000000");
        Fragment all = orderTab(host, 4);
        // Cell 4 opens on pager position 0, and its row 0 is tapped as a whole, with no child
        // view.
        assertEquals(0, ((ViewPager) host.find("viewPager")).getCurrentItem());
        tap(host, all, 0, 0);
        assertTrue(host.top() instanceof OrderDetailActivity);
        assertEquals("待付款", text(host, "statusView"));
        assertEquals("测试用户", text(host, "text_name"));
        assertEquals("杭州市西湖区文三路259号", text(host, "text_address"));
        // The detail belongs to the waiting-payment order of 49.00 seen in the other tests.
        assertEquals("￥49.00", text(host, "text_total_price"));
        assertEquals("护手霜套装", text(host, "text_goods_name"));
    }

    @Test
    public void minePageCells() throws Exception {
        AppHost host = shop("13700000009");
        host.step("click:shop_mycenter");
        assertEquals("user0009", text(host, "nameTv"));
        host.step("click:llMyCouponView");
        assertTrue(host.top() instanceof CouponActivity);
        host.step("back");
        host.step("click:llProblemView");
        assertTrue(host.top() instanceof ProblemActivity);
        host.step("back");
        host.step("click:llFeedbackView");
        host.step("click:text_submit");
        // An empty feedback is refused with a toast; a filled one succeeds and returns to the
        // shop.
        assertEquals("请输入反馈内容", toast());
        host.step("text:edit_feedback=希望多上新品");
        host.step("click:text_submit");
        assertEquals("提交成功", toast());
        assertTrue(host.top() instanceof MShopActivity);
    }

    // The order lists by state.

    /** A received order of one line; rated when ratingTime is not null. */
    private static OrderListBean.DataBeanX received(String no, String ratingTime) {
        // Gson's lenient parsing takes the single quotes; ratingTime is spliced in raw, so callers
        // pass a quoted time or the bare word null.
        return new Gson().fromJson("{'no':'" + no + "','pay_amount':1990,'pay_time':'2026-12-01 10:00:00',"
                + "'deliver_time':'2026-12-02 10:00:00','receipt_time':'2026-12-03 10:00:00','rating_time':" + ratingTime
                + ",'data':[{'merchandiseId':11,'name':'手机支架','property':'黑色','price':1990,'count':1}]}",
                OrderListBean.DataBeanX.class);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aRecycledOrderRowKeepsOneSpacingAndShowsItsOwnRating() throws Exception {
        AppHost host = shop("13700000020");
        RecyclerView parent = list(orderTab(host, 4));
        List<OrderListBean.DataBeanX> orders = Arrays.asList(received("R1", "'2026-12-04 10:00:00'"), received("R2", "null"));
        BaseQuickAdapter[] adapters = {
                new OrderListAdapter(host.top(), orders),
                new AppraiseAdapter(orders), new ReceiveAdapter(orders),
                new DeliverAdapter(orders)};
        for (BaseQuickAdapter adapter : adapters) {
            String name = adapter.getClass().getSimpleName();
            // One holder is bound to row 0, then 1, then 0 again, as RecyclerView does when it
            // reuses a row.
            BaseViewHolder row = (BaseViewHolder) adapter.onCreateViewHolder(parent, 0);
            adapter.onBindViewHolder(row, 0);
            adapter.onBindViewHolder(row, 1);
            adapter.onBindViewHolder(row, 0);
            // The nested order-line list must keep exactly one item decoration, so each bind must
            // not add another.
            assertEquals(name, 1, ((RecyclerView) row.getView(R.id.recycler_view)).getItemDecorationCount());
            // Only OrderListAdapter and AppraiseAdapter are checked for the rating button; the
            // other two skip the rest.
            if (adapters[0] != adapter && adapters[1] != adapter) continue;
            TextView evaluate = row.getView(R.id.evaluateView);
            assertEquals(name, "已评价", evaluate.getText().toString());
            // The rated order R1 shows the rated text with no click listener.
            assertTrue(name, !evaluate.hasOnClickListeners());
            adapter.onBindViewHolder(row, 1);
            // Rebinding the same holder to unrated R2 sets the text colour 0xff333333, so R1's
            // rated look does not stay on the reused row.
            assertEquals(name, 0xff333333, evaluate.getCurrentTextColor());
        }
    }

    @Test
    public void anEmptyLaterPageLeavesTheOrdersShown() throws Exception {
        AppHost host = shop("13800000000");
        Fragment all = orderTab(host, 4);
        // Binding the last row makes BaseQuickAdapter post a load-more request for the next page.
        list(all).scrollToPosition(list(all).getAdapter().getItemCount() - 1);
        host.settle();
        assertTrue(StubServers.awaitConsole("POST mall.example/api/Order/ListForMember {\"from\":11,").contains("-> 200"));
        host.settle();
        // The empty next page leaves at least the first page's three orders, and the order layout
        // stays shown.
        assertTrue(list(all).getAdapter().getItemCount() >= 3);
        assertTrue(all.getView().findViewById(R.id.order_layout).isShown());
    }

    @Test
    public void signedOutOrderListsShowNoOrders() throws Exception {
        AppHost host = new AppHost();
        host.launch();
        host.step("click:btn_guide_enter");
        for (int i = 0; i < 20 && !(host.top() instanceof LoginActivity); i++) host.settle();
        // Back dismisses the login screen without signing in.
        host.step("back");
        host.step("click:cim_ad1");
        host.step("click:shop_mycenter");
        host.step("item:recyclerView=4");
        // Login may come up again over the orders; up to five backs clear it.
        for (int i = 0; i < 5 && host.top() instanceof LoginActivity; i++) host.step("back");
        assertTrue(host.top() instanceof MyOrderActivity);
        FragmentPagerAdapter pages = (FragmentPagerAdapter) ((ViewPager) host.find("viewPager")).getAdapter();
        for (int tab : new int[] {2, 3}) {
            // The to-receive and to-rate tabs show their empty layout while signed out.
            assertEquals("tab " + tab, View.VISIBLE, pages.getItem(tab).getView().findViewById(R.id.empty_layout).getVisibility());
        }
    }
}
