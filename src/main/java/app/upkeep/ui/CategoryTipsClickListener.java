/*
 * Posts "tag_show_upkeep_category_tips" on the bus with the bound category's upkeep code when the
 * tips icon is tapped, then reports the click to Sensors.
 */
package app.upkeep.ui;

import android.view.View;

import com.blankj.utilcode.util.BusUtils;
import com.galnovex.tmyc.upkeep.data.bean.UpkeepCategorysBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 说明：{@link UpkeepCategoryAdapter#onBindViewHolder(UpkeepCategoryAdapter.CategoryViewHolder, int)} 中提示图标的点击监听
 *
 */
public class CategoryTipsClickListener implements View.OnClickListener {

    public final UpkeepCategorysBean category;

    public final UpkeepCategoryAdapter owner;

    public CategoryTipsClickListener(UpkeepCategoryAdapter upkeepCategoryAdapter,
                              UpkeepCategorysBean bean){
        this.owner=upkeepCategoryAdapter;
        this.category=bean;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The code is read at click time from the bean captured at bind time, so the bean's
        // current code is what gets sent.
        BusUtils.post("tag_show_upkeep_category_tips",category.getUpkeepCode());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
