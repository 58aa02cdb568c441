/*
 * Toggles a category's edit mode from its edit button. The new flag is the inverse of the bean's
 * hasShowEdit. It is pushed to the nested UpkeepItemAdapter, which is redrawn, and is then stored
 * on the bean together with the button label through UpkeepCategoryAdapter.applyEditState.
 */
package app.upkeep.ui;

import android.view.View;

import com.galnovex.tmyc.upkeep.data.bean.UpkeepCategorysBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 说明：{@link UpkeepCategoryAdapter#onBindViewHolder(UpkeepCategoryAdapter.CategoryViewHolder, int)} 中编辑按钮的点击监听
 *
 */
public class CategoryEditClickListener implements View.OnClickListener {

    public final UpkeepCategoryAdapter owner;
    public final UpkeepItemAdapter itemsAdapter;
    public final UpkeepCategorysBean category;
    public final UpkeepCategoryAdapter.CategoryViewHolder holder;

    public CategoryEditClickListener(UpkeepCategoryAdapter upkeepCategoryAdapter,
                              UpkeepItemAdapter itemsAdapter,
                              UpkeepCategorysBean category,
                              UpkeepCategoryAdapter.CategoryViewHolder holder){
        this.owner=upkeepCategoryAdapter;
        this.itemsAdapter = itemsAdapter;
        this.category=category;
        this.holder=holder;
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {

            itemsAdapter.setEditMode(!category.getHasShowEdit());
            itemsAdapter.notifyDataSetChanged();
            // Both reads of getHasShowEdit happen before applyEditState writes the flag, so they
            // agree; starting from false, the items enter edit mode and the button reads "完成".
            UpkeepCategoryAdapter.applyEditState(owner,!category.getHasShowEdit(),
                    holder,category);

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
