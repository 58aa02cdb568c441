/*
 * Binds an appointment list row from the model's reservation record: the service status and
 * content go into two text views, and the "check order" button opens the reservation order screen
 * for that order. Rows whose model or reservation is null are left unbound.
 */
package store.adapter;

import com.galnovex.tmyc.R;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnovex.tmyc.store.data.bean.OrderReservationRO;
import com.galnovex.tmyc.store.data.model.AppointmentModel;
import com.evlerel.common.utils.ArouterUtils;
import com.evlerel.common.utils.adapter.InnerViewHolder;
import com.evlerel.common.utils.liquid.adapter.ItemOnClickListener;
import com.evlerel.common.utils.liquid.adapter.ModelBaseAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class AppointmentAdapter extends ModelBaseAdapter<AppointmentModel> {

    public AppointmentAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_appointment;
    }

    @Override
    public void onBind(
            @NonNull InnerViewHolder holder,
            AppointmentModel model,
            Context context,
            @Nullable ItemOnClickListener itemOnClickListener) {
        // A null reservation would leave nothing to show, so the row keeps whatever the holder
        // already displayed.
        if (model == null || model.getOrderReservationRO() == null) {
            return;
        }

        OrderReservationRO orderReservationRO = model.getOrderReservationRO();

        holder.setText(R.id.tv_living_desc, orderReservationRO.getServiceStatusDescription());
        holder.setText(R.id.tv_construction_list, orderReservationRO.getServiceContent());

        // The listener closes over this row's reservation, so each rebind replaces it with one
        // that opens the order bound last.
        holder.setOnClickListener(R.id.tv_check_order, view -> {
            Bundle bundle = new Bundle();
            // Appending an empty string turns the order id into the String the Bundle key expects,
            // whatever its declared type.
            bundle.putString("KEY_ORDER_ID", orderReservationRO.getOrderId() + "");
            ArouterUtils.startActivity("/order/ORDER_YUYUE_ACTIVITY", bundle);

            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }
}
