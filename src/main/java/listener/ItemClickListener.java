/*
 * Opens item detail from two entry points, each set up by its own constructor. The upkeep-row form
 * answers a view click for its fixed item through the item detail navigator. The tyre-list form
 * answers adapter item clicks: it builds an ItemDetailRequest and starts the detail activity by
 * route. Each constructor fills only its own fields, so each form must be wired to its own
 * callback only.
 */
package listener;

import android.view.View;

import com.galnovex.tmyc.item.data.option.ItemDetailRequest;
import com.galnovex.tmyc.tyre.view.fragment.TyreListRefreshFragment;
import com.galnovex.tmyc.upkeep.data.bean.ItemDetailBean;
import com.galnovex.tmyc.upkeep.holder.UpkeepItemHolder;
import com.evlerel.common.mvp.BaseRecyclerViewAdapter2;
import com.evlerel.common.utils.ArouterUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import android.os.Bundle;

import app.route.ItemDetailNavigator;

/**
 * Opens an item's detail: from an upkeep row only to look at it, from the tyre list to buy it at
 * the list's store.
 */
public class ItemClickListener implements View.OnClickListener, BaseRecyclerViewAdapter2.OnItemClickListener {
    public UpkeepItemHolder holder;
    public ItemDetailBean item;
    public TyreListRefreshFragment fragment;

    public ItemClickListener(UpkeepItemHolder holder, ItemDetailBean item) {
        this.holder = holder;
        this.item = item;
    }

    public ItemClickListener(TyreListRefreshFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        ItemDetailNavigator.openItemDetail(item.getItemId(), true);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onItemClick(Object data, int position) {
        ItemDetailRequest request = new ItemDetailRequest();
        // The item arrives as Object and is cast, so the adapter feeding this listener must hold
        // ItemDetailBean items.
        request.setItemId(((ItemDetailBean) data).getItemId());
        // The store comes from the list fragment at click time, so a store change in the list is
        // seen by the next click.
        request.setStoreRO(TyreListRefreshFragment.getStore(fragment));
        Bundle bundle = new Bundle();
        // The request goes as a Serializable under "jump_data_key", the key the detail activity
        // must read it back with.
        bundle.putSerializable("jump_data_key", request);
        ArouterUtils.startActivity("/item/item_detail_activity", bundle);
    }
}
