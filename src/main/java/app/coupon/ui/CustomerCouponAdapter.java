/*
 * Binds each user coupon to one list row, showing face value behind a smaller yuan sign, name,
 * minimum spend, validity dates and usage text. Its use-now button opens /main/MainActivity with
 * tab position 0 and then reports the click to the analytics helper.
 */
package app.coupon.ui;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.galnovex.tmyc.R;
import com.galnovex.tmyc.coupon.data.bean.UserCouponRO;
import com.galnovex.tmyc.coupon.view.fragment.CustomerCouponFragment;
import com.evlerel.common.utils.ArouterUtils;
import com.evlerel.common.utils.MoneyUtil;
import com.evlerel.common.utils.adapter.InnerViewHolder;
import com.evlerel.common.utils.adapter.SimpleRecyclerAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 优惠券列表Adapter
 *
 */
public class CustomerCouponAdapter extends SimpleRecyclerAdapter<UserCouponRO> {

    public final CustomerCouponFragment mFragment;

    public CustomerCouponAdapter(CustomerCouponFragment fragment, Context context, int layoutId, List<UserCouponRO> data) {
        super(context, layoutId, data);
        mFragment = fragment;
    }

    @Override
    public void onBind(InnerViewHolder holder, UserCouponRO couponRO, int position) {
        // Face money is scaled by 100 and rounded to whole cents, so 12.5 becomes 1250; rounding
        // stops a float product just under a whole number, such as 28.999… from 0.29, from losing
        // a cent.
        SpanUtils.with((TextView) holder.getViewById(R.id.tv_coupon_money))
                .append("¥").setFontSize(14, true)
                .append(String.format("%s", MoneyUtil.convertCentToYuanRemoveZero(Math.round(couponRO.getCouponFaceMoney() * 100)))).create();

        holder.setText(R.id.tv_coupon_name, couponRO.getCouponName());
        // getEnableAmountObj goes to the cent conversion as is, with no ×100 scaling, and fills
        // the minimum-spend text.
        holder.setText(R.id.tv_coupon_rule_money, String.format("满%s元可以使用", MoneyUtil.convertCentToYuanRemoveZero(couponRO.getEnableAmountObj())));
        // Both dates use the pattern yyyy.MM.dd and are joined by a hyphen.
        holder.setText(R.id.coupon_period, String.format("有效期：%s-%s", TimeUtils.date2String(couponRO.getBeginTime(), "yyyy.MM.dd"), TimeUtils.date2String(couponRO.getDeadline(), "yyyy.MM.dd")));
        holder.setText(R.id.tv_rule_desc, String.format("使用说明：%s", couponRO.getRuleDesc()));

        // 门店使用的入口
        holder.setOnClickListener(R.id.btn_use_now, v -> {
            // The bundle carries only KEY_TAB_POS set to 0.
            Bundle bundle = new Bundle();
            bundle.putInt("KEY_TAB_POS", 0);
            ArouterUtils.startActivity("/main/MainActivity", bundle);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

}
