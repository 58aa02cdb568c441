/*
 * Inner list adapter for the rows of a StoreServiceListAdapter section. It holds its owner and
 * hands each row to the owner's private binding through the static bridge, passing itself so that
 * the toggle handler can refresh this list.
 */
package store.adapter;

import android.content.Context;

import com.galnovex.tmyc.store.data.bean.StoreDetailServiceRO;
import com.evlerel.common.utils.adapter.InnerViewHolder;
import com.evlerel.common.utils.adapter.SimpleRecyclerAdapter;

import java.util.List;

public class ServiceItemAdapter2 extends SimpleRecyclerAdapter<StoreDetailServiceRO.ServiceItemRO> {

    public final StoreServiceListAdapter mOwner;

    public ServiceItemAdapter2(StoreServiceListAdapter owner, Context context, int layoutId, List<StoreDetailServiceRO.ServiceItemRO> data) {
        super(context, layoutId, data);
        this.mOwner = owner;
    }

    @Override
    public void onBind(InnerViewHolder holder, StoreDetailServiceRO.ServiceItemRO item, int position) {
        // Null entries in the list are left unbound.
        if (item == null) {
            return;
        }
        // The owner's binder needs this adapter to call notifyDataSetChanged after a selection
        // changes.
        StoreServiceListAdapter.bindServiceItemOf(mOwner, holder, item, this);
    }
}
