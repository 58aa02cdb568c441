/*
 * Recycler adapter over plain strings that writes each string into the layout's tvContent view;
 * StoreViewBinder.bindMarketList uses it for a store's market tags in a horizontal row.
 */
package app.store.adapter;

import android.content.Context;

import com.galnovex.tmyc.R;
import com.evlerel.common.utils.adapter.InnerViewHolder;
import com.evlerel.common.utils.adapter.SimpleRecyclerAdapter;

import java.util.List;

public final class StoreMarketAdapter extends SimpleRecyclerAdapter<String> {


    public StoreMarketAdapter(Context context, int layoutId, List<String> resultList) {
        super(context, layoutId, resultList);
    }

    @Override
    public void onBind(InnerViewHolder holder, String result, int position) {
        holder.setText(R.id.tvContent, result);
    }
}
