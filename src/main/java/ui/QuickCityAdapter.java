/*
 * Binds each AreaBean of the search results to a row showing its area name, and sends a row tap to
 * the activity's onItemClick.
 */
package ui;

import android.content.Context;

import com.galnovex.tmyc.R;
import com.galnovex.tmyc.location.bean.AreaBean;
import com.galnovex.tmyc.location.view.ChooseCityActivity;
import com.evlerel.common.utils.adapter.InnerViewHolder;
import com.evlerel.common.utils.adapter.SimpleRecyclerAdapter;

import java.util.List;

/**
 * 搜索结果列表：点击即选中该城市
 */
public class QuickCityAdapter extends SimpleRecyclerAdapter<AreaBean> {
    public final ChooseCityActivity activity;

    public QuickCityAdapter(ChooseCityActivity activity, Context context, int layoutID, List<AreaBean> items) {
        super(context, layoutID, items);
        this.activity = activity;
    }

    @Override
    public void onBind(InnerViewHolder holder, AreaBean bean, int position) {
        holder.setText(R.id.tv_city_name, bean.getAreaName());
        // The lambda captures the bean and position at bind time and passes null first, followed
        // by the bean, the tapped view and that position.
        holder.itemView.setOnClickListener(v -> activity.onItemClick(null, bean, v, position));
    }
}
