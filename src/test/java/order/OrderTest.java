package order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.evlerel.common.data.UserInfoBean;
import com.evlerel.common.manager.UserManager;
import com.galnovex.tmyc.R;
import com.galnovex.tmyc.main.view.TranslucentActivity;
import com.galnovex.tmyc.order.view.OrderConfirmActivity;
import com.galnovex.tmyc.order.view.OrderDetailActivity;
import com.galnovex.tmyc.order.view.OrderListActivity;
import com.galnovex.tmyc.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;
import backend.Orders;
import backend.Users;
import testsupport.FromStart;
import testsupport.Host;
import testsupport.Taps;

/**
 * Confirming an order and paying (jobs.md J12) and the orders by status (J13): a wax confirmed from its link is
 * submitted, the cashier left unpaid, and the order waits for payment (none without an address); an order to pay is
 * opened from the my tab and cancelled.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderTest extends FromStart {

    @Test
    public void orderSubmittedAndLeftUnpaidWaitsForPayment() {
        signIn(10001);
        Users.User user = Backend.get().users.byId(10001);
        JSONObject address = new JSONObject();
        address.put("id", 501L);
        address.put("contacts", "车主小王");
        address.put("phone", "13800000001");
        user.addresses.add(address);
        user.makeDefault(address);
        OrderConfirmActivity confirm = toConfirm();
        Taps.tap(root(confirm), "提交订单");

        OrderDetailActivity detail = Host.follow(OrderDetailActivity.class);
        Host.until(() -> Taps.find(root(detail), "待付款"));
        Orders.Order order = Backend.get().orders.orders.get(Backend.get().orders.orders.size() - 1);
        assertEquals(Orders.UNPAID, order.status);
        assertEquals("打蜡", order.lines.get(0).name);
        assertEquals(12800, order.realCost());
        assertTrue(Taps.find(root(detail), order.orderNo) != null);
        assertTrue(confirm.isFinishing());
    }

    @Test
    public void orderWithoutAnAddressIsNotSubmitted() {
        signIn(10002);
        int before = Backend.get().orders.orders.size();
        OrderConfirmActivity confirm = toConfirm();
        Taps.tap(root(confirm), "提交订单");
        assertEquals("请完善收货地址", Taps.toast());
        assertEquals(before, Backend.get().orders.orders.size());
        assertFalse(confirm.isFinishing());
    }

    @Test
    public void orderToPayOpenedFromTheMyTabAndCancelled() {
        signIn(10001);
        Activity main = Host.launchMain(true);
        Host.tapTab(main, 2).findViewById(R.id.ll_wait_pay).performClick();
        OrderListActivity list = Host.follow(OrderListActivity.class);
        View rows = root(list);
        Host.until(() -> Taps.find(rows, "普通洗车"));
        assertTrue(Taps.find(rows, "精致洗车") == null);
        View row = Taps.find(rows, "普通洗车");
        while (row.findViewById(R.id.view_order_detail) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.view_order_detail).performClick();

        OrderDetailActivity detail = Host.follow(OrderDetailActivity.class);
        Taps.tap(root(detail), "取消订单");
        dialogWith("确认取消订单吗").findViewById(R.id.tv_simple_dialog_positive).performClick();
        Host.until(() -> Taps.find(root(detail), "已取消"));
        assertEquals(Orders.CANCELLED, Backend.get().orders.byId(8003).status);
    }

    /**
     * A cold start from the order-confirm link (a wax at a store, as the app's pages link to it) to the confirm screen
     * with its price.
     */
    private static OrderConfirmActivity toConfirm() {
        String order = "{\"storeId\":1001,\"tradeGoodsReqRoList\":[],"
                + "\"tradeServerReqRoList\":[{\"serverId\":3,\"serverName\":\"打蜡\",\"saleNum\":1,\"serverPrice\":12800}]}";
        Uri link = Uri.parse("tmyc://order/orderConfirm?as={\"arg\":{\"query\":" + order + "}}");
        Host.open(new Intent(Intent.ACTION_VIEW, link, Host.app(), TranslucentActivity.class));
        Host.follow(SplashActivity.class.getName());
        Host.follow(Host.MAIN_ACTIVITY);
        OrderConfirmActivity confirm = Host.follow(OrderConfirmActivity.class);
        Host.until(() -> Taps.find(root(confirm), "128.00"));
        return confirm;
    }

    private static void signIn(long userId) {
        UserInfoBean user = new UserInfoBean();
        user.setUserId(userId);
        user.setSessionId(Backend.get().users.signIn(userId));
        UserManager.getInstance().saveLoginInfo(user);
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The content of the dialog showing the text, once it shows. */
    private static View dialogWith(String text) {
        return Host.until(() -> {
            for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && Taps.find(dialog.getWindow().getDecorView(), text) != null) {
                    return dialog.getWindow().getDecorView();
                }
            }
            return null;
        });
    }
}
