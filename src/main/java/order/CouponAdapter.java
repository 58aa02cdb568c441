/*
 * Binds each CouponRo to a row of the coupon dialog. The couponId and couponName fields of
 * OrderDetailActivity, reached through the dialog builder, serve as the shared selection state:
 * they are read to draw the tick and written when a row is tapped.
 */
package order;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.galnovex.tmyc.R;
import com.galnovex.tmyc.order.bean.coupon.CouponRo;
import com.galnovex.tmyc.order.view.OrderDetailActivity;
import com.evlerel.common.utils.MoneyUtil;
import com.evlerel.common.utils.adapter.InnerViewHolder;
import com.evlerel.common.utils.adapter.SimpleRecyclerAdapter;

import java.util.List;

/**
 * Coupon rows of the order detail's coupon dialog. The tick marks the coupon the detail has chosen;
 * a tap on a row chooses it.
 */
public class CouponAdapter extends SimpleRecyclerAdapter<CouponRo> {
    public final OrderDetailCouponDialogBuilder host;
    public final OrderDetailActivity activity;
    public final RecyclerView recyclerView;

    public CouponAdapter(OrderDetailCouponDialogBuilder host, Context context, int itemId, List<CouponRo> datas, RecyclerView recyclerView) {
        super(context, itemId, datas);
        this.host = host;
        // Taken from the builder once, so every row reads and writes the same activity.
        this.activity = host.activity;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onBind(InnerViewHolder helper, CouponRo item, int itemPosition) {
        helper.setText(R.id.tv_attr, MoneyUtil.convertCentToYuanWithZero(item.getDenomination()));
        helper.setText(R.id.tv_name, item.getCouponName());
        helper.setText(R.id.tv_date, "有效期:" + item.getDatePeriod());
        // equals is called on the row's id, so the tick is enabled only on the row whose id
        // matches the activity's current couponId.
        helper.setEnable(R.id.iv_selected, item.getCouponId().equals(activity.couponId));
        helper.setOnClickListener(R.id.rl, v -> {
            activity.couponId = item.getCouponId();
            activity.couponName = item.getCouponName();
            // Posting the full refresh to the RecyclerView queues it after the click handling;
            // rebinding every row then moves the tick from the old choice to the new one.
            recyclerView.post(this::notifyDataSetChanged);
        });
    }
}
