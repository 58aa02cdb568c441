/*
 * Binds a full-screen service list section for one channel. It titles channel 1 "洗车" and channel 2
 * "洗车美容", then fills a nested list through ServiceItemAdapter2, which calls back into this class's
 * private binder. Each item row gets coupon and explanation views plus a selection toggle; a tap
 * on the toggle flips the item's flag, refreshes the inner list and posts the item on the event
 * bus.
 */
package store.adapter;

import com.galnovex.tmyc.R;
import app.store.adapter.CouponDialogManager;

import android.content.Context;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.BusUtils;
import com.galnovex.tmyc.store.data.bean.StoreDetailServiceRO;
import com.galnovex.tmyc.store.data.model.StoreServiceListModel;
import com.evlerel.common.utils.adapter.InnerViewHolder;
import com.evlerel.common.utils.adapter.SimpleRecyclerAdapter;
import com.evlerel.common.utils.liquid.adapter.ItemOnClickListener;
import com.evlerel.common.utils.liquid.adapter.ModelBaseAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class StoreServiceListAdapter extends ModelBaseAdapter<StoreServiceListModel> {

    public StoreServiceListAdapter(Context context) {
        super(context);
    }

    public static void bindServiceItemOf(StoreServiceListAdapter owner, InnerViewHolder holder, StoreDetailServiceRO.ServiceItemRO item,
            SimpleRecyclerAdapter adapter) {
        owner.bindServiceItem(holder, item, adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_store_service_list;
    }

    @Override
    public void onBind(
            @NonNull InnerViewHolder holder,
            StoreServiceListModel model,
            Context context,
            @Nullable ItemOnClickListener itemOnClickListener) {
        // An empty, non-null list is still bound and gives an empty nested list.
        if (model == null || model.getServiceItemList() == null) {
            return;
        }

        List<StoreDetailServiceRO.ServiceItemRO> serviceItemList = model.getServiceItemList();

        // Any other channel value leaves the category title as the layout set it.
        if (model.getServerChannel() == 1) {
            holder.setText(R.id.tv_category_name, "洗车");
        } else if (model.getServerChannel() == 2) {
            holder.setText(R.id.tv_category_name, "洗车美容");
        }

        holder.setRecyclerAdapter(R.id.rv_service_item,
                new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false),
                new ServiceItemAdapter2(this, context, R.layout.item_store_service_list_item, serviceItemList),
                null);

    }

    private void bindServiceItem(InnerViewHolder holder, StoreDetailServiceRO.ServiceItemRO item, SimpleRecyclerAdapter adapter) {
        CouponDialogManager.bindServiceItem(holder, item, "BUS_TAG_SELECT_COUPON_STORESERVICE", "BUS_TAG_QUERY_CONSTRUCTION_EXPLAIN_STORESERVICE");

        ToggleButton btnToggle = (ToggleButton) holder.getViewById(R.id.btn_toggle);
        // The toggle shows the item's own selected flag, so after a refresh each recycled row
        // reflects its data and not the state of a previous row.
        btnToggle.setChecked(item.isSelected());
        // The click goes on the container around the toggle, not on the ToggleButton, so the item
        // flag stays the only source of the checked state.
        holder.setOnClickListener(R.id.sv_toggle, v -> {

            item.setSelected(!item.isSelected());
            // Refreshing the inner adapter rebinds the rows, which is what moves the new flag onto
            // the toggle.
            adapter.notifyDataSetChanged();

            // Listeners receive the changed item after its flag has flipped, so isSelected()
            // already gives the new state.
            BusUtils.post("TAG_SELECT_STORE_SERVICE", item);

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }


}
