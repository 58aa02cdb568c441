/*
 * Renders a store bar for one StoreBean. initView inflates the layout and binds its views through
 * ButterKnife. refreshUI then either shows an empty placeholder for null data or fills the store
 * info from a deep copy whose total price is multiplied by the current quantity. setQuantity
 * stores the new quantity and re-renders right away with the held data, so initView must have run
 * first. onlyReadMode is set separately and takes effect on the next refreshUI: when it is on, the
 * "all stores" text and the arrow are hidden, and otherwise a click listener is attached to the
 * bar.
 */
package com.galnovex.tmyc.item.holder;

import app.store.adapter.StoreViewBinder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.CloneUtils;
import com.galnovex.tmyc.R;
import com.galnovex.tmyc.R2;
import com.galnovex.tmyc.store.data.bean.StoreBean;
import com.galnovex.tmyc.upkeep.data.bean.ItemDetailBean;
import com.evlerel.common.data.bean.store.StoreJumpData;
import com.evlerel.common.mvp.BaseHolder;
import com.evlerel.common.utils.adapter.InnerViewHolder;

public class ItemStoreHolder extends BaseHolder<StoreBean> {

    @BindView(R2.id.store_bar)
    View storeBar;

    @BindView(R2.id.include_store_info)
    View includeStoreInfo;

    @BindView(R2.id.fl_empty_body)
    View flEmptyBody;

    @BindView(R2.id.tv_all_store)
    TextView tvAllStore;

    @BindView(R2.id.iv_sotre_icon)
    ImageView ivSotreArrow;

    /**
     * Starts at 1, so prices show unscaled until setQuantity is called.
     */
    private int quantity = 1;

    private ItemDetailBean itemDetail;

    public ItemStoreHolder(Context context) {
        super(context);
    }
    InnerViewHolder viewHolder;

    private boolean onlyReadMode;

    @Override
    public View initView() {
        View itemView = View.inflate(context, R.layout.view_store_bar, null);
        // Wraps the same inflated view so that StoreViewBinder helpers can find their child views
        // through it.
        viewHolder = new InnerViewHolder(itemView);
        ButterKnife.bind(this, itemView);
        return itemView;
    }

    @Override
    public void refreshUI(StoreBean data) {
        if (data == null) {
            includeStoreInfo.setVisibility(View.GONE);
            flEmptyBody.setVisibility(View.VISIBLE);
        } else {
            // Work on a copy so the total price can be scaled by the quantity without touching the held data
            StoreBean clone = CloneUtils.deepClone(data, StoreBean.class);
            // With quantity 3, a total price of 50 is shown as 150. The held data keeps 50, so
            // repeated refreshes never compound the multiplication.
            clone.getServiceTotal().setTotalPrice(clone.getServiceTotal().getTotalPrice() * quantity);
            includeStoreInfo.setVisibility(View.VISIBLE);
            flEmptyBody.setVisibility(View.GONE);
            StoreViewBinder.bindStoreIcon(context, viewHolder, clone);

            StoreViewBinder.bindScoreAndOrderCount(viewHolder, clone);


            StoreViewBinder.bindAddress(viewHolder, clone);


            StoreViewBinder.bindKeyWordLabels(viewHolder, clone);

            StoreViewBinder.bindCommentLabels(viewHolder, clone);

            StoreViewBinder.bindTagList(context, viewHolder, clone);


            // Tells bindServicePrice to display the service price for this bar.
            StoreJumpData jumpData = new StoreJumpData()
                                                         .setShowServicePrice(true);


            StoreViewBinder.bindServicePrice(viewHolder, clone, jumpData);

            if (!onlyReadMode) {
                storeBar.setOnClickListener(v -> {
                });
            } else {
                tvAllStore.setVisibility(View.GONE);
                ivSotreArrow.setVisibility(View.GONE);
            }
        }

    }

    public void setOnlyReadMode(boolean onlyReadMode) {
        this.onlyReadMode = onlyReadMode;
    }

    public void setItemDetail(ItemDetailBean itemDetail) {
        this.itemDetail = itemDetail;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
        // Renders the held mData again with the new quantity. If mData is null, the empty
        // placeholder is shown instead.
        this.refreshUI(mData);
    }
}
