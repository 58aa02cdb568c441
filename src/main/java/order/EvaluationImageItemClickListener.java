/*
 * Handles taps on the evaluation photo grid. While fewer than 9 images exist, the last cell opens
 * the image source sheet. Any other cell opens a full-screen pager over the current image list,
 * starting at the tapped position.
 */
package order;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.galnovex.tmyc.main.bean.imagepager.ImagePagerRequest;
import com.galnovex.tmyc.order.view.OrderEvaluationActivivty;
import com.evlerel.common.utils.ArouterUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class EvaluationImageItemClickListener implements AdapterView.OnItemClickListener {
    public final OrderEvaluationActivivty activity;

    public EvaluationImageItemClickListener(OrderEvaluationActivivty activity) {
        this.activity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // With 3 images and an adapter count of 4, position 3 is the picker cell. Once 9 images
        // exist, the last cell falls through to viewing.
        if (i == OrderEvaluationActivivty.getPhotoAdapter(activity).getCount() - 1 && activity.imagePaths.size() < 9) {
            //选择图片
            if (KeyboardUtils.isSoftInputVisible(activity)) {
                KeyboardUtils.hideSoftInput(activity);
            }
            OrderEvaluationActivivty.openImageSourceDialog(activity);
        } else {
            //查看图片
            if (null != activity.imagePaths && activity.imagePaths.size() > 0) {
                ImagePagerRequest imagePagerRequest = new ImagePagerRequest();
                List<String> urlList = imagePagerRequest.getImgsUrl();
                for (String item : activity.imagePaths) {
                    urlList.add(item);
                }
                // The tapped position is used as the pager index, so the cells line up with the
                // order of imagePaths.
                imagePagerRequest.setCurIndex(i);
                Bundle b = new Bundle();
                b.putSerializable("jump_data_key", imagePagerRequest);
                ArouterUtils.startActivity("/main/ImageShowActivity", b);
            }
        }
        SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);
    }
}
