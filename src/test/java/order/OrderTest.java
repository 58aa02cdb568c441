package order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.galnovex.tmyc.R;
import com.galnovex.tmyc.main.view.TranslucentActivity;
import com.galnovex.tmyc.mycar.view.activity.MyCarBindVipActivity;
import com.galnovex.tmyc.mycar.view.activity.MyCarListActivity;
import com.galnovex.tmyc.order.view.OrderConfirmActivity;
import com.galnovex.tmyc.order.view.OrderDetailActivity;
import com.galnovex.tmyc.order.view.OrderListActivity;
import com.galnovex.tmyc.player.view.activity.PlayerActivity;
import com.galnovex.tmyc.splash.SplashActivity;
import com.galnovex.tmyc.user.view.AddContactInforActivity;
import com.galnovex.tmyc.web.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;
import backend.Orders;
import backend.Users;
import testsupport.FromStart;
import testsupport.Host;
import testsupport.Screens;
import testsupport.Taps;

/**
 * Confirming an order and paying, and the orders by status: a wax confirmed from its link is
 * submitted, the cashier left unpaid, and the order waits for payment (none without an address); an order to pay is
 * opened from the my tab and cancelled.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderTest extends FromStart {

    @Test
    public void orderSubmittedAndLeftUnpaidWaitsForPayment() {
        Screens.signIn(10001);
        Users.User user = Backend.get().users.byId(10001);
        JSONObject address = new JSONObject();
        address.put("id", 501L);
        address.put("contacts", "车主小王");
        address.put("phone", "13800000001");
        user.addresses.add(address);
        user.makeDefault(address);
        OrderConfirmActivity confirm = toConfirm(1001, "108.00");
        // without a member card: the buy-card button with its word
        assertTrue(confirm.rlVipSaveMoney.isShown());
        Taps.tap(Screens.root(confirm), "立即开通");
        assertTrue(Host.started(WebActivity.class).getStringExtra("KEY_URL").endsWith("memberCardBuy/1"));
        Taps.tap(Screens.root(confirm), "提交订单");

        OrderDetailActivity detail = Host.follow(OrderDetailActivity.class);
        Host.until(() -> Taps.find(Screens.root(detail), "待付款"));
        Orders.Order order = Backend.get().orders.orders.get(Backend.get().orders.orders.size() - 1);
        assertEquals(Orders.UNPAID, order.status);
        assertEquals("打蜡", order.lines.get(0).name);
        assertEquals(10800, order.realCost());
        assertTrue(Taps.find(Screens.root(detail), order.orderNo) != null);
        assertTrue(confirm.isFinishing());
    }

    @Test
    public void orderWithoutAnAddressIsNotSubmitted() {
        Screens.signIn(10002);
        Backend.get().memberCards.open(10002);
        int before = Backend.get().orders.orders.size();
        // a card holder at a store that takes the card: the member discount, no buy button
        OrderConfirmActivity confirm = toConfirm(1003, "95.20");
        assertEquals("-￥12.80", confirm.tvVipDiscount.getText().toString());
        assertTrue(confirm.clVipDiscount.isShown());
        assertFalse(confirm.tvButtonTxt.isShown());
        Taps.tap(Screens.root(confirm), "提交订单");
        assertEquals("请完善收货地址", Taps.toast());
        assertEquals(before, Backend.get().orders.orders.size());
        assertFalse(confirm.isFinishing());

        // Each row opens its page: the address to add, the invoice, the car list, the VIP card to bind.
        Taps.tap(confirm.findViewById(R.id.cl_select_contact));
        Host.started(AddContactInforActivity.class);
        Taps.tap(confirm.findViewById(R.id.cl_invoice));
        assertTrue(Host.started(WebActivity.class).getStringExtra("KEY_URL").endsWith("invoice"));
        Taps.tap(confirm.findViewById(R.id.rlyt_select_car));
        Host.started(MyCarListActivity.class);
        Taps.tap(confirm.findViewById(R.id.rlyt_bindcard));
        Host.started(MyCarBindVipActivity.class);
    }

    @Test
    public void orderToPayOpenedFromTheMyTabAndCancelled() {
        Screens.signIn(10001);
        Screens.defaultCar(1001, 0);
        Activity main = Host.launchMain(true);
        View mine = Host.tapTab(main, 2);
        tapShown(mine, "保养手册");
        assertTrue(Host.started(WebActivity.class).getStringExtra("KEY_URL").endsWith("upkeepHandbook/1001"));
        tapShown(mine, "质检报告");
        assertTrue(Host.started(WebActivity.class).getStringExtra("KEY_URL").contains("testReport/list"));
        // each order entry opens the order list on its own tab, 待支付 last
        String[] entries = {"待评价", "待服务", "待收货", "待发货", "待支付"};
        OrderListActivity list = null;
        for (int i = 0; i < entries.length; i++) {
            tapShown(mine, entries[i]);
            list = Host.follow(OrderListActivity.class);
            assertEquals(entries[i], entries.length - i, list.tl.getSelectedTabPosition());
        }
        View rows = Screens.root(list);
        Host.until(() -> Taps.find(rows, "普通洗车"));
        assertTrue(Taps.find(rows, "精致洗车") == null);
        View row = Taps.find(rows, "普通洗车");
        while (row.findViewById(R.id.view_order_detail) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.view_order_detail).performClick();

        OrderDetailActivity detail = Host.follow(OrderDetailActivity.class);
        Taps.tap(Screens.root(detail), "取消订单");
        Screens.dialogWith("确认取消订单吗").findViewById(R.id.tv_simple_dialog_positive).performClick();
        Host.until(() -> Taps.find(Screens.root(detail), "已取消"));
        assertEquals(Orders.CANCELLED, Backend.get().orders.byId(8003).status);
    }

    @Test
    public void aServicedOrderOffersItsRecordingWhichPlays() {
        Screens.signIn(10001);
        Activity main = Host.launchMain(true);
        Host.tapTab(main, 2).findViewById(R.id.ll_wair_remark).performClick();
        Taps.tap(Screens.root(Host.follow(OrderListActivity.class)), "查看回放");
        PlayerActivity player = Host.follow(PlayerActivity.class);
        // off Wi-Fi a recording waits for a tap on its cover
        View cover = player.findViewById(R.id.iv_start);
        while (!cover.hasOnClickListeners()) {
            cover = (View) cover.getParent();
        }
        cover.performClick();
        Orders.Order waxed = Backend.get().orders.byId(8005);
        Host.until(() -> waxed.service.url(Backend.get(), null).equals(player.playUrl));
    }

    /** Taps the word once it shows, laid out with a width. */
    private static void tapShown(View root, String word) {
        TextView shown = Host.until(() -> {
            TextView found = Taps.find(root, word);
            return found == null || found.isLayoutRequested() ? null : found;
        });
        assertTrue(word, shown.getWidth() > 0);
        Taps.tap(root, word);
    }

    /**
     * A cold start from the order-confirm link (a wax at a store, as the app's pages link to it) to the confirm screen
     * with its price.
     */
    private static OrderConfirmActivity toConfirm(long storeId, String pay) {
        String order = "{\"storeId\":" + storeId + ",\"channelCode\":\"300104\",\"tradeGoodsReqRoList\":[],"
                + "\"tradeServerReqRoList\":[{\"serverId\":3,\"serverName\":\"打蜡\",\"saleNum\":1,\"serverPrice\":12800}]}";
        Uri link = Uri.parse("tmyc://order/orderConfirm?as={\"arg\":{\"query\":" + order + "}}");
        Host.open(new Intent(Intent.ACTION_VIEW, link, Host.app(), TranslucentActivity.class));
        Host.follow(SplashActivity.class.getName());
        Host.follow(Host.MAIN_ACTIVITY);
        OrderConfirmActivity confirm = Host.follow(OrderConfirmActivity.class);
        Host.until(() -> Taps.find(Screens.root(confirm), pay));
        return confirm;
    }
}
