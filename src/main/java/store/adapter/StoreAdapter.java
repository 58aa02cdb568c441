/*
 * Binds each row of a store list. It hands the holder, the store, the StoreOtherAdapter given at
 * construction and the shared jump data to a static binder on StoreOtherAdapter. The same
 * StoreJumpData instance is used for every row.
 */
package store.adapter;

import android.content.Context;

import com.galnovex.tmyc.store.data.bean.StoreRO;
import com.evlerel.common.data.bean.store.StoreJumpData;
import com.evlerel.common.utils.adapter.InnerViewHolder;
import com.evlerel.common.utils.adapter.SimpleRecyclerAdapter;

import java.util.List;

public class StoreAdapter extends SimpleRecyclerAdapter<StoreRO> {
    public final StoreOtherAdapter storeListAdapter;
    public final StoreJumpData storeJumpData;

    public StoreAdapter(StoreOtherAdapter storeListAdapter, Context context, int itemViewId, List<StoreRO> dataList, StoreJumpData storeJumpData) {
        super(context, itemViewId, dataList);
        this.storeListAdapter = storeListAdapter;
        this.storeJumpData = storeJumpData;
    }

    @Override
    public void onBind(InnerViewHolder holder, StoreRO storeRO, int i) {
        // Null rows are skipped, so a recycled row keeps its previous content.
        if (null ==storeRO){
            return;
        }
        // The row binding is delegated to StoreOtherAdapter.bindStoreItem, with storeJumpData passed
        // along to it.
        StoreOtherAdapter.bindStoreItem(storeListAdapter,holder,storeRO,storeJumpData);
    }
}
