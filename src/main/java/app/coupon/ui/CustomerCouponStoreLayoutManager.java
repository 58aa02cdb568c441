/*
 * Vertical linear layout for the store coupon list that holds its fragment and turns off the
 * list's own vertical scrolling.
 */
package app.coupon.ui;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galnovex.tmyc.coupon.view.fragment.CustomerCouponStoreFragment;

/**
 * 门店优惠券列表
 *
 */
public class CustomerCouponStoreLayoutManager extends LinearLayoutManager {

    public final CustomerCouponStoreFragment mFragment;

    public CustomerCouponStoreLayoutManager(CustomerCouponStoreFragment fragment, Context context) {
        super(context);
        mFragment = fragment;
    }

    @Override
    public boolean canScrollVertically() {
        // Returning false means the RecyclerView never scrolls vertically by itself.
        return false;
    }


}
