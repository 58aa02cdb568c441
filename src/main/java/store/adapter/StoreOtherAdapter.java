/*
 * Renders the "其他分店" section of a store page: a title over a vertical list of other branches.
 * onBind builds a StoreAdapter for the model's branch list; that adapter calls back through
 * bindStoreItem, so each row is drawn by bindStore with this adapter's context, dividers and
 * service list. bindStore wraps each StoreRO in a StoreBean and runs it through the
 * StoreViewBinder steps.
 */
package store.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.store.adapter.StoreViewBinder;

import com.galnovex.tmyc.R;
import com.galnovex.tmyc.store.data.bean.StoreBean;
import com.galnovex.tmyc.store.data.bean.StoreRO;
import com.galnovex.tmyc.store.data.bean.StoreServiceBean;
import com.galnovex.tmyc.store.data.model.StoreOtherModel;
import com.evlerel.common.data.bean.store.StoreJumpData;
import com.evlerel.common.utils.adapter.InnerViewHolder;
import com.evlerel.common.utils.adapter.SimpleRecyclerAdapter;
import com.evlerel.common.utils.liquid.adapter.ItemOnClickListener;
import com.evlerel.common.utils.liquid.adapter.ModelBaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 门店-其他类型门店视图类型
 */
public class StoreOtherAdapter extends ModelBaseAdapter<StoreOtherModel> {

    /**
     * Both dividers are built once in the constructor and reused for every branch row: the
     * horizontal one for the market list, the vertical one for the service list.
     */
    public DividerItemDecoration horizontalDivider;
    public DividerItemDecoration verticalDivider;
    /**
     * Replaced on each bind, so it refers to the row adapter of the most recently bound section.
     */
    public SimpleRecyclerAdapter storeAdapter;
    /**
     * One list owned by this adapter and handed to every row's service-list binding.
     */
    public List<StoreServiceBean> services = new ArrayList<>();

    public StoreOtherAdapter(Context context) {
        super(context);
        initHorizontalDivider(context);
        initVerticalDivider(context);
    }

    // Lets the store item adapter bind an item with this adapter's state
    public static void bindStoreItem(StoreOtherAdapter adapter, InnerViewHolder holder, StoreRO store, StoreJumpData storeJumpData) {
        adapter.bindStore(holder, store, storeJumpData);
    }

    private void initHorizontalDivider(Context context) {
        horizontalDivider = new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL);
        horizontalDivider.setDrawable(ContextCompat.getDrawable(context, R.drawable.divider_horizontal));
    }

    private void initVerticalDivider(Context context) {
        verticalDivider = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        verticalDivider.setDrawable(ContextCompat.getDrawable(context, R.drawable.divider_vertical));
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_store_other;
    }

    @Override
    public void onBind(@NonNull InnerViewHolder holder, StoreOtherModel model, Context context, @Nullable ItemOnClickListener itemOnClickListener) {
        // With no model or no branch list, the holder keeps whatever it showed before.
        if(model == null || model.getStoreROList() == null) return ;
        holder.setText(R.id.tmyc_tvw_title, "其他分店");

        StoreJumpData storeJumpData = model.getStoreJumpData();
        List<StoreRO> storeROList = model.getStoreROList();
        // A new row adapter is created on each bind; the previous one is not updated.
        storeAdapter = new StoreAdapter(this, context, R.layout.item_store_adapter, storeROList, storeJumpData);
        holder.setRecyclerAdapter(R.id.recycler_view_037d, (new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)), storeAdapter, null);
    }

    /**
     * Only the most recently bound row adapter is notified; before the first bind this does
     * nothing.
     */
    public void refresh() {
        if (storeAdapter != null) {
            storeAdapter.notifyDataSetChanged();
        }
    }

    private void bindStore(InnerViewHolder holder, StoreRO store, StoreJumpData storeJumpData) {
        StoreBean storeBean = new StoreBean(store);
        StoreViewBinder.bindCardClick(holder, storeBean, null);
        StoreViewBinder.bindStoreTypeVisibility(holder, storeBean);
        StoreViewBinder.bindStoreIcon(mContext, holder, storeBean);
        StoreViewBinder.bindScoreAndOrderCount(holder, storeBean);
        StoreViewBinder.bindAddress(holder, storeBean);
        StoreViewBinder.bindKeyWordLabels(holder, storeBean);
        StoreViewBinder.bindCommentLabels(holder, storeBean);
        StoreViewBinder.bindTagList(mContext, holder, storeBean);
        StoreViewBinder.bindMarketList(mContext, holder, storeBean, horizontalDivider, storeJumpData);
        StoreViewBinder.bindServiceList(mContext, holder, storeBean, storeJumpData,services, verticalDivider);
        StoreViewBinder.bindServicePrice(holder, storeBean, storeJumpData);
        StoreViewBinder.bindRecommendedService(holder, storeBean, storeJumpData);

        //item样式
        holder.setVisibility(R.id.tmyc_store_sel_ll, View.GONE);
        LinearLayout linearLayout = (LinearLayout) holder.getViewById(R.id.tmyc_store_distance_ll);
        linearLayout.setBackground(null);
    }
}
