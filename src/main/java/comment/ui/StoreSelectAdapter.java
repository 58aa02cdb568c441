/*
 * Lists stores with the same row layout as StoreListAdapter but binds only the card click and the
 * summary parts: store type, icon, score and order count, address, keyword and comment labels. It
 * builds the same two divider decorations, keeps a service list, and holds a helper that clears
 * the selection of every store but one.
 */
package comment.ui;

import text.StringUtils;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

import app.store.adapter.StoreViewBinder;

import com.galnovex.tmyc.R;
import com.galnovex.tmyc.store.data.bean.StoreBean;
import com.galnovex.tmyc.store.data.bean.StoreServiceBean;
import com.evlerel.common.mvp.BaseRecyclerViewAdapter2;
import com.evlerel.common.utils.adapter.InnerViewHolder;

import java.util.ArrayList;
import java.util.List;

import com.blankj.utilcode.util.CollectionUtils;

public class StoreSelectAdapter extends BaseRecyclerViewAdapter2<StoreBean> {
    public DividerItemDecoration horizontalDivider;
    public DividerItemDecoration verticalDivider;
    public List<StoreServiceBean> serviceList = new ArrayList<>();

    public StoreSelectAdapter(Context context) {
        super(context);
        initDecorations(context);
    }

    private void initDecorations(final Context context) {
        initHorizontalDivider(context);
        initVerticalDivider(context);
    }

    private void initVerticalDivider(final Context context) {
        this.verticalDivider = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        this.verticalDivider.setDrawable(ContextCompat.getDrawable(context, R.drawable.divider_service_item));
    }

    private void initHorizontalDivider(final Context context) {
        this.horizontalDivider = new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL);
        this.horizontalDivider.setDrawable(ContextCompat.getDrawable(context, R.drawable.divider_tag_grid));
    }

    @Override
    public void onBind(InnerViewHolder holder, StoreBean data, int position) {
        // Stores that are null or have an empty name are skipped.
        if (data == null || StringUtils.isEmpty(data.getStoreName())) {
            return;
        }
        // null goes in the event-name argument where StoreListAdapter passes its select event
        // name.
        StoreViewBinder.bindCardClick(holder, data, null);

        StoreViewBinder.bindStoreTypeVisibility(holder, data);
        StoreViewBinder.bindStoreIcon(context, holder, data);
        StoreViewBinder.bindScoreAndOrderCount(holder, data);
        StoreViewBinder.bindAddress(holder, data);
        StoreViewBinder.bindKeyWordLabels(holder, data);
        StoreViewBinder.bindCommentLabels(holder, data);
    }

    /**
     * Clears the flag of every store not equal to data: with stores A, B and C and data B, A and C
     * become unselected while B keeps its flag, then every row is redrawn. A null or empty list
     * returns at once with no refresh.
     */
    private void clearOtherSelections(StoreBean data) {
        if (CollectionUtils.isEmpty(getDatasource())) {
            return;
        }
        for (StoreBean item : getDatasource()) {
            if (item.equals(data)) {
                continue;
            }
            item.setSelected(false);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_store;
    }
}
