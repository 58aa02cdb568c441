/*
 * Handles taps on an evaluation row's photo grid. A tap on the add cell hides the keyboard and
 * opens the photo source sheet for that row. A tap on a photo posts an ImagePagerRequest on the
 * event bus, carrying all the row's URLs and the tapped index. Every tap is then reported to the
 * analytics tracker.
 */
package app.order.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;

import com.blankj.utilcode.util.BusUtils;
import com.galnovex.tmyc.main.bean.imagepager.ImagePagerRequest;
import com.galnovex.tmyc.order.bean.EvaluationContentRoBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class ImageGridItemClickListener implements AdapterView.OnItemClickListener {
    public final EvaluationListAdapter adapter;
    public final EvaluationContentRoBean bean;
    public final int position;

    public ImageGridItemClickListener(EvaluationListAdapter adapter, EvaluationContentRoBean bean, int position) {
        this.adapter = adapter;
        this.bean = bean;
        this.position = position;
    }

    @Override
    @SensorsDataInstrumented
    public void onItemClick(AdapterView<?> gridView, View view, int i, long l) {

        List<String> imgUrlList = bean.getImgUrlList();
        // A null list on the bean is treated as empty here; the new list is not stored back on the
        // bean.
        if (imgUrlList == null) {
            imgUrlList = new ArrayList<String>();
        }
        // The add cell is the position just past the last photo, and it exists only when there are
        // fewer than nine photos. With three photos, index 3 is the add cell and indexes 0 to 2
        // are photos.
        if (i == imgUrlList.size() && imgUrlList.size() < 9) {
            // 最后一个图片
            InputMethodManager imm = (InputMethodManager) EvaluationListAdapter.getContext(adapter).getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }

            EvaluationListAdapter.showImageSourceDialogFor(adapter, position, imgUrlList);
            // Tags the grid of the holder the adapter bound last with this row's position.
            EvaluationListAdapter.getHolder(adapter).imageGrid.setTag(position);

        } else {// 查看大图
            if (imgUrlList != null && imgUrlList.size() > 0) {
                ImagePagerRequest imagePagerRequest = new ImagePagerRequest();
                // Copies the URLs into the list returned by getImgsUrl rather than handing over
                // the bean's list.
                List<String> imgsUrl = imagePagerRequest.getImgsUrl();
                for (String uri:imgUrlList) {
                    imgsUrl.add(uri);
                }
                // The tapped grid index becomes the starting page; for example, tapping the second
                // photo starts at index 1.
                imagePagerRequest.setCurIndex(i);
                BusUtils.post("IMAGE_SHOW_ACTIVITY", imagePagerRequest);
            }
        }
        SensorsDataAutoTrackHelper.trackListView(gridView, view, i);
    }
}
