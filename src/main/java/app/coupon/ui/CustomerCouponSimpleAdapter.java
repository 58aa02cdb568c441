/*
 * Binds a user coupon to a row with face value, name, minimum spend, validity dates and usage
 * text, and attaches no click handling.
 */
package app.coupon.ui;

import android.content.Context;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.galnovex.tmyc.R;
import com.galnovex.tmyc.coupon.data.bean.UserCouponRO;
import com.galnovex.tmyc.coupon.view.fragment.CustomerCouponFragment;
import com.evlerel.common.utils.MoneyUtil;
import com.evlerel.common.utils.adapter.InnerViewHolder;
import com.evlerel.common.utils.adapter.SimpleRecyclerAdapter;

import java.util.List;

public class CustomerCouponSimpleAdapter extends SimpleRecyclerAdapter<UserCouponRO> {

    public final CustomerCouponFragment mFragment;

    public CustomerCouponSimpleAdapter(CustomerCouponFragment fragment, Context context, int layoutId, List<UserCouponRO> data) {
        super(context, layoutId, data);
        mFragment = fragment;
    }

    @Override
    public void onBind(InnerViewHolder holder, UserCouponRO couponRO, int position) {
        // Face money is multiplied by 100 and rounded to whole cents before conversion, so 12.5
        // becomes 1250.
        SpanUtils.with((TextView) holder.getViewById(R.id.tv_coupon_money))
                .append("¥").setFontSize(14, true)
                .append(String.format("%s", MoneyUtil.convertCentToYuanRemoveZero(Math.round(couponRO.getCouponFaceMoney() * 100)))).create();

        holder.setText(R.id.tv_coupon_name, couponRO.getCouponName());
        // getEnableAmountObj is passed unscaled to the cent conversion for the minimum-spend text.
        holder.setText(R.id.tv_coupon_rule_money, String.format("满%s元可以使用", MoneyUtil.convertCentToYuanRemoveZero(couponRO.getEnableAmountObj())));
        // Start and end dates are both formatted as yyyy.MM.dd and joined by a hyphen.
        holder.setText(R.id.coupon_period, String.format("有效期：%s-%s", TimeUtils.date2String(couponRO.getBeginTime(), "yyyy.MM.dd"), TimeUtils.date2String(couponRO.getDeadline(), "yyyy.MM.dd")));
        holder.setText(R.id.tv_rule_desc, String.format("使用说明：%s", couponRO.getRuleDesc()));
    }

}
