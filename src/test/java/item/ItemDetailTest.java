/*
 * Opens a tyre from the first tab's list under a default car and waits for its price. It then
 * checks the attribute dialog, closes it, and buys the tyre through the purchase dialog,
 * inspecting the order handed to confirmation. Each wait goes through Host.until, so a tap never
 * runs before the text it needs is on screen.
 */
package item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.evlerel.common.data.order.OrderConfirmInfoBean;
import com.galnovex.tmyc.R;
import com.galnovex.tmyc.item.view.activity.ItemDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import testsupport.FromStart;
import testsupport.Host;
import testsupport.Screens;
import testsupport.Taps;

/**
 * Goods detail and buying: a tyre from the home feed, its attributes, the nearest store, and the order it
 * goes on to confirm.
 */
@RunWith(RobolectricTestRunner.class)
public class ItemDetailTest extends FromStart {

    @Test
    public void tyreFromTheHomeFeedBoughtAtTheNearestStore() {
        // 猜你喜欢按默认爱车的车型推荐
        Screens.defaultCar(1001, 0);
        Activity main = Host.launchMain(true);
        Screens.tapInRow(Host.tapTab(main, 0), "米其林 浩悦4 205/55R16 91V", R.id.iv_logo);
        ItemDetailActivity detail = Host.follow(ItemDetailActivity.class);
        Host.until(() -> Taps.find(Screens.root(detail), "¥699.00"));

        Taps.tap(Screens.root(detail), "商品参数");
        // dialogShowing gives the texts of the dialog holding 規格; the assertion prints the whole
        // list if the size or the brand is absent.
        List<String> attrs = Screens.dialogShowing("规格");
        assertTrue(attrs.toString(), attrs.contains("205/55R16") && attrs.contains("米其林"));
        // Closing the dialog first means the next 立即购买 tap searches the detail screen with nothing
        // on top of it.
        Screens.dialogWith("规格").findViewById(R.id.iv_clear).performClick();

        Taps.tap(Screens.root(detail), "立即购买");
        View buy = Screens.dialogWith("米其林 浩悦4 205/55R16 91V");
        // 最近的门店到了，才能购买
        Host.until(() -> buy.findViewById(R.id.btn_buy).isEnabled());
        // This 立即购买 is the button inside the purchase dialog, found by searching only that
        // dialog's view.
        Taps.tap(buy, "立即购买");
        OrderConfirmInfoBean order = Screens.orderConfirm();
        // The order's first goods entry carries the tyre's id, and a non-null store id shows that
        // a store was attached to the order.
        assertEquals(Long.valueOf(2001), order.getTradeGoodsReqRoList().get(0).getGoodsId());
        assertTrue(order.getStoreId() != null);
    }
}
