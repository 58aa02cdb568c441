/*
 * Runs the screen where the user books, or changes, an appointment slot for one order. init reads
 * the order id, builds the morning and afternoon slot grids and the calendar popup, and sends the
 * location to the presenter. The presenter answers through the ReserveView callbacks.
 * showReserveData picks the first allowed day, fills in any existing booking, lists the services
 * and binds the store, then asks for that day's slots. Arrow clicks and the static loadDate only
 * record a pending date and query it. showTimeSlots makes that date current, and showReserveError
 * drops it and scrolls the calendar back.
 */
package com.galnovex.tmyc.order.view;

import order.contract.ReserveContract;

import order.YuyueCalendarListener;
import order.ReserveTimeAdapter;

import app.store.adapter.StoreViewBinder;

import dateutil.HourFormatter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.galnovex.tmyc.R;
import com.galnovex.tmyc.R2;
import com.galnovex.tmyc.order.bean.ReserveData;
import com.galnovex.tmyc.order.bean.ReserveResult;
import com.galnovex.tmyc.order.bean.ReserveService;
import com.galnovex.tmyc.order.bean.ReserveTimeBean;
import com.galnovex.tmyc.order.presenter.YuyuePresenter;
import com.galnovex.tmyc.store.data.bean.StoreBean;
import com.galnovex.tmyc.store.data.bean.StoreRO;
import com.evlerel.common.mvp.BaseMvpActivity;
import com.evlerel.common.mvp.CreatePresenter;
import com.evlerel.common.mvp.PresenterVariable;
import com.evlerel.common.utils.DateUtil;
import com.evlerel.common.utils.LocationUtil;
import com.evlerel.common.utils.SensorsUtils;
import com.evlerel.common.utils.UtilsStyle;
import com.evlerel.common.utils.adapter.InnerViewHolder;
import com.evlerel.common.utils.adapter.SimpleRecyclerAdapter;
import com.evlerel.common.widget.calendar.CalendarPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * The route path lets the router open this screen, and the presenter is created from the
 * annotation and injected into the field marked with PresenterVariable.
 */
@Route(path = "/order/ORDER_YUYUE_ACTIVITY")
@CreatePresenter(presenter = YuyuePresenter.class)
public class YuyueActivity extends BaseMvpActivity implements ReserveContract.ReserveView {
    /**
     * Intent extra key holding the order id; init requires it, and showReserveResult parses it as
     * a long.
     */
    public static final String ORDER_ID_KEY = "KEY_ORDER_ID";
    /**
     * Bus tag under which the successful ReserveResult is posted before the screen closes.
     */
    public static final String RESERVE_SUCCESS_TAG = "TAG_RESERVE_SUCCESS";

    /**
     * Year of the date currently shown and queried, set together with month and day; all three
     * stay 0 until showReserveData or a slot response sets them.
     */
    public int year;

    @Override
    public int getLayoutId() {
        return R.layout.order_activity_yuyue;
    }

    @BindView(R2.id.tv_project)
    public TextView tvProject;
    @BindView(R2.id.iv_store_type_tag)
    public ImageView ivStoreTypeTag;
    @BindView(R2.id.tv_store_name)
    public TextView tvStoreName;
    @BindView(R2.id.rl_store_name)
    public LinearLayout rlStoreName;
    @BindView(R2.id.ll_store_root)
    public RelativeLayout llStoreRoot;
    @BindView(R2.id.tv_score_and_order_count)
    public TextView tvScoreAndOrderCount;
    @BindView(R2.id.tv_store_addr)
    public TextView tvStoreAddr;
    @BindView(R2.id.tv_store_distance)
    public TextView tvStoreDistance;
    @BindView(R2.id.rv_tags)
    public RecyclerView rvTags;
    @BindView(R2.id.tv_store_appraise)
    public TextView tvStoreAppraise;
    @BindView(R2.id.tv_store_keyWord)
    public TextView tvStoreKeyWord;
    @BindView(R2.id.tv_store_servicePrice)
    public TextView tvStoreServicePrice;
    @BindView(R2.id.rv_market_tags)
    public RecyclerView rvMarketTags;
    @BindView(R2.id.rl_right)
    public RelativeLayout rlRight;
    @BindView(R2.id.tv_time_hint)
    public TextView tvTimeHint;
    @BindView(R2.id.tv_yuyue_time)
    public TextView tvYuyueTime;
    @BindView(R2.id.iv_date_pre)
    public ImageView ivDatePre;
    @BindView(R2.id.tv_date)
    public TextView tvDate;
    @BindView(R2.id.iv_date_next)
    public ImageView ivDateNext;
    @BindView(R2.id.ll_date)
    public RelativeLayout llDate;
    @BindView(R2.id.tv_am)
    public TextView tvAm;
    @BindView(R2.id.rv_am)
    public RecyclerView rvAm;
    @BindView(R2.id.ll_am)
    public LinearLayout llAm;
    @BindView(R2.id.tv_pm)
    public TextView tvPm;
    @BindView(R2.id.rv_pm)
    public RecyclerView rvPm;
    @BindView(R2.id.ll_pm)
    public LinearLayout llPm;
    @BindView(R2.id.btn_ok)
    public Button btnOk;
    @BindView(R2.id.rl_root)
    public LinearLayout rlRoot;

    @PresenterVariable
    public YuyuePresenter presenter;

    public StoreRO store;
    public ReserveData reserveData;

    public CalendarPopup calendarPopup = null;


    //当前选中的日期
    public int month;
    public int day;
    /**
     * -1 means no slot is picked; btn_ok refuses to submit in that state, and every slot response
     * resets it to -1.
     */
    public int selectedHour = -1;
    /**
     * The date and time slice of an existing booking, parsed in showReserveData; isReserved
     * compares against them, and they stay 0 for a new booking.
     */
    public int selectedYear;
    public int selectedMonth;
    public int selectedDay;
    public int selectedTimeSlice;

    /**
     * -1 means no date change is waiting; loadDate stores the requested date here until the slot
     * response arrives.
     */
    public int pendingYear = -1;
    public int pendingMonth;
    public int pendingDay;


    /**
     * The adapters hold these same list objects, so showTimeSlots clears and refills them in place
     * instead of replacing them.
     */
    public List<ReserveTimeBean> amTimes = new ArrayList<>();
    public List<ReserveTimeBean> pmTimes = new ArrayList<>();
    public SimpleRecyclerAdapter amAdapter = null;
    public SimpleRecyclerAdapter pmAdapter = null;
    /**
     * Sku ids of the booked services, sent as a JSON array string with each slot query and
     * submission.
     */
    public List<String> skuIds = new ArrayList<>();
    public ReserveTimeBean selectedBean;
    public String orderId;
    /**
     * Allowed date strings from the server; the arrow buttons move only within this list.
     */
    public List<String> effectiveDays;

    @Override
    public void init(Bundle savedInstanceState) {

        //设置状态栏字体颜色为深色
        UtilsStyle.statusBarLightMode(this, true);
        setTransparentStatusBar(true);
        menu_title.setText("预约服务");

        // The launching intent must carry extras with the order id; getExtras returns null
        // otherwise.
        orderId = getIntent().getExtras().getString(ORDER_ID_KEY);

        // Each grid has two columns and its adapter shares a list with showTimeSlots.
        amAdapter = createAdapter(amTimes);
        rvAm.setLayoutManager(new GridLayoutManager(context, 2));
        rvAm.setAdapter(amAdapter);
        pmAdapter = createAdapter(pmTimes);
        rvPm.setLayoutManager(new GridLayoutManager(context, 2));
        rvPm.setAdapter(pmAdapter);

        // The popup is attached to the root layout, and its listener is given this activity.
        calendarPopup = new CalendarPopup(this, rlRoot);
        calendarPopup.setCalendarSelectListener(new YuyueCalendarListener(this));

        LocationUtil.LocationInfo info = LocationUtil.getLocationInfo();
        // Starts the loading chain; the data comes back later through showReserveData.
        presenter.updateLocation(orderId, info.getLatitude(), info.getLongitude());
    }

    private SimpleRecyclerAdapter createAdapter(List<ReserveTimeBean> times) {
        // item layout of a time slot
        final int layoutId = R.layout.item_reserve_time;
        return new ReserveTimeAdapter(this, context, layoutId, times);
    }


    /**
     * Can run more than once. It overwrites the stored data, rebuilds skuIds from scratch and ends
     * with a slot query for the current date.
     */
    @Override
    public void showReserveData(ReserveData data) {

        reserveData = data;
        // If the list is null or empty, the date fields keep their old values (0 on the first
        // call), and those values are still used in the query below.
        this.effectiveDays = data.getEffectiveDay();
        //给定时间范围
        if (!CollectionUtils.isEmpty(effectiveDays)) {

            //默认预约第一天的日期
            int[] dates = HourFormatter.parseDate(effectiveDays.get(0));
            // parseDate returns the date as year, month and day, in that order.
            year = dates[0];
            month = dates[1];
            day = dates[2];
            tvDate.setText(DateUtil.getDateStrYMDWeek(year, month, day));
            calendarPopup.initRange(effectiveDays);
        }

        //当服务时间存在，说明时一个修改服务的逻辑
        if (!TextUtils.isEmpty(data.getDateAt())) {
            //修改预约
            int[] dates = HourFormatter.parseDate(data.getDateAt());
            // A non-empty dateAt means a booking already exists, so this screen modifies it.
            selectedYear = dates[0];
            selectedMonth = dates[1];
            selectedDay = dates[2];
            // The slice id must be a numeric string, or parseInt throws NumberFormatException.
            selectedTimeSlice = Integer.parseInt(data.getTimeSliceId());

            //判断预约的时间是否在有效范围内
            if (HourFormatter.isEffectiveDay(effectiveDays, data.getDateAt())) {
                tvYuyueTime.setText(DateUtil.getDateStrYMDWeek(selectedYear, selectedMonth, selectedDay) + " " + HourFormatter.formatHour(selectedTimeSlice));
            } else {
                //预约时间已经过期
                tvYuyueTime.setText("预约时间已过期，请重新选择");
            }

            // Only the button label differs between the modify case and the new-booking case.
            btnOk.setText("修改预约");
        } else {
            btnOk.setText("预约");
        }

        //填充记录基本商品名称
        store = data.getStore();
        List<ReserveService> services = data.getServices();
        StringBuilder builder = new StringBuilder();
        // Cleared first so that repeated calls do not append duplicate sku ids.
        skuIds.clear();

        if (!CollectionUtils.isEmpty(services)) {
            // Names are joined with single spaces and no trailing space, so the names A, B, C give
            // "A B C"; sku ids are collected in the same order.
            for (int i = 0; i < services.size(); i++) {
                final ReserveService service = services.get(i);
                if (i != services.size() - 1) {
                    builder.append(service.getName()).append(" ");
                } else {
                    builder.append(service.getName());
                }
                skuIds.add(service.getSkuId());
            }
        }
        tvProject.setText(builder.toString());
        bindStore(store);

        // This query does not set a pending date, so pendingYear keeps whatever value it already
        // had when the slot response arrives.
        String effectiveDay = DateUtil.getDateStrYMD(year, month, day);
        presenter.queryReserveTime(orderId, store.getNczStoreId() + "", JSON.toJSONString(skuIds), effectiveDay);
        updateDateArrows();
    }

    private void bindStore(StoreRO store) {
        // Wraps the store in a StoreBean and fills its icon, score/order count and address views
        // through a holder on llStoreRoot.
        final StoreBean storeBean = new StoreBean(store);
        final DividerItemDecoration horizontalItemDecoration = new DividerItemDecoration(context, LinearLayoutManager.HORIZONTAL);
        horizontalItemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.item_deco_horizontal));

        final DividerItemDecoration verticalItemDecoration = new DividerItemDecoration(context, LinearLayoutManager.VERTICAL);
        verticalItemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.item_deco_vertical));

        final InnerViewHolder holder = new InnerViewHolder(llStoreRoot);
        StoreViewBinder.bindStoreIcon(context, holder, storeBean);
        StoreViewBinder.bindScoreAndOrderCount(holder, storeBean);
        StoreViewBinder.bindAddress(holder, storeBean);
    }


    /**
     * 更新箭头状态
     */
    private void updateDateArrows() {
        // A neighbour equal to curDate is treated as "no date in that direction". With a single
        // allowed day, both lookups return curDate and the first branch wins: left disabled, right
        // enabled.
        final String curDate = DateUtil.getDateStrYMD(year, month, day);
        final String preDate = HourFormatter.getAdjacentDate(effectiveDays, curDate, "PRE");
        final String nextDate = HourFormatter.getAdjacentDate(effectiveDays, curDate, "NEXT");
        if (curDate.equals(preDate)) {
            ivDatePre.setImageResource(R.drawable.btn_week_left_disable);
            ivDateNext.setImageResource(R.drawable.btn_week_right);
        } else if (curDate.equals(nextDate)) {
            ivDatePre.setImageResource(R.drawable.btn_week_left);
            ivDateNext.setImageResource(R.drawable.btn_week_right_disable);
        } else {
            ivDatePre.setImageResource(R.drawable.btn_week_left);
            ivDateNext.setImageResource(R.drawable.btn_week_right);
        }
    }

    /**
     * 加载日期
     *
     * @param year  年
     * @param month 月
     * @param day   日
     */
    private void loadDate(int year, int month, int day) {

        // The date is only recorded here; year, month and day change in showTimeSlots once slots
        // arrive, or the date is dropped in showReserveError.
        pendingYear = year;
        pendingMonth = month;
        pendingDay = day;
        String effectiveDay = DateUtil.getDateStrYMD(year, month, day);
        presenter.queryReserveTime(orderId, store.getNczStoreId() + "", JSON.toJSONString(skuIds), effectiveDay);
    }

    /**
     * Hours up to 11 go to the morning grid and the rest to the afternoon grid: hour 11 lands in
     * morning, hour 12 in afternoon. A group with no slots is hidden.
     */
    @Override
    public void showTimeSlots(List<ReserveTimeBean> times) {
        amTimes.clear();
        pmTimes.clear();
        if (!CollectionUtils.isEmpty(times)) {
            for (int i = 0; i < times.size(); i++) {
                ReserveTimeBean time = times.get(i);
                if (time.getHour() <= 11) {
                    amTimes.add(time);
                } else {
                    pmTimes.add(time);
                }
            }
        }

        if (!CollectionUtils.isEmpty(amTimes)) {
            llAm.setVisibility(View.VISIBLE);
        } else {
            llAm.setVisibility(View.GONE);
        }

        if (!CollectionUtils.isEmpty(pmTimes)) {
            llPm.setVisibility(View.VISIBLE);
        } else {
            llPm.setVisibility(View.GONE);
        }

        amAdapter.notifyDataSetChanged();
        pmAdapter.notifyDataSetChanged();
        // Makes the requested date current and moves the calendar and arrows to it. pendingYear is
        // not reset here, so after the first loadDate every later response re-applies the last
        // requested date.
        if (pendingYear != -1) {
            this.year = pendingYear;
            this.month = pendingMonth;
            this.day = pendingDay;
            calendarPopup.scrollToCalendar(year, month, day);
            updateDateArrows();
        }
        // The selection is cleared because slots from the previous date no longer apply.
        selectedBean = null;
        selectedHour = -1;
        tvDate.setText(DateUtil.getDateStrYMDWeek(year, month, day));
    }

    @Override
    public void showReserveResult(ReserveResult result) {
        ToastUtils.showShort("预约成功");
        // orderId must parse as a long, or this throws NumberFormatException before the result is
        // posted.
        result.setOrderId(Long.parseLong(orderId));
        BusUtils.post(RESERVE_SUCCESS_TAG, result);
        onCloseClick();
    }

    @Override
    public void showReserveError(Integer code, String msg) {
        // Drops the pending date and scrolls the calendar back to the date still on screen,
        // because the request never took effect.
        ToastUtils.showShort("网络异常请稍后重试");
        calendarPopup.scrollToCalendar(year, month, day);
        pendingYear = -1;
    }

    @Override
    public void showReserveFailure(Integer code, String msg) {
        // Only shows a toast; selection and date stay as they were, so the user can retry.
        ToastUtils.showShort("预约失败");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the popup and releases it when the activity is destroyed.
        if (calendarPopup != null) {
            calendarPopup.dismiss();
            calendarPopup = null;
        }
    }

    @OnClick({R2.id.ll_date, R2.id.btn_ok, R2.id.iv_date_pre, R2.id.iv_date_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_date:
                calendarPopup.show();
                break;
            // Loads the previous allowed date only when one exists, so pressing the disabled arrow
            // does nothing.
            case R.id.iv_date_pre: {
                final String curDate = DateUtil.getDateStrYMD(year, month, day);
                final String preDate = HourFormatter.getAdjacentDate(effectiveDays, curDate, "PRE");
                if (!curDate.equals(preDate)) {
                    int[] dates = HourFormatter.parseDate(preDate);
                    loadDate(dates[0], dates[1], dates[2]);
                }
                break;
            }
            case R.id.iv_date_next: {
                final String curDate = DateUtil.getDateStrYMD(year, month, day);
                final String nextDate = HourFormatter.getAdjacentDate(effectiveDays, curDate, "NEXT");
                if (!curDate.equals(nextDate)) {
                    int[] dates = HourFormatter.parseDate(nextDate);
                    loadDate(dates[0], dates[1], dates[2]);
                }
                break;
            }
            case R.id.btn_ok: {

                // The click is tracked before validation, so rejected submissions are counted too.
                SensorsUtils.track("btn_appointment_done");
                //判断是否选择了时间
                if (selectedHour == -1) {
                    ToastUtils.showShort("请选择时段");
                    return;
                }
                //判断选择的是否和之前选择的一样
                if (isReserved(selectedHour)) {
                    ToastUtils.showShort("你已预约此时段无需重复预约");
                    return;
                }
                // A null or zero reserve id counts as a new booking and is sent as an empty
                // string.
                Long id = reserveData.getReserveId();
                if (id == null || id.equals(Long.valueOf(0))) {
                    id = null;
                }
                // Submits the displayed date with the chosen hour, for example date 2 with hour 14
                // sends "14".
                presenter.submitReserve(orderId, "" + store.getNczStoreId(), JSON.toJSONString(skuIds), id == null ? "" : "" + id, DateUtil.getDateStrYMD(year, month, day), selectedHour + "");
                break;
            }
            default:
                break;
        }
    }

    /**
     * True only when the displayed date equals the existing booking's date and the hour equals its
     * slice. For a booking on day 5 at slice 14, picking hour 14 on day 5 is true, while picking
     * hour 14 on day 6 is false.
     */
    private boolean isReserved(int hour) {
        return year == selectedYear && month == selectedMonth && day == selectedDay && selectedTimeSlice == hour;
    }

    private void selectTime(ReserveTimeBean time) {
        // Both adapters are refreshed because the previous pick may sit in the other grid.
        this.selectedBean = time;
        selectedHour = time.getHour();

        String format = DateUtil.getDateStrYMDWeek(year, month, day) + " " + HourFormatter.formatHour(selectedBean.getHour());
        tvYuyueTime.setText(format);
        if (amAdapter != null) {
            amAdapter.notifyDataSetChanged();
        }
        if (pmAdapter != null) {
            pmAdapter.notifyDataSetChanged();
        }
    }

    // Static accessors for the helper classes outside this activity
    public static void loadDate(YuyueActivity activity, int year, int month, int day) {
        // These static members expose the private state and methods to the helper classes, passing
        // the activity explicitly; loadDate goes through the same pending-date path as the arrows.
        activity.loadDate(year, month, day);
    }

    public static int getSelectedHour(YuyueActivity activity) {
        return activity.selectedHour;
    }

    public static int getSelectedTimeSlice(YuyueActivity activity) {
        return activity.selectedTimeSlice;
    }

    public static ReserveTimeBean getSelectedBean(YuyueActivity activity) {
        return activity.selectedBean;
    }

    public static boolean isReserved(YuyueActivity activity, int hour) {
        return activity.isReserved(hour);
    }

    public static void selectTime(YuyueActivity activity, ReserveTimeBean time) {
        activity.selectTime(time);
    }
}
