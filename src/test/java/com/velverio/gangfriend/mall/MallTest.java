/*
 * Robolectric tests walk the mall from the home tab's entry: browsing goods, ordering with a new
 * address, paying, and tracking, confirming, deleting and cancelling orders from 我的订单, plus the
 * store application. They run on a 2000dp-tall screen and set location properties for the class,
 * which are cleared afterwards. Each main() call signs up a new phone number and stores its id in
 * me, which orders() reads from the server. Taps that open screens sleep 500 ms first, and back
 * delivers a child screen's result to its parent by hand.
 */
package com.velverio.gangfriend.mall;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.widget.EditText;

import com.velverio.gangfriend.MainActivity;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.Screens;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.GoodsOrderBean;
import com.velverio.gangfriend.databinding.ItemOrderLayoutBinding;
import com.velverio.gangfriend.mylibrary.MyUser;
import com.velverio.gangfriend.store.ui.CreateOrderActivity;
import com.velverio.gangfriend.store.ui.GoodsDetailActivity;
import com.velverio.gangfriend.store.ui.OrderDetailActivity;
import com.velverio.gangfriend.store.ui.StoreApplyActivity;
import com.velverio.gangfriend.store.ui.WuLiuActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mall, from the home tab's 特价商城 entry: goods, order with an address, my orders, logistics, store application. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MallTest {
    /**
     * phones counts sign-ups within the class, so every number differs. me is the id of the latest
     * user, which orders() and the address check rely on.
     */
    static int phones, me;

    @BeforeClass
    public static void server() throws Exception {
        Screens.server();
        // Set before any test runs. noLocation clears them after the class, so other classes in
        // the same JVM do not see them.
        System.setProperty("gangfriend.location.lat", "30.27");
        System.setProperty("gangfriend.location.lng", "120.15");
        System.setProperty("gangfriend.location.city", "杭州市");
    }

    @AfterClass
    public static void noLocation() {
        System.clearProperty("gangfriend.location.lat");
        System.clearProperty("gangfriend.location.lng");
        System.clearProperty("gangfriend.location.city");
    }

    /** The mall of a new user, opened from the home tab. */
    static Activity mall(MainActivity main) throws Exception {
        Screens.waitFor(() -> Screens.text(main).contains("特价商城"));
        // The tap searches only inside frame_layout, where the home tab shows the 特价商城 entry.
        Screens.tap(main.findViewById(R.id.frame_layout), "特价商城");
        Activity store = Screens.next(main);
        Screens.waitFor(() -> Screens.text(store).contains("双人露营帐篷"));
        return store;
    }

    static MainActivity main() throws Exception {
        // The first call signs up 13981000000 and the second 13981000001. The post-increment keeps
        // numbers unique.
        me = Screens.signUp("1398" + (1000000 + phones++));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return Screens.start(MainActivity.class, null);
    }

    /** Taps wait out the app's double-tap guard (500 ms). */
    static Activity open(Activity from, int id) throws Exception {
        // Sleeping 500 ms first means the click lands after the guard window, so it is not
        // dropped.
        Thread.sleep(500);
        from.findViewById(id).performClick();
        return Screens.next(from);
    }

    static Activity tapOpen(Activity from, String text) throws Exception {
        Thread.sleep(500);
        Screens.tap(from.getWindow().getDecorView(), text);
        return Screens.next(from);
    }

    /** Hands the result the child screen set back to the screen that started it. */
    static void back(Activity from, Activity child) {
        // The child's own intent is the request. Idling lets the parent handle the result before
        // the test reads it.
        shadowOf(from).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        shadowOf(getMainLooper()).idle();
    }

    static EditText input(Activity a, int i) {
        // Fields are found as siblings of the title bar by index. A child that is not an EditText
        // fails the cast.
        return (EditText) ((ViewGroup) a.findViewById(R.id.title_bar).getParent()).getChildAt(i);
    }

    /** The status of the first order row as the list shows it. */
    static int shownStatus(Activity a) {
        // R.id.item finds the first order row. Its data binding gives the order it shows, so the
        // status read is what the list has, not the server.
        ItemOrderLayoutBinding row = DataBindingUtil.getBinding(a.findViewById(R.id.item));
        return row.getOrder().getStatus();
    }

    /** 购买, then 去购买 in the dialog that shows. */
    static void buy(Activity detail) throws Exception {
        detail.findViewById(R.id.buy).performClick();
        // Waits until a dialog is actually showing before tapping its go button.
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.go).performClick();
    }

    /** 我的订单 from the 我的 tab. */
    static Activity myOrders(MainActivity main) throws Exception {
        // Child 4 is the 我的 tab, where me_attend_b opens the orders screen.
        Screens.tabs(main).getChildAt(4).performClick();
        return open(main, R.id.me_attend_b);
    }

    static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    static List<GoodsOrderBean> orders() {
        // Reads page 1, ten records, with a null status, for user me.
        return Apis.getStoreService().getOrderList(me, null, 1, 10).toBlocking().first().getData().getRecords();
    }

    /** Fills the new-address form; the area comes from the province/city/district dialog. */
    static void fillAddress(Activity add, String name, boolean area) throws Exception {
        input(add, 1).setText(name);
        input(add, 2).setText("13800001111");
        input(add, 5).setText("文三路1号");
        if (area) {
            add.findViewById(R.id.selectArea).performClick();
            shadowOf(getMainLooper()).idle();
            // After 浙江省 is tapped, sure accepts the selection. The saved address later reads
            // 浙江省杭州市上城区, so the city and district come from the dialog's selection without further
            // taps.
            Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "浙江省");
            ShadowDialog.getLatestDialog().findViewById(R.id.sure).performClick();
        }
        // The save button is tapped whether or not the area was set, so the rule checks below can
        // see their toasts.
        add.findViewById(R.id.common_button).performClick(); // 保存
    }

    @Test
    public void buysWithNewAddressThenTracksConfirmsAndDeletesOrder() throws Exception {
        MainActivity main = main();
        Activity store = mall(main);
        Activity list = tapOpen(store, "户外装备");
        Screens.waitFor(() -> Screens.text(list).contains("登山背包40L"));
        // The 户外装备 list must leave out 碳纤维羽毛球拍.
        assertTrue(!Screens.text(list).contains("碳纤维羽毛球拍"));
        Activity classes = open(store, R.id.more);
        Screens.waitFor(() -> Screens.text(classes).contains("帐篷"));

        Activity detail = tapOpen(store, "双人露营帐篷");
        Screens.waitFor(() -> Screens.text(detail).contains("卡其色"));
        Screens.tap(detail.getWindow().getDecorView(), "卡其色");
        detail.findViewById(R.id.add).performClick();
        buy(detail);
        CreateOrderActivity order = (CreateOrderActivity) Screens.next(detail);
        // One add raises the quantity from 1 to 2, so the total is 2 x 299 = 598.0.
        assertTrue(Screens.text(order).contains("\"¥598.0\"")); // 2 x 299

        Activity addresses = open(order, R.id.select_address);
        ((ViewGroup) addresses.findViewById(R.id.title_bar).getParent()).getChildAt(1).performClick(); // 新增地址
        Activity add = Screens.next(addresses);
        fillAddress(add, "张三", true);
        Screens.waitFor(add::isFinishing);
        back(addresses, add);
        Screens.waitFor(() -> Screens.text(addresses).contains("浙江省杭州市上城区文三路1号"));
        Screens.tap(addresses.getWindow().getDecorView(), "张三");
        back(order, addresses);
        order.findViewById(R.id.commit).performClick();
        Screens.waitFor(order::isFinishing);
        Activity pay = Screens.next(order);
        pay.findViewById(R.id.select_zfb).performClick();
        pay.findViewById(R.id.commit).performClick();
        // Choosing zfb does not complete payment, so the order stays at status 0 with a count of
        // 2.
        Screens.waitFor(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
        GoodsOrderBean kept = orders().get(0);
        assertEquals(0, kept.getStatus());
        assertEquals(2, kept.getNum());

        // The server marks the order shipped with a carrier and tracking number, so the list
        // offers logistics.
        Screens.server().ship(kept.getId(), "shunfeng", "SF1001"); // the store ships it
        Activity mine = myOrders(main);
        Screens.waitFor(() -> Screens.text(mine).contains("x2"));
        Activity detailOfOrder = open(mine, R.id.item);
        assertEquals(OrderDetailActivity.class, detailOfOrder.getClass());
        Screens.waitFor(() -> Screens.text(detailOfOrder).contains(kept.getOrderNum()));
        // On a shipped row R.id.cancel opens logistics. After receipt the same button deletes, as
        // below.
        Activity trail = open(mine, R.id.cancel); // 查看物流
        assertEquals(WuLiuActivity.class, trail.getClass());
        Screens.waitFor(() -> Screens.text(trail).contains("顺丰快递") && Screens.text(trail).contains("商家已发货"));
        Thread.sleep(500);
        mine.findViewById(R.id.sure).performClick(); // 确认收货
        confirm();
        // Both the server record and the row on screen must reach status 3 before the next tap.
        Screens.waitFor(() -> orders().get(0).getStatus() == 3 && shownStatus(mine) == 3);
        Thread.sleep(500);
        mine.findViewById(R.id.cancel).performClick(); // 删除
        confirm();
        Screens.waitFor(() -> orders().isEmpty());

        StoreApplyActivity apply = (StoreApplyActivity) open(main, R.id.me_store_apply);
        String[] form = {"王五", "13800002222", "王五小馆", "文一路2号"};
        // The four fields are inputs 1 to 4, filled in the order of form.
        for (int i = 0; i < 4; i++) input(apply, i + 1).setText(form[i]);
        apply.findViewById(R.id.commit).performClick();
        Screens.waitFor(apply::isFinishing);
    }

    @Test
    public void countSizeAddressAndUnpaidOrderRules() throws Exception {
        MainActivity main = main();
        Activity store = mall(main);
        GoodsDetailActivity sizeless = (GoodsDetailActivity) tapOpen(store, "户外露营灯");
        Screens.waitFor(() -> Screens.text(sizeless).contains("规格待上架"));
        // Reduce at 1 leaves 1. Then add, add, reduce gives 1, 2, 3, 2, which the next assertion
        // reads as "2".
        sizeless.findViewById(R.id.reduce).performClick(); // never below 1
        sizeless.findViewById(R.id.add).performClick();
        sizeless.findViewById(R.id.add).performClick();
        sizeless.findViewById(R.id.reduce).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(Screens.text(sizeless).contains("\"2\""));
        buy(sizeless);
        assertEquals("请选择购买的规格", ShadowToast.getTextOfLatestToast());
        // Without a size the buy stops at the toast and starts no screen.
        assertEquals(null, shadowOf(sizeless).getNextStartedActivity());

        Activity detail = tapOpen(store, "登山背包40L");
        Screens.waitFor(() -> Screens.text(detail).contains("黑色"));
        buy(detail);
        CreateOrderActivity order = (CreateOrderActivity) Screens.next(detail);
        order.findViewById(R.id.commit).performClick();
        // Commit without an address shows the toast and places no order.
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());

        Activity addresses = open(order, R.id.select_address);
        ((ViewGroup) addresses.findViewById(R.id.title_bar).getParent()).getChildAt(1).performClick();
        Activity add = Screens.next(addresses);
        fillAddress(add, "", false);
        assertEquals("请输入收货人名字", ShadowToast.getTextOfLatestToast());
        fillAddress(add, "李四", false);
        assertEquals("请选择收货区域", ShadowToast.getTextOfLatestToast());
        // Neither failed save created an address, and no order exists yet.
        assertTrue(Apis.getStoreService().getAddressList(me).toBlocking().first().getData().isEmpty());
        assertTrue(orders().isEmpty());

        // on a fresh start the dialog marks the first province, and a tap on it fills its cities
        MyUser.newInstance().setCitysBeans(null);
        // With the cache emptied, the dialog builds its list again. Tapping 北京市 then fills that
        // province's cities.
        add.findViewById(R.id.selectArea).performClick();
        shadowOf(getMainLooper()).idle();
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "北京市");
        ShadowDialog.getLatestDialog().findViewById(R.id.sure).performClick();
        add.findViewById(R.id.common_button).performClick();
        Screens.waitFor(add::isFinishing);
        back(addresses, add);
        Screens.waitFor(() -> Screens.text(addresses).contains("李四"));
        Screens.tap(addresses.getWindow().getDecorView(), "李四");
        back(order, addresses);
        order.findViewById(R.id.commit).performClick();
        // The commit creates exactly one unpaid order for me.
        Screens.waitFor(() -> orders().size() == 1);

        Activity mine = myOrders(main);
        Screens.waitFor(() -> Screens.text(mine).contains("黑色"));
        Thread.sleep(500);
        // On an unpaid row R.id.cancel cancels the order. The order disappears from the server
        // once confirmed.
        mine.findViewById(R.id.cancel).performClick(); // an unpaid order is cancelled
        confirm();
        Screens.waitFor(() -> orders().isEmpty());
    }
}
