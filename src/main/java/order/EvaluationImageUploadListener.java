/*
 * Receives the URLs of images uploaded for one product evaluation, chosen by index. The URLs are
 * appended to that item's list, the list is also stored as a comma-joined string, and the product
 * adapter is refreshed.
 */
package order;

import com.galnovex.tmyc.order.view.OrderEvaluationActivivty;
import com.evlerel.common.utils.image.vin.UploadUtils;

import java.util.List;

public class EvaluationImageUploadListener extends UploadUtils.UpLoadImgListener {
    public final OrderEvaluationActivivty activity;
    public final int index;

    public EvaluationImageUploadListener(OrderEvaluationActivivty activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onSuccess(List<String> urlList) {
        // Only the entry at index changes. An index past the end of the list changes nothing, but
        // the adapter is still refreshed.
        for (int i = 0; i < activity.productEvaluations.size(); i++) {
            if (index == i) {
                List<String> urlList1 = activity.productEvaluations.get(i).getImgUrlList();
                urlList1.addAll(urlList);
                activity.productEvaluations.get(i).setImgUrls(OrderEvaluationActivivty.join(activity, urlList1, ","));
                activity.productEvaluations.get(i).setImgUrlList(urlList1);
            }
        }
        OrderEvaluationActivivty.getProductAdapter(activity).notifyDataSetChanged();
    }
}
