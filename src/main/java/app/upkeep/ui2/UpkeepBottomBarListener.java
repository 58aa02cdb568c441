/*
 * Bottom-bar action handler: onQingDanClick opens the category dialog with the adapter's data
 * source and the request's store.
 */
package app.upkeep.ui2;

import com.galnovex.tmyc.upkeep.view.activity.UpkeepActivity;
import com.galnovex.tmyc.upkeep.view.fragment.UpkeepBottomBarFragment;

public class UpkeepBottomBarListener implements UpkeepBottomBarFragment.ActionListener {

    public final UpkeepActivity activity;

    public UpkeepBottomBarListener(UpkeepActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onQingDanClick() {
        activity.loadingDialog.showCategoryDialog(
                activity.adapter.getDatasource(),
                activity.request.getStoreRO());
    }

    /**
     * A commit tap has no effect here.
     */
    @Override
    public void onCommitClick() {
    }

}
