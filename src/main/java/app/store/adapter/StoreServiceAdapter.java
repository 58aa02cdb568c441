/*
 * Recycler adapter for a store's service rows. Each row shows a label image chosen by isServing,
 * the service content and its right-hand text. Every row shares the StoreBean passed to the
 * constructor, so tapping any row opens that store's detail screen rather than anything specific
 * to the service. StoreViewBinder.createServiceAdapter builds it over a list that bindServiceList
 * later rewrites and refreshes.
 */
package app.store.adapter;

import android.content.Context;
import android.view.View;

import com.galnovex.tmyc.R;
import com.galnovex.tmyc.store.data.bean.StoreBean;
import com.galnovex.tmyc.store.data.bean.StoreServiceBean;
import com.galnovex.tmyc.store.view.activity.StoreDetailActivity;
import com.evlerel.common.utils.ClickUtil;
import com.evlerel.common.utils.adapter.InnerViewHolder;
import com.evlerel.common.utils.adapter.SimpleRecyclerAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public final class StoreServiceAdapter extends SimpleRecyclerAdapter<StoreServiceBean> {
    public final StoreBean store;

    public StoreServiceAdapter(Context context, int layoutId, List<StoreServiceBean> resultList, StoreBean store) {
        super(context, layoutId, resultList);
        this.store = store;
    }

    @Override
    public void onBind(InnerViewHolder holder, StoreServiceBean serviceBean, int position) {

        if (serviceBean == null) {
            return;
        }
        if (serviceBean.isServing()) {
            holder.loadImage(R.id.ivLabelService, R.drawable.ic_on_service);
        } else {
            holder.loadImage(R.id.ivLabelService, R.drawable.ic_un_service);
        }
        holder.setText(R.id.tvContent, serviceBean.getContent());
        holder.setText(R.id.tvPriceService, serviceBean.getRightContent());
        View rlytServiceItem = holder.getViewById(R.id.rlytServiceItem);
        ClickUtil.setSingleClick(rlytServiceItem, view -> {
            StoreDetailActivity.launch(store);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }
}
