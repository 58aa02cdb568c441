/*
 * Handles a tap on one city cell of a grouped list. It reports the city, its position and the
 * cell's ll_all view to the item adapter's listener, names the outer GroupCityAdapter as the
 * source, and logs the click for analytics.
 */
package app.citylist;

import android.view.View;

import com.galnovex.tmyc.R;
import com.galnovex.tmyc.location.bean.AreaBean;
import com.evlerel.common.utils.adapter.InnerViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class GroupCityClickListener implements View.OnClickListener {

    public final GroupCityItemAdapter adapter;
    public final AreaBean bean;
    public final InnerViewHolder holder;
    public final int position;

    public GroupCityClickListener(GroupCityItemAdapter adapter, AreaBean bean, InnerViewHolder holder, int position) {

        this.adapter = adapter;
        this.bean = bean;
        this.holder = holder;
        this.position = position;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The listener is read from the item adapter at click time; with none set, the tap is only
        // tracked.
        if (adapter.listener != null) {
            adapter.listener.onItemClick(adapter.parent, bean, holder.getViewById(R.id.ll_all), position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
