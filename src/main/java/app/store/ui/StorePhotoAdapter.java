/*
 * Binds the photo category rows of the store photo screen. Each non-null row is drawn by the
 * activity's bindTypeItem, so the row binding code stays in the activity.
 */
package app.store.ui;

import android.content.Context;

import com.galnovex.tmyc.store.data.bean.StorePhotoRO;
import com.galnovex.tmyc.store.view.activity.StorePhotoActivity;
import com.evlerel.common.utils.adapter.InnerViewHolder;
import com.evlerel.common.utils.adapter.SimpleRecyclerAdapter;

import java.util.List;

public class StorePhotoAdapter extends SimpleRecyclerAdapter<StorePhotoRO> {

    public final StorePhotoActivity activity;

    public StorePhotoAdapter(StorePhotoActivity activity, Context mContext, int layoutId, List<StorePhotoRO> mData) {
        super(mContext, layoutId, mData);
        this.activity = activity;
    }

    @Override
    public void onBind(InnerViewHolder holder, StorePhotoRO item, int position) {
        // A null entry returns early and leaves the recycled row showing whatever it was last
        // bound to.
        if (item == null) return;
        this.activity.bindTypeItem(holder, item);
    }
}
