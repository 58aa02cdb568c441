/*
 * Binds the horizontal photo strip of the store photo section. Each cell loads its image, shows a
 * caption only when it has one, and opens the image viewer at its own position when tapped.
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

public class StorePhotoAdapter extends SimpleRecyclerAdapter<StorePhotoUrl> {

    /**
     * The URL list that the preview listener copies into the viewer. The section adapter passes
     * the same list as the cell data, so a cell's position indexes both.
     */
    public final List urls;
    public final StorePhotoSectionAdapter owner;

    public StorePhotoAdapter(StorePhotoSectionAdapter owner, Context context, int layoutId, List list, List urls) {
        super(context, layoutId, list);
        this.owner = owner;
        this.urls = urls;
    }

    @Override
    public void onBind(InnerViewHolder holder, StorePhotoUrl bean, int i) {
        if (bean == null) {
            return;
        }

        ImageView icon = (ImageView) holder.getViewById(R.id.tmyc_store_icon_img);
        GlideEngine.createGlideEngine().loadImage(StorePhotoSectionAdapter.contextOf(owner), bean.getUrl(), icon, UIUtils.dip2px(8.0));

        if (TextUtils.isEmpty(bean.getValue())) {
            //隐藏
            holder.setVisibility(R.id.tmyc_tvw_store_name, View.GONE);
        } else {
            //显示
            holder.setVisibility(R.id.tmyc_tvw_store_name, View.VISIBLE);
            holder.setText(R.id.tmyc_tvw_store_name, bean.getValue());
        }

        // A new listener carrying the current position is attached on each bind, so a recycled
        // cell opens at its present index.
        holder.setOnClickListener(R.id.tmyc_store_layout, new ImagePreviewClickListener(this, i));
    }

}
