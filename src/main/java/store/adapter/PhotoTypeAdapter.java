/*
 * Binds each category tab on the photo detail page by passing it to the detail adapter, so tab
 * styling and clicks read that adapter's current selection.
 */
package store.adapter;

import android.content.Context;

import com.galnovex.tmyc.store.data.bean.StorePhotoRO;
import com.evlerel.common.utils.adapter.InnerViewHolder;
import com.evlerel.common.utils.adapter.SimpleRecyclerAdapter;

import java.util.List;

public class PhotoTypeAdapter extends SimpleRecyclerAdapter<StorePhotoRO> {
    public final StorePhotoDetailAdapter owner;

    public PhotoTypeAdapter(StorePhotoDetailAdapter storePhotoDetailAdapter, Context context, int layoutId, List list) {
        super(context, layoutId, list);
        this.owner = storePhotoDetailAdapter;
    }

    @Override
    public void onBind(InnerViewHolder holder, StorePhotoRO bean, int i) {
        // Null rows return early and leave the recycled view as it was.
        if (bean == null) {
            return;
        }

        StorePhotoDetailAdapter.bindPhotoType(owner, holder, bean);
    }
}
