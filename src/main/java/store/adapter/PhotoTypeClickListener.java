/*
 * Switches the photo detail page to the tapped category. It records the new selection on the
 * detail adapter, refreshes the tab list so every tab restyles against it, and refills the shared
 * URL list with that category's photos.
 */
package store.adapter;

import android.view.View;
import android.widget.TextView;

import com.galnovex.tmyc.store.data.bean.StorePhotoRO;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class PhotoTypeClickListener implements View.OnClickListener {
    public final StorePhotoDetailAdapter owner;
    public final StorePhotoRO photoType;
    public final TextView typeView;

    public PhotoTypeClickListener(StorePhotoDetailAdapter storePhotoDetailAdapter, StorePhotoRO photoType, TextView typeView) {
        this.owner = storePhotoDetailAdapter;
        this.photoType = photoType;
        this.typeView = typeView;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Categories are matched by name, so tapping the selected tab does nothing beyond the
        // analytics call.
        if (!(photoType.getPhotoTypeName()).equals(owner.selectedType.getPhotoTypeName())) {
            if (!typeView.isSelected()) {
                typeView.setSelected(true);
                owner.selectedType = photoType;

                if (owner.typeAdapter != null) {
                    owner.typeAdapter.notifyDataSetChanged();
                }
                if (owner.urlAdapter != null) {
                    // The list is emptied and refilled in place because it is the same object
                    // PhotoUrlAdapter was built on; assigning a new list to the field would leave
                    // that adapter showing the old photos.
                    owner.urls.clear();
                    owner.urls.addAll(owner.selectedType.getPhotoUrls());
                    owner.urlAdapter.notifyDataSetChanged();
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


}
