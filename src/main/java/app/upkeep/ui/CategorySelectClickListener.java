/*
 * Handles a tap on a category header. It flips the bean's selected flag, re-renders the header
 * through applyShowState and records the shown state; when the category becomes selected, it also
 * forces the nested items out of edit mode. Afterwards it asks an UpkeepActivity host to refresh
 * its tab titles and posts "tag_compute_itemsinfo_and_price" on the bus.
 */
package app.upkeep.ui;

import android.view.View;

import com.blankj.utilcode.util.BusUtils;
import com.galnovex.tmyc.upkeep.data.bean.UpkeepCategorysBean;
import com.galnovex.tmyc.upkeep.view.activity.UpkeepActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 说明：{@link UpkeepCategoryAdapter#onBindViewHolder(UpkeepCategoryAdapter.CategoryViewHolder, int)} 中类别头部的选中点击监听
 *
 */
public class CategorySelectClickListener implements View.OnClickListener {

    public final UpkeepCategorysBean category;
    public final UpkeepCategoryAdapter.CategoryViewHolder holder;
    public final UpkeepItemAdapter itemsAdapter;

    public final UpkeepCategoryAdapter owner;

    public CategorySelectClickListener(UpkeepCategoryAdapter upkeepCategoryAdapter,
                                UpkeepCategorysBean bean,
                                UpkeepCategoryAdapter.CategoryViewHolder holder,
                                UpkeepItemAdapter itemsAdapter){
        this.owner = upkeepCategoryAdapter;
        this.category = bean;
        this.holder =holder;
        this.itemsAdapter = itemsAdapter;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        category.setSelected(!category.getSelected());
        // hasShowSelect becomes true only if the toggle is enabled and the category is now
        // selected; a disabled category flipped to selected keeps selected true but hasShowSelect
        // false.
        category.setHasShowSelect(UpkeepCategoryAdapter.applyShowState(owner,holder,
                category.getSelected()));
        if (category.getSelected()){
                itemsAdapter.setEditMode(false);
                itemsAdapter.notifyDataSetChanged();
                UpkeepCategoryAdapter.applyEditState(owner,false,
                        holder,category);
        }

        // getHostContext and getAdapterContext both return the adapter's context, so the cast
        // below applies to the same object just checked.
        if (UpkeepCategoryAdapter.getHostContext(owner) instanceof UpkeepActivity){
            ((UpkeepActivity) UpkeepCategoryAdapter.getAdapterContext(owner)).updateTabTitles();
        }

        BusUtils.post("tag_compute_itemsinfo_and_price");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
