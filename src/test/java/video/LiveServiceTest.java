package video;

import android.app.Activity;
import android.view.View;

import com.galnovex.tmyc.order.view.OrderDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

import backend.Backend;
import testsupport.FromStart;
import testsupport.Host;
import testsupport.Screens;
import testsupport.Taps;

/**
 * The service being done on the user's car (jobs.md J21): an order to be served that is booked for today shows on the
 * 我的 tab as the live service, and its 查看订单详情 opens the order.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveServiceTest extends FromStart {

    @Test
    public void serviceBookedForTodayShowsOnTheMyTabAndOpensItsOrder() {
        Screens.signIn(10001);
        // 车主小王待服务的洗车单 8001 约在明天，改约到今天
        Backend.get().reservations.of("8001").day = LocalDate.now().toString();
        Activity main = Host.launchMain(true);
        View my = Host.tapTab(main, 2);
        Host.until(() -> Taps.find(my, "精致洗车"));
        Taps.tap(my, "查看订单详情");
        OrderDetailActivity detail = Host.follow(OrderDetailActivity.class);
        Host.until(() -> Taps.find(Screens.root(detail), "TM8001"));
    }
}
