/*
 * Shows a full-width calendar in a popup at the bottom of a parent view's window, and dims the
 * activity window while it is open, restoring full opacity on close. Callers limit it to a
 * two-month span with initRange or setTwoMonth, which set the range, add scheme entries for chosen
 * days, install the intercept listener and scroll to a start day, before calling show(). A clicked
 * day is reported to the registered listener, and then the popup tries to close. Whether dismiss()
 * closes it depends on canDismiss and, when that is false, on which method called it.
 */
package com.evlerel.common.widget.calendar;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.CollectionUtils;
import com.haibin.calendarview.CalendarView;
import com.evlerel.common.R;
import com.evlerel.common.utils.DateUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 日历Popup
 */

public class CalendarPopup extends PopupWindow {
    /**
     * Activity whose window is dimmed and whose resources and toasts the popup uses.
     */
    public Activity mContext = null;
    /**
     * Anchor for showAtLocation; when it is null, show() displays nothing.
     */
    public View mParent = null;
    public TextView mTextMonthDay;
    public TextView mTextYear;
    public TextView mTextLunar;
    public RelativeLayout mRelativeTool;
    public CalendarView mCalendarView;
    public TextView mTextCurrentDay;
    public ImageView mIvClose;
    /**
     * Optional; a day click reports to it only when one is set.
     */
    public CalendarSelectListener mCalendarSelectListener;

    //是否可以点击外部消失
    public boolean canDismiss = true;

    public CalendarPopup(Activity context, View parent) {
        super(context);
        this.mContext = context;
        this.mParent = parent;
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_popup_calendar, null);
        // initViews fills the view fields that every later method reads, so it must run before
        // anything else touches them.
        initViews(view);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs only when the window really closes, undoing the 0.7 alpha set in show().
                backgroundAlpha(1f);
            }
        });
        setAnimationStyle(R.style.pop_downin_upout_style);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(view);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setTouchable(true);
        // Starts in the state where touching outside closes the popup.
        outsideTouchDismiss();
    }


    /**
     * Callers here pass months counting from 1; the date is formatted by DateUtil and parsed back
     * with yyyy-MM-dd to get milliseconds.
     */
    private long getLongByYMD(int year, int month, int day) {
        return DateUtil.str2Date(DateUtil.getDateStrYMD(year, month, day), "yyyy-MM-dd").getTime();
    }

    /**
     * Callers pass color -1 and empty text, so the entry serves only as a mark on that day.
     */
    private com.haibin.calendarview.Calendar getSchemeCalendar(int Y, int M, int D, int color, String text) {
        com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
        calendar.setYear(Y);
        calendar.setMonth(M);
        calendar.setDay(D);
        calendar.setSchemeColor(color);
        calendar.setScheme(text);
        return calendar;
    }

    /**
     * Linear equals scan; a null element in the list throws.
     */
    private boolean isContain(List<String> list, String targetStr) {
        for (String str : list) {
            if (str.equals(targetStr)) {
                return true;
            }
        }
        return false;
    }

    //设置外部点击消失
    private void outsideTouchDismiss() {
        setOutsideTouchable(true);
        setFocusable(true);
        // With canDismiss true, dismiss() closes the popup for any caller.
        canDismiss = true;
    }

    //设置外部点击无效
    private void outsideTouchNotDismiss() {
        setOutsideTouchable(true);
        setFocusable(true);
        // With canDismiss false, dismiss() closes the popup only for calls arriving from
        // dispatchKeyEvent.
        canDismiss = false;
    }

    /**
     * Marks each day from start up to but not including end, so end <= start marks nothing. Keys
     * come from com.haibin.calendarview.Calendar.toString(), so a repeated day overwrites the earlier entry.
     */
    private void putMap(long startTimeInMillis, long endTimeInMillis, Map<String, com.haibin.calendarview.Calendar> map) {
        while (startTimeInMillis < endTimeInMillis) {
            Calendar nCalendar = Calendar.getInstance();
            nCalendar.setTimeInMillis(startTimeInMillis);
            com.haibin.calendarview.Calendar schemeCalendar = getSchemeCalendar(nCalendar.get(Calendar.YEAR), nCalendar.get(Calendar.MONTH) + 1, nCalendar.get(Calendar.DATE), -1, "");
            map.put(schemeCalendar.toString(), schemeCalendar);
            startTimeInMillis += 24 * 60 * 60 * 1000;
        }
    }

    /**
     * 设置窗口透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window, not of the popup; 1 is opaque.
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mContext.getWindow().setAttributes(lp);
    }

    @Override
    public void dismiss() {
        try {
            // Outside touches and the close icon both come through here.
            if (canDismiss) {
                dismissSuper();
            } else {
                // Element 0 is this method, so element 1 is the direct caller.
                StackTraceElement[] stackTrace = new Exception().getStackTrace();
                if (stackTrace.length >= 2 && "dispatchKeyEvent".equals(stackTrace[1].getMethodName())) {
                    dismissSuper();
                }
            }
        } catch (Exception e) {
            // Failures are printed and swallowed, and the popup stays open.
            e.printStackTrace();
        }
    }

    public void dismissSuper() {
        // Skips the canDismiss check; the dismiss listener still restores alpha.
        super.dismiss();
    }


    /**
     * Expects yyyy-MM-dd strings with the first entry as the start day; an empty list leaves the
     * calendar untouched.
     */
    public void initRange(List<String> listData) {
        if (!CollectionUtils.isEmpty(listData)) {
            //判断今天是否在列表中
            if (isContain(listData, DateUtil.getCurDateStr("yyyy-MM-dd"))) {
                //修改文字颜色
                int color = mContext.getResources().getColor(R.color.text_color_333333);
                // When today is in the list, all five text colours become the same colour.
                mCalendarView.setTextColor(color, color, color, color, color);
            }
            //选择日历范围
            String dataStart = listData.get(0);
            String dataEnd = listData.get(listData.size() - 1);
            // The first entry must split into at least three numeric parts, or parseInt throws.
            String[] sYS = dataStart.split("-");  //获取年、月、日
            String[] sYE = dataEnd.split("-");
            int firstStartYear = Integer.parseInt(sYS[0]);
            int startMonth = Integer.parseInt(sYS[1]);
            int startDay = Integer.parseInt(sYS[2]);

            Calendar calendar = Calendar.getInstance();
            // Calendar months count from 0, hence the -1; reading the fields back normalises
            // out-of-range input, e.g. month 13 of 2024 becomes January 2025.
            calendar.set(firstStartYear, startMonth - 1, startDay);
            int startYear = calendar.get(Calendar.YEAR);
            startMonth = calendar.get(Calendar.MONTH) + 1;
            startDay = calendar.get(Calendar.DATE);

            // The range covers the start month and the next one, ending on day 31; e.g. a start of
            // 2024-12-15 gives 2024-12-01 to 2025-01-31.
            int endMonth = startMonth + 1;
            int endYear = startYear;
            int endDay = 31;
            if (startMonth == 12) {
                endMonth = 1;
                endYear = startYear + 1;
            }
            //设置范围
            mCalendarView.setRange(startYear, startMonth, 1, endYear, endMonth, endDay);
            //反显

            Map<String, com.haibin.calendarview.Calendar> schemeDateMap = new HashMap<>();
            long startTimeInMillis = getLongByYMD(startYear, startMonth, 1);
            long endTimeInMillis = getLongByYMD(endYear, endMonth, endDay);
            // Walks every day of the range, the end day included.
            while (startTimeInMillis <= endTimeInMillis) {
                Calendar nCalendar = Calendar.getInstance();
                nCalendar.setTimeInMillis(startTimeInMillis);
                String dateStr = DateUtil.date2Str(nCalendar, "yyyy-MM-dd");
                // Only days missing from the list get a scheme entry, so the listed days are the
                // unmarked ones.
                if (!isContain(listData, dateStr)) {
                    com.haibin.calendarview.Calendar schemeCalendar = getSchemeCalendar(nCalendar.get(Calendar.YEAR), nCalendar.get(Calendar.MONTH) + 1, nCalendar.get(Calendar.DATE), -1, "");
                    schemeDateMap.put(schemeCalendar.toString(), schemeCalendar);
                }
                startTimeInMillis += 24 * 60 * 60 * 1000;
            }
            mCalendarView.setSchemeDate(schemeDateMap);
            setSelectCalendarRange();
            //滚动到指定日期
            mCalendarView.scrollToCalendar(firstStartYear, Integer.parseInt(sYS[1]), Integer.parseInt(sYS[2]));
        }
    }

    public void initViews(View view) {
        mTextMonthDay = view.findViewById(R.id.tv_month_day);
        mTextYear = view.findViewById(R.id.tv_year);
        mTextLunar = view.findViewById(R.id.tv_lunar);
        mRelativeTool = view.findViewById(R.id.rl_tool);
        mCalendarView = view.findViewById(R.id.calendarView);
        mTextCurrentDay = view.findViewById(R.id.tv_current_day);
        mIvClose = view.findViewById(R.id.iv_close);
        mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Goes through dismiss(), so while canDismiss is false the close icon does not
                // close the popup.
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        mCalendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {
                Toast.makeText(mContext, "onCalendarOutOfRange", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
                // The header shows the year, then the month, e.g. 2024年6月.
                mTextMonthDay.setText(calendar.getYear() + "年" + calendar.getMonth() + "月");
                // Selections not made by a click only update the header.
                if (isClick) {
                    if (mCalendarSelectListener != null) {
                        mCalendarSelectListener.calendarSelect(calendar.getYear(), calendar.getMonth(), calendar.getDay(), calendar.getScheme());
                    }
                    dismiss();
                }
            }
        });
        mCalendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                mTextMonthDay.setText(year + "年" + month + "月");
            }
        });
        // Starts on the calendar's current year and month until a range or a scroll changes it.
        mTextMonthDay.setText(mCalendarView.getCurYear() + "年" + mCalendarView.getCurMonth() + "月");
    }

    public void scrollToCalendar(int year, int month, int day) {
        mCalendarView.scrollToCalendar(year, month, day);
    }

    public void setCalendarSelectListener(CalendarSelectListener calendarSelectListener) {
        this.mCalendarSelectListener = calendarSelectListener;
    }

    public void setSelectCalendarRange() {
        mCalendarView.setOnCalendarInterceptListener(new CalendarView.OnCalendarInterceptListener() {
            @Override
            public boolean onCalendarIntercept(com.haibin.calendarview.Calendar calendar) {
                // Intercepts days the calendar reports as disabled; clicks on them show the toast
                // below.
                return calendar.isDisable();
            }

            @Override
            public void onCalendarInterceptClick(com.haibin.calendarview.Calendar calendar, boolean isClick) {
                Toast.makeText(mContext, "超出可选范围", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * @param initStartYear  初始化开始年份
     * @param initStartMonth 初始化开始月份
     * @param initStartDay   初始化开始日期
     * @param receiveYear    接收开始年份
     * @param receiveMonth   接受开始月份
     * @param receiveDay     接受开始日期
     */
    public void setTwoMonth(int initStartYear, int initStartMonth, int initStartDay,
                            int receiveYear, int receiveMonth, int receiveDay) {
        Calendar calendar = Calendar.getInstance();
        // initStartMonth goes straight to Calendar.set, which counts months from 0, so 5 means
        // June, while receiveMonth counts from 1.
        calendar.set(initStartYear, initStartMonth, initStartDay);
        int startYear = calendar.get(Calendar.YEAR);
        int startMonth = calendar.get(Calendar.MONTH) + 1;
        int startDay = calendar.get(Calendar.DATE);

        int endMonth = startMonth + 1;
        int endYear = startYear;
        int endDay = 31;
        if (startMonth == 12) {
            endMonth = 1;
            endYear = startYear + 1;
        }
        //设置范围
        mCalendarView.setRange(startYear, startMonth, 1, endYear, endMonth, endDay);
        //设置日期标记
        Map<String, com.haibin.calendarview.Calendar> schemeDateMap = new HashMap<>();
        // Marks the start month's days before startDay, plus the days from the receive date up to,
        // but not including, the range's end day; e.g. setTwoMonth(2024, 5, 10, 2024, 6, 20) marks
        // June 1 to 9 and June 20 through July 30.
        putMap(getLongByYMD(startYear, startMonth, 1), getLongByYMD(startYear, startMonth, startDay), schemeDateMap);
        putMap(getLongByYMD(receiveYear, receiveMonth, receiveDay), getLongByYMD(endYear, endMonth, endDay), schemeDateMap);
        mCalendarView.setSchemeDate(schemeDateMap);
        setSelectCalendarRange();
        // A year of -1 scrolls to today, though the range above is still built from it.
        if (initStartYear == -1) {
            //滚动到当前日期
            mCalendarView.scrollToCurrent();
        } else {
            mCalendarView.scrollToCalendar(startYear, startMonth, startDay);
        }
    }

    public void show() {
        backgroundAlpha(0.7f);
        if (mParent != null) {
            // Full width, as set in the constructor, at the bottom of the parent's window.
            showAtLocation(mParent, Gravity.BOTTOM, 0, 0);
        }
    }

    public interface CalendarSelectListener {
        /**
         * Month counts from 1, as the calendar view reports it; schemeStr is empty for days this
         * popup marked.
         */
        void calendarSelect(int year, int month, int day, String schemeStr);
    }
}
