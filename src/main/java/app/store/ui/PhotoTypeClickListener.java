/*
 * Switches the photo screen to a tapped photo category. It marks the tapped label selected and
 * stores the category as the activity's selected type. It then refreshes the category list and
 * refills the shared photo URL list with that category's photos.
 */
package app.store.ui;

import android.view.View;
import android.widget.TextView;

import com.galnovex.tmyc.store.data.bean.StorePhotoRO;
import com.galnovex.tmyc.store.view.activity.StorePhotoActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class PhotoTypeClickListener implements View.OnClickListener {

    public final StorePhotoActivity activity;
    public final StorePhotoRO photoRo;
    public final TextView typeView;

    public PhotoTypeClickListener(StorePhotoActivity activity, StorePhotoRO photoRo, TextView typeView) {
        this.activity = activity;
        this.photoRo = photoRo;
        this.typeView = typeView;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Taps are ignored on the category already shown, matched by name, and on a label already
        // marked selected.
        if (!this.photoRo.getPhotoTypeName().equals(this.activity.selectedType.getPhotoTypeName()) && !this.typeView.isSelected()) {
            this.typeView.setSelected(true);
            this.activity.selectedType = this.photoRo;
            if (this.activity.tagAdapter != null) {
                this.activity.tagAdapter.notifyDataSetChanged();
            }

            if (this.activity.photoAdapter != null) {
                // The shared photoUrls list is cleared and refilled in place.
                // PhotoPagerClickListener reads this same list object, so tapped positions line up
                // with the new photos. This is only done once photoAdapter exists.
                this.activity.photoUrls.clear();
                this.activity.photoUrls.addAll(this.activity.selectedType
                    .getPhotoUrls());
                this.activity.photoAdapter.notifyDataSetChanged();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
