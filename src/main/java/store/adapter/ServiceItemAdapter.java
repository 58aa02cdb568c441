/*
 * Binds service item rows for the store service section by handing each non-null item, with the
 * owning StoreServiceAdapter, to that adapter's shared binding routine, so row layout follows the
 * owner's state.
 */
package store.adapter;

import android.content.Context;

import com.galnovex.tmyc.store.data.bean.StoreDetailServiceRO;
import com.evlerel.common.utils.adapter.InnerViewHolder;
import com.evlerel.common.utils.adapter.SimpleRecyclerAdapter;

import java.util.List;

public class ServiceItemAdapter extends SimpleRecyclerAdapter<StoreDetailServiceRO.ServiceItemRO> {
    public final StoreServiceAdapter owner;

    public ServiceItemAdapter(StoreServiceAdapter owner, Context context, int layoutId, List<StoreDetailServiceRO.ServiceItemRO> list) {
        super(context, layoutId, list);
        this.owner = owner;
    }

    @Override
    public void onBind(InnerViewHolder holder, StoreDetailServiceRO.ServiceItemRO bean, int i) {
        // Null items leave the recycled row unchanged.
        if (bean == null) {
            return;
        }

        StoreServiceAdapter.bindServiceItemOf(owner,holder, bean);
    }


}
