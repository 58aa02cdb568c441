/*
 * Handles a tap on the "全部照片" label by opening the store photo page for the StorePhotoInfo
 * captured at bind time, then reports the click to the analytics helper.
 */
package store.adapter;

import android.view.View;

import com.galnovex.tmyc.store.data.bean.StorePhotoInfo;
import com.galnovex.tmyc.store.view.activity.StorePhotoActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class PhotoAllClickListener implements View.OnClickListener {
    public final StorePhotoSectionAdapter owner;
    /**
     * Set when the section binds, so a tap opens whatever info that bind saw.
     */
    public final StorePhotoInfo photoInfo;

    public PhotoAllClickListener(StorePhotoSectionAdapter owner, StorePhotoInfo photoInfo) {
        this.owner = owner;
        this.photoInfo = photoInfo;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        StorePhotoActivity.openPhotoPage(photoInfo);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
