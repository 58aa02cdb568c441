/*
 * Binds each coupon entry to a list row: the coupon name, a validity line built from a date range
 * or an hour count, and the amount with a smaller unit suffix. Every field is read from the nested
 * coupon object, so it must not be null.
 */
package app.main.listener;

import android.content.Context;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.galnovex.tmyc.R;
import com.galnovex.tmyc.main.view.NewUserGiftActivity;
import com.evlerel.common.data.TmallycCouponProBean;
import com.evlerel.common.data.TmallycRedBagCouponInfoProBean;
import com.evlerel.common.utils.adapter.InnerViewHolder;
import com.evlerel.common.utils.adapter.SimpleRecyclerAdapter;

import java.util.List;

public class NewUserGiftCouponAdapter extends SimpleRecyclerAdapter<TmallycRedBagCouponInfoProBean> {

    public final NewUserGiftActivity activity;


    public NewUserGiftCouponAdapter(NewUserGiftActivity activity, Context context, int layoutId, List<TmallycRedBagCouponInfoProBean> data) {
        super(context, layoutId, data);
        this.activity = activity;
    }

    @Override
    public void onBind(InnerViewHolder h, TmallycRedBagCouponInfoProBean item, int pos) {
        TmallycCouponProBean couponRO = item.getCouponRO();
        TextView price = (TextView) h.getViewById(R.id.tv_price);
        h.setText(R.id.text_view_0483, couponRO.getName());

        // either a "start~end" date range or a validity period in hours
        String[] times = couponRO.getValidDefine().split("~");
        // Exactly two parts are parsed as start and end dates and shown as year-month-day without
        // leading zeros.
        if (times.length == 2) {
            h.setText(R.id.text_view_0487, "有效期 " + TimeUtils.date2String(TimeUtils.string2Date(times[0]), "yyyy-M-d") + "-" + TimeUtils.date2String(TimeUtils.string2Date(times[1]), "yyyy-M-d"));
        } else {
            // Otherwise the first part must be an integer hour count or parseInt throws; integer
            // division drops part days, so 36 shows 1 and 12 shows 0.
            int hours = Integer.parseInt(times[0]);
            h.setText(R.id.text_view_0487, String.format("限%s天内使用", hours / 24));
        }

        // Removes every minus sign and one trailing ".0", so "-5.0" becomes "5" while "-5.50"
        // stays "5.50".
        String cost = couponRO.getOffDefine().replace("-", "").replaceAll("\\.0$", "");
        // setFontSize applies only to the last appended text, so the amount keeps its size and the
        // unit is 12sp; create() writes the span into the price view.
        SpanUtils.with(price).append(cost).append("元").setFontSize(12, true).create();
    }
}
