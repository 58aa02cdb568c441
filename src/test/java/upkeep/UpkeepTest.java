/*
 * Books maintenance from the home feed with default car 1001 at 25000 km. It checks the total, the
 * screen's side actions, and that swapping a part raises the total. It also checks the goods and
 * services sent on to the order-confirm screen. A second case, with car 1000 at 45000 km, shows
 * booking stopped by an engine model not yet chosen.
 */
package upkeep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.evlerel.common.data.order.OrderConfirmInfoBean;
import com.evlerel.common.data.order.TradeGoodsReqListBean;
import com.evlerel.common.data.order.TradeServerReqListBean;
import com.galnovex.tmyc.R;
import com.galnovex.tmyc.upkeep.view.activity.ReplacementGoodsActivity;
import com.galnovex.tmyc.upkeep.view.activity.UpkeepActivity;
import com.galnovex.tmyc.user.view.LoginActivity;
import com.galnovex.tmyc.web.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

import testsupport.FromStart;
import testsupport.Host;
import testsupport.Screens;
import testsupport.Taps;

/**
 * Maintenance booking: from the home feed with a default car, the items the stand-in fits the car, a part
 * swapped for a replacement, the total and the order the booking goes on to confirm.
 */
@RunWith(RobolectricTestRunner.class)
public class UpkeepTest extends FromStart {

    @Test
    public void swappedPartChangesTheTotalAndGoesToOrderConfirm() {
        // 车型 1001：0W-20 机油、5L（4L + 1L），25000 公里时小保养、空调滤、空滤到期
        Screens.defaultCar(1001, 25000);
        Activity main = Host.launchMain(true);
        // Taps the logo inside the home-feed row of the oil, which opens the maintenance screen.
        Screens.tapInRow(Host.tapTab(main, 0), "壳牌超凡喜力 0W-20 全合成机油 4L", R.id.iv_logo);
        UpkeepActivity upkeep = Host.follow(UpkeepActivity.class);
        View screen = Screens.root(upkeep);
        // 419 + 129 + 39 + 59 + 49
        Host.until(() -> Taps.find(screen, "¥695.00"));

        // The screen's own actions: the road-time picker, the category menu, the car edit, the handbook, the notes.
        Taps.tap(upkeep.findViewById(R.id.tv_record_road_time));
        // Checked right after the tap, with no wait; Taps.tap has already idled the main looper.
        assertTrue(upkeep.roadTimePicker.isShowing());
        Taps.tap(upkeep.findViewById(R.id.iv_category_nav));
        assertTrue(upkeep.categoryNavigator.popupWindow.isShowing());
        // the car list asks a guest to log in first
        Taps.tap(upkeep.findViewById(R.id.tvEdit));
        // A guest tapping edit is sent to LoginActivity.
        Host.started(LoginActivity.class);
        Taps.tap(upkeep.findViewById(R.id.shop_factory));
        // The handbook URL ends in the car category id, 1001.
        assertTrue(Host.started(WebActivity.class).getStringExtra("KEY_URL").endsWith("upkeepHandbook/1001"));
        Taps.tap(upkeep.findViewById(R.id.tv_upkeep_desc));
        assertTrue(Host.started(WebActivity.class).getStringExtra("KEY_URL").endsWith("itemDescription"));

        // Searching for 换常用型号 only within the oil filter's row keeps the same button on other rows
        // from being hit.
        Taps.tap(Screens.row(screen, "马勒 机油滤清器"), "换常用型号");
        View replacements = Screens.root(Host.follow(ReplacementGoodsActivity.class));
        Taps.tap(Screens.row(replacements, "曼牌 机油滤清器"), "选择此商品");
        // The swap raises the total by 6, from 695 to 701, so the 曼牌 filter costs 6 more than the
        // 马勒 one.
        Host.until(() -> Taps.find(screen, "¥701.00"));

        Taps.tap(screen, "确定");
        OrderConfirmInfoBean order = Screens.orderConfirm();
        // List.of equality checks both the goods ids and the order the request lists them in.
        List<Long> goods = order.getTradeGoodsReqRoList().stream().map(TradeGoodsReqListBean::getGoodsId).collect(Collectors.toList());
        assertEquals(List.of(1005L, 1006L, 1101L, 1202L, 1302L), goods);
        List<String> services = order.getTradeServerReqRoList().stream().map(TradeServerReqListBean::getServerName).collect(Collectors.toList());
        // On failure the message is the whole list of service names.
        assertTrue(services.toString(), services.contains("机油机滤更换工时"));
        // The order must carry a store id.
        assertTrue(order.getStoreId() != null);
    }

    @Test
    public void aPartLeftToChooseStopsTheBooking() {
        // 45000 公里时火花塞到期，而车辆还没有选发动机型号
        Screens.defaultCar(1000, 45000);
        Activity main = Host.launchMain(true);
        Taps.tap(Host.tapTab(main, 0), "保养");
        UpkeepActivity upkeep = Host.follow(UpkeepActivity.class);
        // The spark-plug item asks for an engine model before it can be fitted.
        Screens.row(Screens.root(upkeep), "请选择发动机型号");
        Taps.tap(Screens.root(upkeep), "确定");
        // Tapping 确定 must then show a dialog asking for the spark-plug information.
        Screens.dialogShowing("火花塞需要车辆的火花塞信息,请选择");
    }
}
