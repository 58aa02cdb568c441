/*
 * Handles a tap on a coupon row by posting a UseCouponRunnable to the list's RecyclerView. The
 * selection logic therefore runs on a later pass of the main thread's queue rather than inside the
 * click, and the click is then reported to Sensors Data.
 */
package app.store.adapter;

import android.view.View;

import com.galnovex.tmyc.order.bean.coupon.CouponRo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class CouponClickListener implements View.OnClickListener {
    public final CouponAdapter adapter;

    public final CouponRo coupon;

    public CouponClickListener(CouponAdapter adapter, CouponRo coupon) {
        this.adapter = adapter;
        this.coupon = coupon;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        adapter.recyclerView.post(new UseCouponRunnable(this));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
