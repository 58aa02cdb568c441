/*
 * Renders the home page store card from a StoreModel, showing only the first StoreBean. onBind
 * picks the section title by whether that store has service entries and wires the more link to
 * post a bus event that switches to the store tab. It then hands each part of the card to the
 * static StoreViewBinder helpers, passing them the dividers that the constructor built once.
 */
package app.home.adapter;

import app.store.adapter.StoreViewBinder;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.galnovex.tmyc.R;
import com.galnovex.tmyc.home.data.model.StoreModel;
import com.galnovex.tmyc.store.data.bean.StoreBean;
import com.galnovex.tmyc.store.data.bean.StoreServiceBean;
import com.evlerel.common.data.bean.store.StoreJumpData;
import com.evlerel.common.utils.SensorsUtils;
import com.evlerel.common.utils.adapter.InnerViewHolder;
import com.evlerel.common.utils.liquid.adapter.ItemOnClickListener;
import com.evlerel.common.utils.liquid.adapter.ModelBaseAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class StoreListAdapter extends ModelBaseAdapter<StoreModel> {

    /**
     * Built once per adapter from the white interval drawable and reused by every bind of the
     * market list.
     */
    public DividerItemDecoration horizontalDivider;
    public DividerItemDecoration verticalDivider;
    /**
     * The same list instance is passed to bindServiceList on every bind; this class itself never
     * reads or clears it.
     */
    public List<StoreServiceBean> serviceStoreList = new ArrayList<>();

    public StoreListAdapter(Context context) {
        super(context);
        initHorizontalDivider(context);
        initVerticalDivider(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_item_store_list;
    }

    private void initHorizontalDivider(Context context) {
        horizontalDivider = new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL);
        horizontalDivider.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(context, R.drawable.interval_divider_white)));
    }

    private void initVerticalDivider(Context context) {
        verticalDivider = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        verticalDivider.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(context, R.drawable.interval_divider_vertical_white)));
    }

    @Override
    public void onBind(@NonNull InnerViewHolder holder, StoreModel data, Context context, @Nullable ItemOnClickListener clickListener) {

        if (data.hideModelByCondition()) {
            return;
        }

        // Only the first store is shown. get(0) throws on an empty list, so a model that is not
        // hidden must carry at least one store.
        StoreBean storeBean = data.getStoreBeanList().get(0);

        // The title is reset on every bind and then possibly replaced: a store with service
        // entries gets 服务门店, any other store gets 精选门店. Writing it back into the model means later
        // getModelTitle calls return the chosen title.
        data.setModelTitle("精选门店");
        if (CollectionUtils.isNotEmpty(storeBean.getStoreServiceBeanList())) {
            data.setModelTitle("服务门店");
        }

        holder.setText(R.id.title_text, data.getModelTitle());

        holder.setOnClickListener(R.id.tv_more, v -> {
            SensorsUtils.track("btn_main_goodstore");
            BusUtils.post("BUS_TAG_GO_STORE_TAB");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        StoreViewBinder.bindCardClick(holder, storeBean, "btn_main_goodstore");
        StoreViewBinder.bindStoreIcon(context, holder, storeBean);
        StoreViewBinder.bindStoreTypeVisibility(holder, storeBean);
        StoreViewBinder.bindAddress(holder, storeBean);
        StoreViewBinder.bindKeyWordLabels(holder, storeBean);
        StoreViewBinder.bindScoreAndOrderCount(holder, storeBean);
        StoreViewBinder.bindTagList(context, holder, storeBean);
        // Each of these three binders gets its own new StoreJumpData, so they share no jump
        // object.
        StoreViewBinder.bindMarketList(context, holder, storeBean, horizontalDivider, new StoreJumpData());
        StoreViewBinder.bindServiceList(context, holder, storeBean, new StoreJumpData(), serviceStoreList, verticalDivider);
        StoreViewBinder.bindRecommendedService(holder, storeBean, new StoreJumpData());
    }
}
