/*
 * Binds a HotCityModel as a titled four-column grid of hot cities. The grid gets a new
 * GridLayoutManager and a HotCityItemAdapter whose cells report taps back through this adapter's
 * listener.
 */
package app.citylist;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.galnovex.tmyc.R;
import com.galnovex.tmyc.location.bean.AreaBean;
import com.galnovex.tmyc.location.data.model.HotCityModel;
import com.evlerel.common.utils.adapter.InnerViewHolder;
import com.evlerel.common.utils.liquid.adapter.ItemOnClickListener;
import com.evlerel.common.utils.liquid.adapter.ModelBaseAdapter;

import java.util.List;

import com.blankj.utilcode.util.CollectionUtils;

public class HotCityAdapter extends ModelBaseAdapter<HotCityModel> {


    public HotCityAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_main_hot_city;
    }

    @Override
    public void onBind(@NonNull InnerViewHolder holder, HotCityModel bean, Context context, @Nullable ItemOnClickListener listener) {
        List<AreaBean> hotCitys = bean.getHotCitys();
        // A null or empty hot-city list leaves the row unbound.
        if (bean != null && CollectionUtils.isNotEmpty(hotCitys)) {
            holder.setText(R.id.tv_hot, bean.getTitle());
            // Four columns per row: for example, ten cities fill rows of 4, 4 and 2. A new layout
            // manager and adapter are built on each bind.
            holder.setRecyclerAdapter(R.id.rv_hot, new GridLayoutManager(context, 4), new HotCityItemAdapter(this, context, R.layout.item_grid_regin, hotCitys, listener));
        }
    }

}
