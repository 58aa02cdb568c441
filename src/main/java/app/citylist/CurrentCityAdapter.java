/*
 * Binds a CurrentCityModel into the item_main_location row by setting its title and the city's
 * area name. It also attaches an AreaClickListener to ll_location, which routes taps to the
 * listener supplied by ModelBaseAdapter.
 */
package app.citylist;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnovex.tmyc.R;
import com.galnovex.tmyc.location.bean.AreaBean;
import com.galnovex.tmyc.location.data.model.CurrentCityModel;
import com.evlerel.common.utils.adapter.InnerViewHolder;
import com.evlerel.common.utils.liquid.adapter.ItemOnClickListener;
import com.evlerel.common.utils.liquid.adapter.ModelBaseAdapter;

public class CurrentCityAdapter extends ModelBaseAdapter<CurrentCityModel> {

    public CurrentCityAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_main_location;
    }

    @Override
    public void onBind(@NonNull InnerViewHolder holder, CurrentCityModel bean
            , Context context, @Nullable ItemOnClickListener listener) {
        AreaBean currentCity = bean.getCity();
        // When the model carries no city, the row is left as it was and gets no new click handler.
        if (bean != null && currentCity != null) {
            holder.setText(R.id.tv_location_city, bean.getTitle());
            holder.setText(R.id.tv_location_name, currentCity.getAreaName());
            // A fresh listener is attached on every bind, so it captures the current bean and
            // holder rather than those of an earlier bind of the same view.
            holder.setOnClickListener(R.id.ll_location, new AreaClickListener(this, listener, currentCity, holder));
        }
    }

}
