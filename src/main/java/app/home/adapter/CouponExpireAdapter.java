/*
 * Binds each expiring entry into a row that shows its text. A tap logs an event and opens one of
 * two list screens, chosen by the entry's type.
 */
package app.home.adapter;

import android.content.Context;

import com.galnovex.tmyc.R;
import com.galnovex.tmyc.home.data.model.CarInfoModel;
import com.evlerel.common.utils.ArouterUtils;
import com.evlerel.common.utils.SensorsUtils;
import com.evlerel.common.utils.adapter.InnerViewHolder;
import com.evlerel.common.utils.adapter.SimpleRecyclerAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class CouponExpireAdapter extends SimpleRecyclerAdapter<CarInfoModel.CouponWillExpireBean> {

    public final CarInfoAdapter couponAdapter;

    public CouponExpireAdapter(CarInfoAdapter couponAdapter, Context context, int layoutId, List<CarInfoModel.CouponWillExpireBean> data) {
        super(context, layoutId, data);
        this.couponAdapter = couponAdapter;
    }

    @Override
    public void onBind(InnerViewHolder holder, final CarInfoModel.CouponWillExpireBean item, int position) {
        // item is dereferenced without a null check, so a null entry in the list throws a
        // NullPointerException here.
        holder.setText(R.id.tv_significant_point, item.getString());
        holder.setOnClickListener(R.id.layout_expire, v -> {
            // Only type 1 opens the coupon list. Every other value, including 0 or an unknown
            // type, opens the meal card list and logs its own event name.
            if (item.getType() == 1) {
                SensorsUtils.track("btn_main_coupon_look");
                ArouterUtils.startActivity("/coupon/my_coupons_activity");
            } else {
                SensorsUtils.track("btn_main_mealcard_look");
                ArouterUtils.startActivity("/mealcard/my_mealcard_list_activity");
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
