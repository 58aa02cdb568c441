/*
 * Forwards a tap on the current-city row to the host's item listener and then records the click
 * for analytics; the listener receives the owning CurrentCityAdapter, the bound AreaBean and the
 * row's ll_location view.
 */
package app.citylist;

import android.view.View;

import com.galnovex.tmyc.R;
import com.galnovex.tmyc.location.bean.AreaBean;
import com.evlerel.common.utils.adapter.InnerViewHolder;
import com.evlerel.common.utils.liquid.adapter.ItemOnClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class AreaClickListener implements View.OnClickListener {

    public final CurrentCityAdapter adapter;
    public final ItemOnClickListener listener;
    public final AreaBean bean;
    public final InnerViewHolder holder;

    public AreaClickListener(CurrentCityAdapter adapter, ItemOnClickListener listener, AreaBean bean, InnerViewHolder holder) {
        this.adapter = adapter;
        this.listener = listener;
        this.bean = bean;
        this.holder = holder;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (listener != null) {
            // CurrentCityAdapter binds one city per row, so the position is fixed at 0; the view
            // passed is looked up from the holder rather than taken from the clicked view v.
            listener.onItemClick(adapter, bean, holder.getViewById(R.id.ll_location), 0);
        }
        // Runs whether or not a listener is set, so every tap is tracked.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
