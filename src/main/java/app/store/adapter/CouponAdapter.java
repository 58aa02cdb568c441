/*
 * Binds each row of the bottom-sheet coupon list. Each row shows the price and the minimum order
 * amount, both converted from cents, plus the validity period and a claim button whose label,
 * colour and background follow the coupon's draw status. Every bind attaches a CouponClickListener
 * that carries this adapter, so the click path can reach the dialog, the RecyclerView and the
 * build listener's checkable flag and callback.
 */
package app.store.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.galnovex.tmyc.R;
import com.galnovex.tmyc.order.bean.coupon.CouponRo;
import com.evlerel.common.utils.MoneyUtil;
import com.evlerel.common.utils.adapter.InnerViewHolder;
import com.evlerel.common.utils.adapter.SimpleRecyclerAdapter;
import com.evlerel.common.widget.dialog.IDialog;

import java.util.List;

public class CouponAdapter extends SimpleRecyclerAdapter<CouponRo> {

    public final CouponListBuildListener buildListener;
    public final IDialog dialog;
    public final RecyclerView recyclerView;

    public CouponAdapter(CouponListBuildListener buildListener, Context context, int layoutId, List<CouponRo> list, IDialog dialog, RecyclerView recyclerView) {
        super(context, layoutId, list);
        this.buildListener = buildListener;
        this.dialog = dialog;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onBind(InnerViewHolder viewHolder, CouponRo couponRo, int position) {
        // The background is reset on every bind because holders are recycled and status 3 replaces
        // it below; without the reset, a reused row would keep the finished look.
        ConstraintLayout root = (ConstraintLayout) viewHolder.getViewById(R.id.couponContainer);
        root.setBackgroundResource(R.drawable.auto_coupon_bg_item);
        viewHolder.setText(R.id.couponPrice, MoneyUtil.convertCentToYuanWithZero(couponRo.getDenomination()));
        viewHolder.setText(R.id.couponName, couponRo.getCouponName());
        // Only a threshold of exactly 0 shows the no-threshold label. A null threshold falls to
        // the else branch and is formatted as 0 cents, so the row shows a minimum-amount sentence
        // instead.
        if (couponRo.getLimitMinAmount() != null && couponRo.getLimitMinAmount() == 0) {
            viewHolder.setText(R.id.couponLimit, "无门槛");
        } else {
            viewHolder.setText(R.id.couponLimit, "订单金额满" + MoneyUtil.convertCentToYuanWithZero(couponRo.getLimitMinAmount() == null ? 0 : couponRo.getLimitMinAmount()) + "使用");
        }
        viewHolder.setText(R.id.couponTime, "有效期:" + couponRo.getDatePeriod());
        TextView useButton = (TextView) viewHolder.getViewById(R.id.useButton);
        // For statuses 1 to 3 the switch below replaces this text. Status 4, or any other value,
        // keeps the coupon name as the button label.
        viewHolder.setText(R.id.useButton, couponRo.getCouponName());
        // Statuses 1 and 2 show red claim labels. Status 3 shows the claimed label in white on the
        // finished background.
        switch (couponRo.getUserDrawStatus()) {
            case 1:
                useButton.setText("立即领取");
                useButton.setTextColor(dialog.getContext().getResources().getColor(R.color.red));
                break;
            case 2:
                useButton.setText("继续领取");
                useButton.setTextColor(dialog.getContext().getResources().getColor(R.color.red));
                break;
            case 3:
                useButton.setText("已领取");
                useButton.setTextColor(dialog.getContext().getResources().getColor(R.color.color_ffffff));
                root.setBackgroundResource(R.drawable.auto_coupon_bg_finished);
            case 4:
                break;
        }

        // A new listener on every bind ties the tap to this row's coupon, so a recycled holder
        // does not keep an earlier coupon.
        viewHolder.setOnClickListener(R.id.view_0245, new CouponClickListener(this, couponRo));

    }

}
