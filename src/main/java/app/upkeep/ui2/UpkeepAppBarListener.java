/*
 * Records on the activity whether the app bar is fully expanded or fully collapsed, and shows
 * llTestTab only while collapsed.
 */
package app.upkeep.ui2;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.galnovex.tmyc.upkeep.view.activity.UpkeepActivity;

public class UpkeepAppBarListener implements AppBarLayout.OnOffsetChangedListener {

    public final UpkeepActivity activity;

    public UpkeepAppBarListener(UpkeepActivity ref) {
        this.activity = ref;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

        // Offset 0 means fully expanded; the state check makes each visibility change happen once
        // per transition, not on every callback.
        if (verticalOffset == 0) {
            if (activity.appBarState != UpkeepActivity.AppBarState.EXPANDED) {
                activity.appBarState = UpkeepActivity.AppBarState.EXPANDED;
                activity.llTestTab.setVisibility(View.GONE);
            }
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            if (activity.appBarState != UpkeepActivity.AppBarState.COLLAPSED) {
                activity.appBarState = UpkeepActivity.AppBarState.COLLAPSED;
                activity.llTestTab.setVisibility(View.VISIBLE);
            }
        }

    }

}
