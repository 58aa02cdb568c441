/*
 * Appends uploaded image URLs to the activity's imagePaths and hands the longer list to the photo
 * adapter. The photo grid and the 9-image limits used elsewhere then see the new count.
 */
package order;

import com.galnovex.tmyc.order.view.OrderEvaluationActivivty;
import com.evlerel.common.utils.image.vin.UploadUtils;

import java.util.List;

public class EvaluationUploadListener extends UploadUtils.UpLoadImgListener {
    public final OrderEvaluationActivivty activity;

    public EvaluationUploadListener(OrderEvaluationActivivty activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<String> urlList) {
        activity.imagePaths.addAll(urlList);
        OrderEvaluationActivivty.getPhotoAdapter(activity).setImageUrls(activity.imagePaths);
    }
}
