/*
 * Binds each coupon row of the picker dialog: face value, name, spend threshold, validity period
 * and a selected mark, plus one click listener per row. The selected mark comes from comparing the
 * row's coupon id with the id stored in the confirm activity's orderInfo.
 */
package order;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.galnovex.tmyc.R;
import com.galnovex.tmyc.order.bean.coupon.CouponRo;
import com.galnovex.tmyc.order.view.OrderConfirmActivity;
import com.evlerel.common.utils.MoneyUtil;
import com.evlerel.common.utils.adapter.InnerViewHolder;
import com.evlerel.common.utils.adapter.SimpleRecyclerAdapter;

import java.util.List;

public class CouponListAdapter extends SimpleRecyclerAdapter<CouponRo> {
    /**
     * Gives access to the confirm activity and its orderInfo.
     */
    public final CouponDialogBuildListener host;
    /**
     * Used by row click listeners to post list refreshes.
     */
    public final RecyclerView recyclerView;

    public CouponListAdapter(CouponDialogBuildListener host, Context context, int itemId, List<CouponRo> datas, RecyclerView recyclerView) {
        super(context, itemId, datas);
        this.host = host;
        this.recyclerView = recyclerView;

    }

    @Override
    public void onBind(InnerViewHolder helper, CouponRo item, int itemPosition) {
        // The denomination is treated as cents and turned into yuan text by MoneyUtil.
        helper.setText(R.id.tv_attr, MoneyUtil.convertCentToYuanWithZero(item.getDenomination()));
        helper.setText(R.id.tv_name, item.getCouponName());

        // Only an explicit zero threshold gets the no-minimum label. A null threshold goes to the
        // else branch and is shown as a minimum of 0 rather than causing an exception.
        if(item.getLimitMinAmount() != null && item.getLimitMinAmount() == 0){
            helper.setText(R.id.tv_desc, "无门槛");
        }else {
            helper.setText(R.id.tv_desc, "订单金额满" + MoneyUtil.convertCentToYuanWithZero(item.getLimitMinAmount() ==null ? 0L: item.getLimitMinAmount()) + "使用");
        }
        helper.setText(R.id.tv_date, "有效期:" + item.getDatePeriod());
        // The row's coupon id must not be null, because equals is called on it. A null id in
        // orderInfo just leaves every row unselected.
        helper.setEnable(R.id.iv_selected, item.getCouponId().equals(host.activity.orderInfo.getCouponId()));
        // A new listener is created on each bind and captures this row's coupon, so a recycled
        // view always acts on its current item.
        helper.setOnClickListener(R.id.rl, new CouponItemClickListener(this, item));
    }
}
