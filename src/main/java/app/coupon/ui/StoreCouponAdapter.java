/*
 * Binds a store coupon to a row with face value, name, minimum spend, validity dates, usage text
 * and an applicable-stores line. The use-now button, through a lambda, and the stores line,
 * through StoreCouponItemClickListener, both call the fragment's jumpToStoreList with the bound
 * coupon. Each click is then reported to the analytics helper.
 */
package app.coupon.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.galnovex.tmyc.R;
import com.galnovex.tmyc.coupon.data.bean.StoreUserCouponRO;
import com.galnovex.tmyc.coupon.view.fragment.CustomerCouponStoreFragment;
import com.evlerel.common.utils.MoneyUtil;
import com.evlerel.common.utils.adapter.InnerViewHolder;
import com.evlerel.common.utils.adapter.SimpleRecyclerAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 优惠券列表Adapter
 *
 */
public class StoreCouponAdapter extends SimpleRecyclerAdapter<StoreUserCouponRO> {

    public final CustomerCouponStoreFragment mFragment;

    public StoreCouponAdapter(CustomerCouponStoreFragment fragment, Context context, int layoutId, List<StoreUserCouponRO> data) {
        super(context, layoutId, data);
        mFragment = fragment;
    }

    @Override
    public void onBind(InnerViewHolder holder, StoreUserCouponRO couponRO, int position) {
        // Face money is passed straight to the cent-to-yuan conversion, without the ×100 scaling
        // the user-coupon adapters apply.
        SpanUtils.with((TextView) holder.getViewById(R.id.tv_coupon_money))
                .append("¥").setFontSize(14, true)
                .append(String.format("%s", MoneyUtil.convertCentToYuanRemoveZero(couponRO.getCouponFaceMoney()))).create();

        holder.setText(R.id.tv_coupon_name, couponRO.getCouponName());
        holder.setText(R.id.tv_coupon_rule_money, String.format("满%s元可以使用", MoneyUtil.convertCentToYuanRemoveZero(couponRO.getEnableAmountObj())));
        holder.setText(R.id.coupon_period, String.format("有效期：%s-%s", TimeUtils.date2String(couponRO.getBeginTime(), "yyyy.MM.dd"), TimeUtils.date2String(couponRO.getDeadline(), "yyyy.MM.dd")));
        holder.setText(R.id.tv_rule_desc, String.format("使用说明：%s", couponRO.getRuleDesc()));

        // 门店使用的入口
        holder.setOnClickListener(R.id.btn_use_now, v -> {
            // Captures this row's coupon, so the lambda opens the store list for the coupon bound
            // at this time.
            mFragment.jumpToStoreList(couponRO);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Set on every bind, so a reused row always shows the stores line this method fills.
        holder.setVisibility(R.id.tv_coupon_store_list, View.VISIBLE);

        // getStoreIdScopes() must not be null, since size() is called on it directly.
        int storeScopeSize = couponRO.getStoreIdScopes().size();
        // With more than one scope a count suffix follows the names, e.g. 3 scopes append
        // "...等3家门店"; with 0 or 1 only the names show.
        String storeNames = String.format("适用门店：%s%s", couponRO.getStoreNames(), storeScopeSize > 1 ? "...等" + storeScopeSize + "家门店" : "");
        holder.setText(R.id.tv_coupon_store_list, storeNames);

        // 门店列表入口
        holder.setOnClickListener(R.id.tv_coupon_store_list, new StoreCouponItemClickListener(this, couponRO));

    }

}
