/*
 * Binds one cell of the two-column photo grid on the detail page: it loads the photo through the
 * Glide engine with the detail adapter's context and shows the caption only when the photo has
 * one.
 */
package store.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.galnovex.tmyc.R;
import com.galnovex.tmyc.store.data.bean.StorePhotoUrl;
import com.evlerel.common.utils.UIUtils;
import com.evlerel.common.utils.adapter.InnerViewHolder;
import com.evlerel.common.utils.adapter.SimpleRecyclerAdapter;
import com.evlerel.common.utils.pictureselect.GlideEngine;

import java.util.List;

public class PhotoUrlAdapter extends SimpleRecyclerAdapter<StorePhotoUrl> {
    public final StorePhotoDetailAdapter owner;

    public PhotoUrlAdapter(StorePhotoDetailAdapter storePhotoDetailAdapter, Context context, int layoutId, List list) {
        super(context, layoutId, list);
        this.owner = storePhotoDetailAdapter;
    }

    @Override
    public void onBind(InnerViewHolder holder, StorePhotoUrl bean, int i) {
        if (bean == null) {
            return;
        }

        ImageView icon = (ImageView) holder.getViewById(R.id.tmyc_store_icon_img);
        // The last argument is 8dp converted to pixels for the current screen density.
        GlideEngine.createGlideEngine().loadImage(StorePhotoDetailAdapter.contextOf(owner), bean.getUrl(), icon, UIUtils.dip2px(8.0));

        // Both branches set visibility because a recycled holder may still carry the previous
        // cell's state; GONE also removes the caption's space.
        if (TextUtils.isEmpty(bean.getValue())) {
            //隐藏
            holder.setVisibility(R.id.tmyc_tvw_store_name, View.GONE);
        } else {
            //显示
            holder.setVisibility(R.id.tmyc_tvw_store_name, View.VISIBLE);
            holder.setText(R.id.tmyc_tvw_store_name, bean.getValue());
        }
    }
}
