/*
 * Click handler for one option row. When the owner's context is an UpkeepActivity, it hands the
 * chosen option to submitChoice and then dismisses the choice dialog. In any other context the
 * click only records the analytics event, which is tracked in both cases.
 */
package app.upkeep.dialog;

import android.view.View;

import com.galnovex.tmyc.upkeep.data.bean.UpkeepChoiceOptionBean;
import com.galnovex.tmyc.upkeep.view.activity.UpkeepActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class UpkeepChoiceClickListener implements View.OnClickListener {
    private final UpkeepChoiceAdapter adapter;
    private final UpkeepChoiceOptionBean option;

    public UpkeepChoiceClickListener(UpkeepChoiceAdapter adapter, UpkeepChoiceOptionBean option) {
        this.adapter = adapter;
        this.option = option;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // The cast needs this check, since the owner only holds a plain Context.
        if (adapter.owner.getContext() instanceof UpkeepActivity) {
            ((UpkeepActivity) adapter.owner.getContext()).submitChoice(option);
            adapter.dialog.dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
