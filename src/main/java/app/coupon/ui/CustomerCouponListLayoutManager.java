/*
 * Vertical linear layout for the coupon list that holds its fragment and switches off the list's
 * own vertical scrolling.
 */
package app.coupon.ui;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galnovex.tmyc.coupon.view.fragment.CustomerCouponFragment;

/**
 * 优惠券列表
 *
 */
public class CustomerCouponListLayoutManager extends LinearLayoutManager {

    public final CustomerCouponFragment mFragment;

    public CustomerCouponListLayoutManager(CustomerCouponFragment fragment, Context context) {
        super(context);
        mFragment = fragment;
    }

    @Override
    public boolean canScrollVertically() {
        // With false, the RecyclerView never scrolls vertically by itself.
        return false;
    }
}
