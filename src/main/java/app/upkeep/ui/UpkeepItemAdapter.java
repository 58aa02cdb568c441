/*
 * Shows each item subcategory as one vertical row whose child views are rebuilt on every bind, one
 * block per installation location: a choose prompt for locations needing a choice, a no-goods line
 * for locations with an empty item list, or one UpkeepItemHolder per item. The current editMode is
 * pushed into each item view during bind. Of all the views added to a row, only the first shows
 * its top line.
 */
package app.upkeep.ui;

import text.StringUtils;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galnovex.tmyc.upkeep.data.bean.ItemDetailBean;
import com.galnovex.tmyc.upkeep.data.bean.UpkeepInstallationLocationAndItemsBean;
import com.galnovex.tmyc.upkeep.data.bean.UpkeepItemCategorysBean;
import com.galnovex.tmyc.upkeep.holder.UpkeepEmptyItemHolder;
import com.galnovex.tmyc.upkeep.holder.UpkeepItemHolder;
import com.evlerel.common.mvp.BaseRecyclerViewAdapter;

import java.util.List;

import app.upkeep.dialog.UpkeepChoiceDialog;

/**
 * 说明：养护类别下的商品子类别，每个安装位置列出其商品；待选配置的位置给出选择按钮
 */
public class UpkeepItemAdapter extends BaseRecyclerViewAdapter<UpkeepItemCategorysBean, UpkeepItemAdapter.ItemViewHolder> {

    /**
     * Read only while binding; setEditMode just stores it, so rows already on screen change only
     * when they are bound again.
     */
    public boolean editMode;

    public UpkeepItemAdapter(Context context) {
        super(context);
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout body = new LinearLayout(context);
        body.setOrientation(LinearLayout.VERTICAL);
        body.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ItemViewHolder(body);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        UpkeepItemCategorysBean itemCategory = getDatasource().get(position);
        // Holders are recycled, so the previous bind's views are removed before this one adds its
        // own.
        holder.body.removeAllViews();
        // True until the first view is added to this row; that view alone gets its top line.
        boolean first = true;
        for (UpkeepInstallationLocationAndItemsBean location : itemCategory.getInstallationLocations()) {
            // showType 1 跳过安装位置 21，showType 2 只保留安装位置 21
            if (itemCategory.getShowType() != null
                    && (itemCategory.getShowType() == 1 && location.getInstallId() == 21
                    || itemCategory.getShowType() == 2 && location.getInstallId() != 21)) {
                // Example: with installIds 20 and 21, showType 1 keeps 20, showType 2 keeps 21,
                // and a null or any other showType keeps both.
                continue;
            }
            // A location that needs a choice shows only the prompt; its items, if any, are not
            // listed.
            if (location.getNeedChoince()) {
                UpkeepEmptyItemHolder choice = new UpkeepEmptyItemHolder(context);
                choice.setData("请选择" + location.getRuleCname());
                choice.setTopLineVisible(first);
                // The choice dialog is built on each press and gets this location's choice list.
                choice.setOnCommitListener(() -> new UpkeepChoiceDialog(context).showChoiceDialog(location.getUpkeepChoicList()));
                choice.styleCommitButton(true);
                holder.body.addView(choice.getRootView());
            } else if (location.getItemList().isEmpty()) {
                UpkeepEmptyItemHolder empty = new UpkeepEmptyItemHolder(context);
                empty.setData("暂无适配商品");
                empty.setTopLineVisible(first);
                holder.body.addView(empty.getRootView());
            } else {
                List<ItemDetailBean> items = location.getItemList();
                for (ItemDetailBean item : items) {
                    // The buy-count editability comes from the subcategory, so every item under it
                    // shares the same setting.
                    UpkeepItemHolder itemHolder = new UpkeepItemHolder(context, itemCategory.getCanEditBuyNum());
                    itemHolder.setData(item);
                    itemHolder.setEditMode(editMode);
                    itemHolder.setTopLineVisible(first);
                    // setInstallName is called only for a non-empty install name.
                    if (!StringUtils.isEmpty(location.getInstallName())) {
                        itemHolder.setInstallName(location.getInstallName());
                    }
                    // The delete listener gets this adapter, the location's own item list and the
                    // item itself.
                    itemHolder.setOnDeleteListener(new ItemRemovedListener(this, items, item));
                    holder.body.addView(itemHolder.getRootView());
                    // Cleared after each item, so in a location with three items only the first
                    // can show the top line.
                    first = false;
                }
            }
            // Also cleared after a prompt or no-goods line; a location skipped by showType leaves
            // it set, so the first location actually shown still gets the line.
            first = false;
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout body;

        public ItemViewHolder(LinearLayout body) {
            super(body);
            this.body = body;
        }
    }
}
