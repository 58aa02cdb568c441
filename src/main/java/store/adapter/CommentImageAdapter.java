/*
 * Binds each image URL of one review as a thumbnail with rounded corners. Tapping a thumbnail
 * opens an image viewer screen through a route. The viewer receives a serializable request holding
 * the review's full image list and the tapped index. The corner radius is 4dp, converted using the
 * parent CommentAdapter's context.
 */
package store.adapter;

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
    public final CommentAdapter commentAdapter;
    /**
     * Supplies the full image list sent to the viewer, not just this row's URL.
     */
    public final CommentInfoRO commentInfo;

    public CommentImageAdapter(CommentAdapter commentAdapter, Context context, int itemViewId, List<String> dataList, CommentInfoRO commentInfo) {
        super(context, itemViewId, dataList);
        this.commentAdapter = commentAdapter;
        this.commentInfo = commentInfo;
    }

    @Override
    public void onBind(InnerViewHolder holder, String url, int position) {
        holder.loadImageRoundedCorner(R.id.image_comment_image_iv_image, url, DeviceUtil.dip2px(commentAdapter.context, 4))
                .setOnClickListener(R.id.image_comment_image_iv_image, v -> {
                    //查看大图
                    ImagePagerRequest pagerRequest = new ImagePagerRequest();
                    // Copies every image of the review so the viewer can page through them all.
                    // The position captured at bind time picks the starting page; for example,
                    // tapping the third thumbnail opens at index 2.
                    pagerRequest.getImgsUrl().addAll(commentInfo.getCommentImages());
                    pagerRequest.setCurIndex(position);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("jump_data_key", pagerRequest);
                    ArouterUtils.startActivity("/main/ImageShowActivity", bundle);
                    // The click is reported to analytics after the navigation call.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
    }
}
