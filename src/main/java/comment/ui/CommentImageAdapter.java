/*
 * Shows one comment's image URLs as rounded thumbnails and, on a tap, opens the image viewer
 * activity through the router, starting at the tapped image. CommentAdapter builds one per bind
 * and passes the comment's image list both as datasource and inside the comment.
 */
package comment.ui;

import android.content.Context;
import android.os.Bundle;

import com.galnovex.tmyc.R;
import com.galnovex.tmyc.main.bean.comment.CommentInfoRO;
import com.galnovex.tmyc.main.bean.imagepager.ImagePagerRequest;
import com.evlerel.common.utils.ArouterUtils;
import com.evlerel.common.utils.DeviceUtil;
import com.evlerel.common.utils.adapter.InnerViewHolder;
import com.evlerel.common.utils.adapter.SimpleRecyclerAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class CommentImageAdapter extends SimpleRecyclerAdapter<String> {
    public final CommentAdapter outerAdapter;
    /**
     * Source of the full image list handed to the viewer, so it can page through all of the
     * comment's images.
     */
    public final CommentInfoRO comment;


    public CommentImageAdapter(CommentAdapter outerAdapter, Context context, int layoutId, List<String> datasource, CommentInfoRO comment) {
        super(context, layoutId, datasource);
        this.outerAdapter = outerAdapter;
        this.comment = comment;
    }

    @Override
    public void onBind(InnerViewHolder holder, String data, int position) {
        // A 4 dp corner radius is converted to pixels with the outer adapter's context.
        holder.loadImageRoundedCorner(R.id.item_send_comment_img, data, DeviceUtil.dip2px(CommentAdapter.getAdapterContext(outerAdapter),4.0f))
                .setOnClickListener(R.id.item_send_comment_img, view -> {
                  ImagePagerRequest pagerRequest = new ImagePagerRequest();
                  pagerRequest.getImgsUrl().addAll(comment.getCommentImages());
                  // position is captured at bind time: tapping the third thumbnail opens the
                  // viewer at index 2.
                  pagerRequest.setCurIndex(position);
                  Bundle data1 = new Bundle();
                  // The request goes into a Bundle as a Serializable under this key, and the
                  // viewer is started by its router path.
                  data1.putSerializable("jump_data_key", pagerRequest);
                  ArouterUtils.startActivity("/main/ImageShowActivity", data1);
                  SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
    }

}
