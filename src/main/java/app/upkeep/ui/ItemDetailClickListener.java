/*
 * Handles a tap on a goods row: it logs "btn_itemdetail_select" to Sensors, then passes the row's
 * bean to the adapter's select listener when one is set.
 */
package app.upkeep.ui;

import android.view.View;

import com.galnovex.tmyc.upkeep.data.bean.ItemDetailBean;
import com.evlerel.common.utils.SensorsUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 说明：{@link ItemDetailAdapter} 中商品条目的点击监听
 *
 */
public class ItemDetailClickListener implements View.OnClickListener {

    public final ItemDetailBean item;
    public final ItemDetailAdapter adapter;

    public ItemDetailClickListener(ItemDetailAdapter adapter,
                            ItemDetailBean item){
        this.adapter=adapter;
        this.item=item;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        SensorsUtils.track("btn_itemdetail_select");
        // The listener is fetched at click time, so one set after the row was bound is still used;
        // with none set, only tracking happens.
        if (ItemDetailAdapter.getSelectListener(adapter)!=null){
            ItemDetailAdapter.getSelectListener(adapter).onItemSelected(item);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
