/*
 * Binds each hot-city AreaBean into a grid cell showing its area name and attaches a
 * HotCityClickListener per cell.
 */
package app.citylist;

import android.content.Context;

import com.galnovex.tmyc.R;
import com.galnovex.tmyc.location.bean.AreaBean;
import com.evlerel.common.utils.adapter.InnerViewHolder;
import com.evlerel.common.utils.adapter.SimpleRecyclerAdapter;
import com.evlerel.common.utils.liquid.adapter.ItemOnClickListener;

import java.util.List;

public class HotCityItemAdapter extends SimpleRecyclerAdapter<AreaBean> {
    /**
     * Reported as the click source, so listeners see the row-level adapter rather than this grid
     * adapter.
     */
    public final HotCityAdapter parent;
    public final ItemOnClickListener listener;

    public HotCityItemAdapter(HotCityAdapter hotCityAdapter, Context context, int layoutID, List<AreaBean> items, ItemOnClickListener listener) {
        super(context, layoutID, items);
        parent = hotCityAdapter;
        this.listener = listener;
    }

    @Override
    public void onBind(InnerViewHolder holder, AreaBean bean, int position) {
        holder.setText(R.id.tv_grid_region, bean.getAreaName());
        // Position is the cell's index in the hot-city list passed to the constructor.
        holder.setOnClickListener(R.id.ll_all, new HotCityClickListener(this, bean, holder, position));
    }
}
