/*
 * Binds each installed MapApp as a row showing its name. Tapping the name starts navigation to the
 * adapter's fixed coordinates in that app through MapNavigator and closes the chooser dialog that
 * holds the list.
 */
package app.map;

import android.app.Activity;
import android.content.Context;

import com.galnovex.tmyc.R;
import com.evlerel.common.utils.adapter.InnerViewHolder;
import com.evlerel.common.utils.adapter.SimpleRecyclerAdapter;
import com.evlerel.common.widget.dialog.IDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public final class MapAppAdapter extends SimpleRecyclerAdapter<MapApp> {


    public final Activity activity;
    public final double latitude;
    public final double longitude;
    public final IDialog dialog;

    public MapAppAdapter(Context context, int layoutId,
                         List<MapApp> datas, Activity activity,
                         double latitude, double longitude, IDialog dialog) {
        super(context, layoutId, datas);
        this.activity = activity;
        this.latitude = latitude;
        this.longitude = longitude;
        this.dialog = dialog;
    }

    /**
     * The listener sits on the tv_map_text view only, so taps elsewhere in the row do nothing. The
     * activity serves as the Context for startActivity, and the dialog closes after navigation is
     * started.
     */
    @Override
    public void onBind(final InnerViewHolder holder, final MapApp data, int position) {
        holder.setText(R.id.tv_map_text, data.getName())
                .setOnClickListener(R.id.tv_map_text, view -> {
                    MapNavigator.navigateWithMap(activity, data, latitude, longitude);
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
    }
}
