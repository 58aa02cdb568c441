package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;

/**
 * Service bookings (order.actions.ReserveApi): each store takes one car an hour, in the morning 9:00–11:00 and in
 * the afternoon 12:00–17:00, on the {@link #DAYS} days from today. A booking holds one slot for its order; booking
 * again moves it, and a slot another order holds is refused.
 */
public class Reservations {
    static final int DAYS = 7;
    static final int[] HOURS = {9, 10, 11, 12, 13, 14, 15, 16, 17};
    public static final String TAKEN = "该时段已约满，请选择其他时段";

    public static class Booking {
        public final long reserveId;
        public final String orderId;
        public final long storeId;
        public String day;
        public int hour;

        Booking(long reserveId, String orderId, long storeId, String day, int hour) {
            this.reserveId = reserveId;
            this.orderId = orderId;
            this.storeId = storeId;
            this.day = day;
            this.hour = hour;
        }
    }

    public final List<Booking> bookings = new ArrayList<>();
    private long nextId = 7101;

    /** The stores' appointments are booked for tomorrow at 10:00. */
    Reservations(Stores stores) {
        for (Stores.Appointment appointment : stores.appointments) {
            bookings.add(new Booking(appointment.reserveId, String.valueOf(appointment.orderId), appointment.storeId,
                    LocalDate.now().plusDays(1).toString(), 10));
        }
    }

    /** The days that can be booked, yyyy-MM-dd from today. */
    public List<String> days() {
        List<String> days = new ArrayList<>();
        for (int i = 0; i < DAYS; i++) {
            days.add(LocalDate.now().plusDays(i).toString());
        }
        return days;
    }

    public synchronized Booking of(String orderId) {
        for (Booking booking : bookings) {
            if (booking.orderId.equals(orderId)) {
                return booking;
            }
        }
        return null;
    }

    private Booking holder(long storeId, String day, int hour) {
        for (Booking booking : bookings) {
            if (booking.storeId == storeId && booking.day.equals(day) && booking.hour == hour) {
                return booking;
            }
        }
        return null;
    }

    /** The store's slots of the day as ReserveTimeBean: 1 free (or the order's own), 2 held by another order, 3 past. */
    public synchronized JSONArray slots(long storeId, String day, String orderId) {
        JSONArray slots = new JSONArray();
        for (int hour : HOURS) {
            Booking holder = holder(storeId, day, hour);
            int state = !days().contains(day) || day.equals(LocalDate.now().toString()) && hour <= LocalTime.now().getHour() ? 3
                    : holder != null && !holder.orderId.equals(orderId) ? 2 : 1;
            JSONObject slot = new JSONObject(true);
            slot.put("hour", hour);
            slot.put("state", state);
            slots.add(slot);
        }
        return slots;
    }

    public synchronized Booking reserve(String orderId, long storeId, String day, int hour) {
        if (!days().contains(day)) {
            throw new Reply(-1, "请选择可预约的日期");
        }
        Booking holder = holder(storeId, day, hour);
        if (holder != null && !holder.orderId.equals(orderId)) {
            throw new Reply(-1, TAKEN);
        }
        Booking booking = of(orderId);
        if (booking == null) {
            booking = new Booking(nextId++, orderId, storeId, day, hour);
            bookings.add(booking);
        }
        booking.day = day;
        booking.hour = hour;
        return booking;
    }
}
