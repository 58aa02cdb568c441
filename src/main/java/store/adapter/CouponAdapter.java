/*
 * Binds the store coupon section. Unless the model asks to be hidden, it sets the section title,
 * hides the "more" link and fills a horizontal list with one CouponItemAdapter row per coupon.
 */
package store.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnovex.tmyc.R;
import com.galnovex.tmyc.store.data.model.CouponModel;
import com.evlerel.common.utils.adapter.InnerViewHolder;
import com.evlerel.common.utils.liquid.adapter.ItemOnClickListener;
import com.evlerel.common.utils.liquid.adapter.ModelBaseAdapter;

/**
 * 优惠券
 */
public class CouponAdapter extends ModelBaseAdapter<CouponModel> {

    public CouponAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_store_coupon;
    }

    @Override
    public void onBind(@NonNull InnerViewHolder innerViewHolder, CouponModel couponModel, Context context, @Nullable ItemOnClickListener itemOnClickListener) {
        //满足隐藏条件时不展示
        if (couponModel.hideModelByCondition()) {
            // Returning here leaves the section's views as an earlier bind left them.
            return;
        }
        //设置标题
        innerViewHolder.setText(R.id.text_evaluate_tv_title, couponModel.getModelTitle());
        // 去除更多按钮
        innerViewHolder.setVisibility(R.id.text_evaluate_tv_more, View.GONE);


        // The list is horizontal and not reversed, so coupons scroll sideways in list order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        // The same context is passed twice. CouponItemAdapter keeps the second one and uses it for
        // its status strings.
        CouponItemAdapter couponAdapter = new CouponItemAdapter(this, context, R.layout.item_coupon, couponModel.getCouponRos(), context);
        innerViewHolder.setRecyclerAdapter(R.id.list_evaluate_rv_commentlist, layoutManager, couponAdapter);
    }
}
