/*
 * Lists stores with an optional header view at adapter position 0, shifting every data index by
 * one while a header is set. Each store row is filled by StoreViewBinder calls, which receive the
 * divider decorations, the shared service list and the jump data held here. A select toggle on
 * each row, shown when the jump data allows checking, flips the store's selection, posts it on the
 * event bus, may hand an order-confirm result back to the hosting activity, and closes that
 * activity. The context therefore has to be an Activity.
 */
package comment.ui;

import text.StringUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import app.store.adapter.StoreViewBinder;

import com.blankj.utilcode.util.BusUtils;
import com.galnovex.tmyc.R;
import com.galnovex.tmyc.store.data.bean.StoreBean;
import com.galnovex.tmyc.store.data.bean.StoreRO;
import com.galnovex.tmyc.store.data.bean.StoreServiceBean;
import com.evlerel.common.data.bean.store.StoreJumpData;
import com.evlerel.common.data.order.OrderConfirmInfoBean;
import com.evlerel.common.mvp.BaseRecyclerViewAdapter2;
import com.evlerel.common.utils.SensorsUtils;
import com.evlerel.common.utils.adapter.InnerViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import static java.util.Objects.isNull;
import static java.util.Objects.nonNull;
import static java.util.Objects.requireNonNull;

import order2.OrderBuilder;

public class StoreListAdapter extends BaseRecyclerViewAdapter2<StoreBean> {
    /**
     * Header type 0 is what onCreateViewHolder's i == 0 test matches; i there is a view type, not
     * a position.
     */
    public static final int VIEW_TYPE_HEADER = 0;
    public static final int VIEW_TYPE_ITEM = 1;

    public View headerView;
    public DividerItemDecoration horizontalDivider;
    public DividerItemDecoration verticalDivider;
    /**
     * Left null when the constructor receives null.
     */
    public StoreJumpData jumpData;
    /**
     * One list shared by every row, passed to StoreViewBinder on each service-list bind.
     */
    public List<StoreServiceBean> serviceList = new ArrayList<>();
    public StoreListAdapter(Context context, StoreJumpData data) {
        super(context);
        if (nonNull(data)) {
            this.jumpData = data;
        }
        initDecorations(context);
    }

    private void initDecorations(final Context context) {
        initHorizontalDivider(context);
        initVerticalDivider(context);
    }

    private void initVerticalDivider(final Context context) {
        this.verticalDivider = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        // requireNonNull makes a missing divider drawable fail at construction with a
        // NullPointerException.
        this.verticalDivider.setDrawable(requireNonNull(ContextCompat.getDrawable(context, R.drawable.divider_service_item)));
    }

    private void initHorizontalDivider(final Context context) {
        this.horizontalDivider = new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL);
        this.horizontalDivider.setDrawable(requireNonNull(ContextCompat.getDrawable(context, R.drawable.divider_tag_grid)));
    }

    public void setHeaderView(View headerView) {
        // Removing an existing header notifies a removal at 0, replacing one notifies a change,
        // and adding one notifies an insert; passing null when no header is set does nothing.
        if (isNull(headerView) && nonNull(this.headerView)) {
            this.headerView = null;
            notifyItemRemoved(0);
        } else if (nonNull(headerView)) {
            if (nonNull(this.headerView)) {
                this.headerView = headerView;
                notifyItemChanged(0);
            } else {
                this.headerView = headerView;
                notifyItemInserted(0);
            }
        }
    }

    public View getHeaderView() {
        return headerView;
    }

    @Override
    public int getItemCount() {
        // The header adds one row: ten stores plus a header give eleven items.
        return isNull(this.headerView) ? getDatasource().size() : getDatasource().size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (isNull(this.headerView)) {
            return VIEW_TYPE_ITEM;
        } else {
            return position == 0 ? VIEW_TYPE_HEADER : VIEW_TYPE_ITEM;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull InnerViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == VIEW_TYPE_HEADER) {
            return;
        }
        // With a header, layout position 3 maps to store index 2.
        final int itemPosition = getDataPosition(holder);
        // The index is captured at bind time; the click hands that store and index to the
        // item-click listener when one is set.
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(getDatasource().get(itemPosition), itemPosition);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        onBind(holder, getDatasource().get(itemPosition), itemPosition);
    }

    private int getDataPosition(RecyclerView.ViewHolder holder) {
        // Layout position is used, which can differ from adapter position while adapter changes
        // are still pending.
        int adapterPosition = holder.getLayoutPosition();
        return isNull(this.headerView) ? adapterPosition : adapterPosition - 1;
    }

    @NonNull
    @Override
    public InnerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View headerView = this.headerView;
        // The header holder wraps the same View instance that was set as header.
        if (nonNull(headerView) && i == 0) {
            return new InnerViewHolder(headerView);
        }
        // Rows inflate with this adapter's context rather than the parent's.
        View view = LayoutInflater.from(context).inflate(R.layout.item_store, viewGroup, false);
        InnerViewHolder viewHolder = new InnerViewHolder(view);
        return viewHolder;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_store;
    }

    @Override
    public void onBind(InnerViewHolder holder, StoreBean data, int position) {
        // Stores that are null or have an empty name are not bound.
        if (isNull(data) || StringUtils.isEmpty(data.getStoreName())) {
            return;
        }
        // The select toggle is bound first; the binder calls then fill the card, getting the
        // analytics event name, the dividers, the jump data and the service list where they take
        // them.
        bindSelectToggle(holder, data);
        StoreViewBinder.bindCardClick(holder, data, "btn_store_select");
        StoreViewBinder.bindStoreTypeVisibility(holder, data);
        StoreViewBinder.bindStoreIcon(context, holder, data);
        StoreViewBinder.bindScoreAndOrderCount(holder, data);
        StoreViewBinder.bindAddress(holder, data);
        StoreViewBinder.bindKeyWordLabels(holder, data);
        StoreViewBinder.bindCommentLabels(holder, data);
        StoreViewBinder.bindTagList(context, holder, data);
        StoreViewBinder.bindMarketList(context, holder, data, horizontalDivider, this.jumpData);
        StoreViewBinder.bindServiceList(context, holder, data, this.jumpData, serviceList, verticalDivider);
        StoreViewBinder.bindServicePrice(holder, data, this.jumpData);
        StoreViewBinder.bindRecommendedService(holder, data, this.jumpData);
    }

    private void bindSelectToggle(InnerViewHolder holder, StoreBean data) {
        // The selection container shows only when the jump data allows checking.
        holder.setVisibility(R.id.store_selected_container, jumpData.isCheckable() ? View.VISIBLE : View.GONE);
        ToggleButton toggleSelect = (ToggleButton) holder.getViewById(R.id.store_selected_toggle_button);
        // The toggle reflects the store's stored selection on every bind, which recycled rows
        // need.
        toggleSelect.setChecked(data.isSelected());
        holder.setOnClickListener(R.id.store_selected_container, v -> {
            SensorsUtils.track("btn_store_select");
            // The store's own flag flips before it is posted, so bus receivers see the new state.
            data.setSelected(!data.isSelected());
            BusUtils.post("BUS_TAG_SELECT_STORE", data);

            // When the next step is order confirmation, order info is built from the carried order
            // plus this store and returned as RESULT_OK under KEY_ORDER_INFO, which needs the
            // built bean to be Parcelable; either way the activity then finishes.
            if (nonNull(jumpData) && jumpData.isNextIsJumpConfirmOrder()) {
                OrderConfirmInfoBean infoBean = OrderBuilder.newBuilder().setOrderInfo(this.jumpData.getOrderConfirmInfoBean()).setStore(new StoreRO(data)).build();
                Intent intent = new Intent();
                intent.putExtra("KEY_ORDER_INFO", (Parcelable) infoBean);
                ((Activity) context).setResult(Activity.RESULT_OK, intent);
            }
            ((Activity) context).finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
