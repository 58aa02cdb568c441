package order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.galnovex.tmyc.R;
import com.galnovex.tmyc.item.view.activity.ItemDetailActivity;
import com.galnovex.tmyc.order.view.OrderConfirmActivity;
import com.galnovex.tmyc.order.view.OrderDetailActivity;
import com.galnovex.tmyc.order.view.OrderListActivity;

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
 * Confirming an order and paying (jobs.md J12) and the orders by status (J13): a tyre bought from the home feed is
 * submitted, the cashier left unpaid, and the order waits for payment; an order to pay is opened from the my tab
 * and cancelled.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderTest extends FromStart {

    /** ItemDetailActivity's buy button (its onClick id) */
    static final int BUY = 2131297390;

    @Test
    public void tyreOrderSubmittedAndLeftUnpaidWaitsForPayment() {
        Screens.signIn(10001);
        Users.User user = Backend.get().users.byId(10001);
        JSONObject address = new JSONObject();
        address.put("id", 501L);
        address.put("contacts", "车主小王");
        address.put("phone", "13800000001");
        user.addresses.add(address);
        user.makeDefault(address);
        OrderConfirmActivity confirm = toConfirm();
        confirm.findViewById(R.id.tv_order_submit).performClick();

        OrderDetailActivity detail = Host.follow(OrderDetailActivity.class);
        Host.until(() -> Screens.find(Screens.root(detail), "待付款"));
        Orders.Order order = Backend.get().orders.orders.get(Backend.get().orders.orders.size() - 1);
        assertEquals(Orders.UNPAID, order.status);
        assertEquals(2001, order.lines.get(0).id);
        assertTrue(Screens.find(Screens.root(detail), order.orderNo) != null);
        assertTrue(confirm.isFinishing());
    }

    @Test
    public void orderWithoutAnAddressIsNotSubmitted() {
        Screens.signIn(10002);
        int before = Backend.get().orders.orders.size();
        OrderConfirmActivity confirm = toConfirm();
        confirm.findViewById(R.id.tv_order_submit).performClick();
        assertEquals("请完善收货地址", Taps.toast());
        assertEquals(before, Backend.get().orders.orders.size());
        assertFalse(confirm.isFinishing());
    }

    @Test
    public void orderToPayOpenedFromTheMyTabAndCancelled() {
        Screens.signIn(10001);
        Activity main = Host.launchMain(true);
        Host.tapTab(main, 2).findViewById(R.id.ll_wait_pay).performClick();
        OrderListActivity list = Host.follow(OrderListActivity.class);
        View rows = Screens.root(list);
        Host.until(() -> Screens.find(rows, "普通洗车"));
        assertTrue(Screens.find(rows, "精致洗车") == null);
        Screens.row(rows, "普通洗车").findViewById(R.id.view_order_detail).performClick();

        OrderDetailActivity detail = Host.follow(OrderDetailActivity.class);
        Screens.tap(Screens.root(detail), "取消订单");
        Screens.dialogWith("确认取消订单吗").findViewById(R.id.tv_simple_dialog_positive).performClick();
        Host.until(() -> Screens.find(Screens.root(detail), "已取消"));
        assertEquals(Orders.CANCELLED, Backend.get().orders.byId(8003).status);
    }

    /** From the start: the tyre of the home feed, bought at the nearest store, on the confirm screen with its price. */
    private static OrderConfirmActivity toConfirm() {
        Activity main = Host.launchMain(true);
        Screens.tapInRow(Host.tapTab(main, 0), "米其林 浩悦4 205/55R16 91V", R.id.iv_logo);
        ItemDetailActivity item = Host.follow(ItemDetailActivity.class);
        Host.until(() -> Screens.find(Screens.root(item), "¥699.00"));
        item.findViewById(BUY).performClick();
        View buy = Screens.dialogWith("米其林 浩悦4 205/55R16 91V");
        Host.until(() -> buy.findViewById(R.id.btn_buy).isEnabled());
        buy.findViewById(R.id.btn_buy).performClick();
        OrderConfirmActivity confirm = Host.follow(OrderConfirmActivity.class);
        Host.settle(Screens.root(confirm));
        return confirm;
    }
}
