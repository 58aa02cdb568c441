/*
 * Binds each maintainer group of an order into a RecyclerView row: the maintainer name, a divider,
 * and a nested vertical list of its goods and services shown by GoodAndServerAdapter.
 */
package app.order.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galnovex.tmyc.R;
import com.galnovex.tmyc.order.adapter.GoodAndServerAdapter;
import com.evlerel.common.data.order.OrderItemServerListBean;
import com.evlerel.common.mvp.BaseRecyclerViewAdapter2;
import com.evlerel.common.utils.adapter.InnerViewHolder;

import java.util.List;

public class OrderItemListAdapter extends BaseRecyclerViewAdapter2<OrderItemServerListBean> {
    public OrderItemListAdapter(Context context) {
        super(context);
    }

    public OrderItemListAdapter(Context context, List<OrderItemServerListBean> datasource) {
        super(context, datasource);
    }

    @Override
    public int getLayoutId() {
        return R.layout.service_list_item;
    }

    @Override
    public void onBind(InnerViewHolder holder, OrderItemServerListBean data, int position) {
        // Rows without a maintainer name hide the whole name area instead of showing a blank
        // label.
        if(TextUtils.isEmpty(data.getMaintainName())) {
            holder.setVisibility(R.id.service_name_layout, View.GONE);
        } else {
            holder.setVisibility(R.id.service_name_layout, View.VISIBLE);
        }

        // The last row hides its divider. With three groups, positions 0 and 1 show one and
        // position 2 does not.
        if(position == getDatasource().size()-1) {
            holder.setVisibility(R.id.divider, View.GONE);
        } else {
            holder.setVisibility(R.id.divider, View.VISIBLE);
        }

        holder.setText(R.id.service_name, data.getMaintainName());
        // A new nested adapter and layout manager are created on each bind so a recycled row shows
        // this group's items.
        holder.setRecyclerAdapter(R.id.service_good_list, new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false),
                new GoodAndServerAdapter(context, data.getOrderItemServerRoList()));
    }
}
