package order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evlerel.common.utils.ArouterUtils;
import com.galnovex.tmyc.R;
import com.galnovex.tmyc.order.view.YuyueActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.ArrayList;

import backend.Backend;
import backend.Orders;
import backend.Reservations;
import testsupport.FromStart;
import testsupport.Host;
import testsupport.Screens;
import testsupport.Taps;

/**
 * Booking a service time: an order's 预约服务 button opens YuyueActivity with the order's store and
 * services, the days the stand-in allows and that day's morning and afternoon slots. Store 1001 holds tomorrow's 10:00
 * for the appointment the stand-in seeds.
 */
@RunWith(RobolectricTestRunner.class)
public class YuyueTest extends FromStart {

    @Test
    public void booksAFreeSlotAndATakenOneIsRefused() {
        Orders.Order order = open();
        YuyueActivity yuyue = (YuyueActivity) Host.follow(YuyueActivity.class.getName());
        Host.until(() -> "精致洗车".equals(yuyue.tvProject.getText().toString()) && yuyue.rvPm.getChildCount() > 0);
        String tomorrow = LocalDate.now().plusDays(1).toString();
        yuyue.ivDateNext.performClick();
        Host.until(() -> slot(yuyue.rvAm, "10:00(已约满)")).performClick();
        assertEquals("", yuyue.tvYuyueTime.getText().toString());

        slot(yuyue.rvPm, "14:00").performClick();
        assertTrue(yuyue.tvYuyueTime.getText().toString().endsWith(" 14:00"));
        // meanwhile another customer of the store books 14:00
        Backend.get().reservations.reserve("8002", 1001, tomorrow, 14);
        yuyue.btnOk.performClick();
        Host.until(() -> "预约失败".equals(Taps.toast()));
        assertNull(Backend.get().reservations.of(String.valueOf(order.id)));

        slot(yuyue.rvPm, "15:00").performClick();
        yuyue.btnOk.performClick();
        Host.until(yuyue::isFinishing);
        assertEquals("预约成功", Taps.toast());
        Reservations.Booking booking = Backend.get().reservations.of(String.valueOf(order.id));
        assertEquals(tomorrow, booking.day);
        assertEquals(15, booking.hour);
    }

    @Test
    public void aSlotMustBeChosen() {
        open();
        YuyueActivity yuyue = (YuyueActivity) Host.follow(YuyueActivity.class.getName());
        Host.until(() -> "预约".equals(yuyue.btnOk.getText().toString()));
        yuyue.btnOk.performClick();
        assertEquals("请选择时段", Taps.toast());
    }

    @Test
    public void aDayWithoutSlotsShowsNoneOfTheDayBefore() {
        open();
        YuyueActivity yuyue = (YuyueActivity) Host.follow(YuyueActivity.class.getName());
        Host.until(() -> yuyue.rvPm.getChildCount() > 0);
        // the answer for a day that the store has no slots on, as the slices' subscriber hands it on
        yuyue.showTimeSlots(new ArrayList<>());
        assertEquals(0, yuyue.rvAm.getAdapter().getItemCount() + yuyue.rvPm.getAdapter().getItemCount());
        assertEquals(View.GONE, yuyue.llPm.getVisibility());
    }

    /** From the app's start, signed in, the booking screen of a new 待服务 order of 精致洗车 at store 1001, opened as its button opens it. */
    private static Orders.Order open() {
        Screens.signIn(10001);
        Host.launchMain(true);
        Orders.Order order = PlacedOrder.of(1001, 2, Orders.UNSERVED);
        Bundle bundle = new Bundle();
        bundle.putString(YuyueActivity.ORDER_ID_KEY, String.valueOf(order.id));
        ArouterUtils.startActivity("/order/ORDER_YUYUE_ACTIVITY", bundle);
        return order;
    }

    /** The slot of the grid that shows the text, or null. */
    private static View slot(RecyclerView grid, String text) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            View row = grid.getChildAt(i);
            if (text.equals(((TextView) row.findViewById(R.id.tv_time)).getText().toString())) {
                return row;
            }
        }
        return null;
    }
}
