/*
 * Click handler for the stores line of a StoreCouponAdapter row. It asks the adapter's fragment to
 * open the store list for the captured coupon, then reports the click to the analytics helper.
 */
package app.coupon.ui;

import android.view.View;

import com.galnovex.tmyc.coupon.data.bean.StoreUserCouponRO;
import com.galnovex.tmyc.coupon.view.fragment.CustomerCouponStoreFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class StoreCouponItemClickListener implements View.OnClickListener {

    public final StoreUserCouponRO coupon;

    public final StoreCouponAdapter owner;

    public StoreCouponItemClickListener(StoreCouponAdapter owner, StoreUserCouponRO coupon) {
        this.owner = owner;
        this.coupon = coupon;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The adapter creates a new listener on each bind, so coupon is the one bound to that row.
        owner.mFragment.jumpToStoreList(coupon);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
