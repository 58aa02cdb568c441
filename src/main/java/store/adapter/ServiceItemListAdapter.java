/*
 * Binds a list of service item rows by passing each non-null item and its owning
 * StoreServiceAdapter to the owner's static bindServiceItemOf, so every row is drawn by the
 * routine the owner uses.
 */
package store.adapter;

import android.content.Context;

import com.galnovex.tmyc.store.data.bean.StoreDetailServiceRO;
import com.evlerel.common.utils.adapter.InnerViewHolder;
import com.evlerel.common.utils.adapter.SimpleRecyclerAdapter;

import java.util.List;

public class ServiceItemListAdapter extends SimpleRecyclerAdapter<StoreDetailServiceRO.ServiceItemRO> {

    public final StoreServiceAdapter owner;

    public ServiceItemListAdapter(StoreServiceAdapter owner, Context context, int layoutId, List<StoreDetailServiceRO.ServiceItemRO> list) {
        super(context, layoutId, list);
        this.owner = owner;
    }

    @Override
    public void onBind(InnerViewHolder holder, StoreDetailServiceRO.ServiceItemRO bean, int i) {
        // A null item returns early and leaves the recycled view as it was.
        if (bean == null) {
            return;
        }
        StoreServiceAdapter.bindServiceItemOf(owner,holder, bean);

    }


}
