/*
 * Renders the store photo section: a title, a "全部照片" link that opens the full photo page, and a
 * horizontal strip of every store image. Each bind builds a new StorePhotoAdapter over
 * getAllImgList and passes that list both as cell data and as the preview URL list, so tap
 * positions line up with the viewer's URLs.
 */
package store.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galnovex.tmyc.R;
import com.galnovex.tmyc.store.data.bean.StorePhotoInfo;
import com.galnovex.tmyc.store.data.bean.StorePhotoUrl;
import com.galnovex.tmyc.store.data.model.StorePhotoModel;
import com.evlerel.common.utils.adapter.InnerViewHolder;
import com.evlerel.common.utils.adapter.SimpleRecyclerAdapter;
import com.evlerel.common.utils.liquid.adapter.ItemOnClickListener;
import com.evlerel.common.utils.liquid.adapter.ModelBaseAdapter;

import java.util.List;

/**
 * 门店-照片模块
 */
public class StorePhotoSectionAdapter extends ModelBaseAdapter<StorePhotoModel> {

    /**
     * Holds the strip adapter from the latest bind; refresh notifies only that one.
     */
    public SimpleRecyclerAdapter photoAdapter;

    public StorePhotoSectionAdapter(Context context) {
        super(context);
    }

    // Exposes the adapter's context to the photo item adapter
    public static Context contextOf(StorePhotoSectionAdapter adapter) {
        return adapter.mContext;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_store_photo_section;
    }

    @Override
    public void onBind(@NonNull InnerViewHolder holder, StorePhotoModel model, Context context, @Nullable ItemOnClickListener itemOnClickListener) {
        // Without photo info, the holder keeps its previous contents.
        if(model == null || model.getStorePhotoInfo() == null) return ;
        StorePhotoInfo photoInfo = model.getStorePhotoInfo();
        photoInfo.getStorePhotoROList();
        List<StorePhotoUrl> urls = photoInfo.getAllImgList();

        holder.setText(R.id.tmyc_tvw_title, "门店照片");
        holder.setText(R.id.tmyc_store_photo_all_tv, "全部照片");
        // Visibility is set on every bind so that a recycled holder shows the label.
        holder.setVisibility(R.id.tmyc_store_photo_all_tv,View.VISIBLE);


        holder.setOnClickListener(R.id.tmyc_store_photo_all_tv, new PhotoAllClickListener(this, photoInfo));

        //显示图片
        photoAdapter = new StorePhotoAdapter(this, context, R.layout.item_store_photo_grid, urls, urls);
        // A horizontal, non-reversed layout makes the photos scroll sideways as a strip.
        holder.setRecyclerAdapter(R.id.tmyc_recycler_view, (new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)), photoAdapter, null);

    }


    public void refresh() {
        // Before the first bind this does nothing.
        if (photoAdapter != null) {
            photoAdapter.notifyDataSetChanged();
        }

    }

}
