/*
 * Binds each cell of the store photo grid. It loads the image, shows or hides the caption, and
 * wires a tap that opens the image viewer at that cell's position.
 */
package app.store.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.galnovex.tmyc.R;
import com.galnovex.tmyc.store.data.bean.StorePhotoUrl;
import com.galnovex.tmyc.store.view.activity.StorePhotoActivity;
import com.evlerel.common.utils.UIUtils;
import com.evlerel.common.utils.adapter.InnerViewHolder;
import com.evlerel.common.utils.adapter.SimpleRecyclerAdapter;
import com.evlerel.common.utils.pictureselect.GlideEngine;

import java.util.List;

public class StorePhotoUrlAdapter extends SimpleRecyclerAdapter<StorePhotoUrl> {

    public final StorePhotoActivity activity;

    public StorePhotoUrlAdapter(StorePhotoActivity activity, Context mContext, int layoutId, List<StorePhotoUrl> mData) {
        super(mContext, layoutId, mData);
        this.activity = activity;
    }

    @Override
    public void onBind(InnerViewHolder holder, StorePhotoUrl item, int position) {
        if (item == null) {
            return;
        }

        ImageView ivStorePhoto = holder.getViewById(R.id.iv_store_photo);
        // The last argument is 8dp converted to pixels for the screen's density.
        GlideEngine.createGlideEngine().loadImage(this.activity, item.getUrl(), ivStorePhoto,
            UIUtils.dip2px(8f));

        // The caption's visibility is set on every bind, because recycled holders keep the
        // visibility of their previous item. An empty or null value hides it.
        if (TextUtils.isEmpty(item.getValue())) {
            holder.setVisibility(R.id.tv_pic_desc, View.GONE);
        } else {
            holder.setVisibility(R.id.tv_pic_desc, View.VISIBLE);
            holder.setText(R.id.tv_pic_desc, item.getValue());
        }

        // A new listener per bind captures this position. That listener indexes the activity's
        // photoUrls, so this adapter's positions must match that list.
        holder.setOnClickListener(R.id.view_0338, new PhotoPagerClickListener(this, position));
    }
}
