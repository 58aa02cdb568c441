/*
 * Opens the full-screen image viewer from a tapped photo. It sends every URL in the activity's
 * current photo list, with the tapped position as the starting index.
 */
package app.store.ui;

import android.os.Bundle;
import android.view.View;

import com.galnovex.tmyc.main.bean.imagepager.ImagePagerRequest;
import com.galnovex.tmyc.store.data.bean.StorePhotoUrl;
import com.galnovex.tmyc.store.view.activity.StorePhotoActivity;
import com.evlerel.common.utils.ArouterUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class PhotoPagerClickListener implements View.OnClickListener {

    public final StorePhotoUrlAdapter adapter;
    public final int position;

    public PhotoPagerClickListener(StorePhotoUrlAdapter adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        ImagePagerRequest imagePagerRequest = new ImagePagerRequest();
        // URLs are added to the list the request returns, which relies on that list being the
        // request's own mutable list.
        List<String> imgsUrl = imagePagerRequest.getImgsUrl();
        List<StorePhotoUrl> photoUrls = this.adapter.activity.photoUrls;
        for (StorePhotoUrl photo : photoUrls) {
            imgsUrl.add(photo.getUrl());
        }
        // position is the adapter position captured at bind time, so it indexes the same photoUrls
        // list; tapping the third photo opens the viewer at index 2.
        imagePagerRequest.setCurIndex(position);
        Bundle bundle = new Bundle();
        bundle.putSerializable("jump_data_key", imagePagerRequest);
        ArouterUtils.startActivity("/main/ImageShowActivity", bundle);
        // Reports the click to the analytics SDK after navigation has been started.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
