/*
 * Opens the full-screen image viewer when a cell in the store photo strip is tapped. It copies
 * every URL from the owning adapter into an image pager request, sets the tapped position as the
 * start index, and routes to the viewer page with the request in a bundle.
 */
package store.adapter;

import android.os.Bundle;
import android.view.View;

import com.galnovex.tmyc.main.bean.imagepager.ImagePagerRequest;
import com.galnovex.tmyc.store.data.bean.StorePhotoUrl;
import com.evlerel.common.utils.ArouterUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class ImagePreviewClickListener implements View.OnClickListener {
    public final StorePhotoAdapter adapter;
    public final int index;

    public ImagePreviewClickListener(StorePhotoAdapter adapter, int i) {
        this.adapter = adapter;
        index = i;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        ImagePagerRequest imagePagerRequest = new ImagePagerRequest();
        List<String> list = imagePagerRequest.getImgsUrl();
        // URLs go in list order, so a tap on the third cell (index 2) opens the pager on the third
        // URL of adapter.urls.
        for (StorePhotoUrl photoUrl : (List<StorePhotoUrl>) adapter.urls) {
            list.add(photoUrl.getUrl());
        }
        imagePagerRequest.setCurIndex(index);

        //传递图片数据
        Bundle bundle = new Bundle();
        bundle.putSerializable("jump_data_key", imagePagerRequest);

        //跳转到显示图片的详细页面
        ArouterUtils.startActivity("/main/ImageShowActivity", bundle);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
