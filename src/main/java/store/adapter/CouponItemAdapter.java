/*
 * Binds one coupon card. It builds a styled price line, sets the usage rule, and picks a status
 * label and card background from the user's draw status. Tapping the status label posts the coupon
 * on a bus tag. Whatever subscribes to that tag performs the claim.
 */
package store.adapter;

import android.content.Context;
import android.widget.TextView;

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.galnovex.tmyc.R;
import com.galnovex.tmyc.order.bean.coupon.CouponRo;
import com.evlerel.common.utils.MoneyUtil;
import com.evlerel.common.utils.adapter.InnerViewHolder;
import com.evlerel.common.utils.adapter.SimpleRecyclerAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 优惠券
 */
public class CouponItemAdapter extends SimpleRecyclerAdapter<CouponRo> {
    public CouponItemAdapter(CouponAdapter couponAdapter, Context context, int itemViewId, List<CouponRo> dataList, Context context2) {
        super(context, itemViewId, dataList);
        this.couponAdapter = couponAdapter;
        // context goes to the base adapter; context2 is kept and used for the status strings.
        this.context = context2;
    }

    public final CouponAdapter couponAdapter;

    public final Context context;

    @Override
    public void onBind(InnerViewHolder holder, CouponRo couponRo, int i) {
        //优惠券价格
        TextView helper = holder.getViewById(R.id.text_coupon_tv_price);
        // SpanUtils collects the appended pieces into one styled text. Nothing reaches the view
        // until create is called below.
        SpanUtils utils = SpanUtils.with(helper);
        // The currency sign is 12, the amount 23 and bold, and the name 14 and bold, all in the
        // same red. The true flag marks each size as dp.
        utils.append("￥").setFontSize(12, true).setForegroundColor(ColorUtils.getColor(R.color.store_red_FF3854));
        // getDenomination is treated as cents and converted to a yuan string by MoneyUtil; for
        // example, 1000 cents is ten yuan.
        utils.append(MoneyUtil.convertCentToYuanRemoveZero(couponRo.getDenomination())).setFontSize(23, true).setForegroundColor
                (ColorUtils.getColor(R.color.store_red_FF3854)).setBold();
        utils.append(couponRo.getCouponName()).setFontSize(14, true).setForegroundColor(ColorUtils.getColor(R.color.store_red_FF3854)).setBold();
        utils.create();

        //优惠券门槛
        holder.setText(R.id.text_coupon_tv_rule, couponRo.getInstruction());
        //设置优惠券领取状态
        int userDrawStatus = couponRo.getUserDrawStatus();
        // Status 1 shows the claim prompt on the normal background. Statuses 2 (all claimed) and 3
        // (already claimed) both use the disabled background. Any other value sets nothing, so a
        // recycled card keeps the previous coupon's label and background.
        switch (userDrawStatus) {
            case 1:
                //点击领取
                holder.setText(R.id.text_coupon_tv_status, context.getString(R.string.store_get_coupon_tip));
                holder.setBackgroundResource(R.id.relative_coupon_ll_bg, R.drawable.icon_coupon_normal);
                break;
            case 2:
                //已领完
                holder.setText(R.id.text_coupon_tv_status, context.getString(R.string.store_get_coupon_all_tip));
                holder.setBackgroundResource(R.id.relative_coupon_ll_bg, R.drawable.icon_coupon_disable);
                break;
            case 3:
                //已领取
                holder.setText(R.id.text_coupon_tv_status, context.getString(R.string.store_get_coupon_get_tip));
                holder.setBackgroundResource(R.id.relative_coupon_ll_bg, R.drawable.icon_coupon_disable);
                break;
            default:
                break;
        }


        // The listener is attached for every status, and the bus subscriber receives the whole
        // CouponRo captured at bind time.
        holder.setOnClickListener(R.id.text_coupon_tv_status, v -> {
            //点击领取优惠券
            BusUtils.post("BUS_TAG_DRAW_COUPON", couponRo);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }
}
