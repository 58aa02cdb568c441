/*
 * Click handler for a tyre spec row. It saves the spec as the default rule for the default car's
 * category, applies it on the list activity, then records the click for analytics.
 */
package tyre.ui;

import android.view.View;

import com.galnovex.tmyc.tyre.data.bean.TyreSpecBean;
import com.galnovex.tmyc.tyre.view.activity.TyreListActivity;
import com.evlerel.common.manager.UserManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class TyreSpecClickListener implements View.OnClickListener {
    public final TyreSpecAdapter adapter;
    public final TyreSpecBean spec;

    public TyreSpecClickListener(TyreSpecAdapter adapter, TyreSpecBean spec) {
        this.adapter = adapter;
        this.spec = spec;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The spec is saved first, keyed by the default car's category id, and only then applied
        // to the screen.
        UserManager.getInstance().setDefTyreRuleByCarCategoryId(UserManager.getInstance().getDefaultCar().getCarCategoryId(), this.spec.getTyreSpec());

        // The spec string is applied with the flag false.
        this.adapter.activity.applyRule(this.spec.getTyreSpec(), false);

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
