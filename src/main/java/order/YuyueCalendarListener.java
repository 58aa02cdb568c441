/*
 * Passes the date picked in the calendar popup to YuyueActivity.loadDate as a year, month and day;
 * the weekday text is not forwarded.
 */
package order;

import com.galnovex.tmyc.order.view.YuyueActivity;
import com.evlerel.common.widget.calendar.CalendarPopup;

public class YuyueCalendarListener implements CalendarPopup.CalendarSelectListener {
    public final YuyueActivity activity;

    public YuyueCalendarListener(YuyueActivity activity) {
        this.activity = activity;
    }

    @Override
    public void calendarSelect(int year, int month, int day, String weekday) {
        YuyueActivity.loadDate(activity, year, month, day);
    }
}
