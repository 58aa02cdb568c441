/*
 * Handles taps on the comment section's enter button. It takes the item id from the parent
 * adapter's first card, puts it in an EvaluateListBean stored under KEY_EVALUATE_LIST, and opens
 * the evaluate list route.
 */
package mealcard;

import android.os.Bundle;
import android.view.View;

import com.galnovex.tmyc.main.bean.mealcard.SetMealCardRO;
import com.galnovex.tmyc.store.data.bean.EvaluateListBean;
import com.evlerel.common.utils.ArouterUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class EvaluateClickListener implements View.OnClickListener{
    public final MealCardAdapter parentAdapter;

    public EvaluateClickListener(MealCardAdapter parentAdapter) {
        this.parentAdapter = parentAdapter;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        EvaluateListBean evaluateListBean = new EvaluateListBean();
        // The parent's data source must hold at least one card, since index 0 is read.
        // Concatenating with "" turns the id into a string.
        evaluateListBean.setItemId("" + parentAdapter.getDatasource().get(0).getSketch().getItemId());
        bundle.putSerializable("KEY_EVALUATE_LIST", evaluateListBean);
        ArouterUtils.startActivity("/store/EvaluateListActivity",bundle);
        // Reports the click to the Sensors analytics helper once navigation has been started.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
