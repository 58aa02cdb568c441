/*
 * Drives the photo detail page: a four-column grid of category tabs above a two-column photo grid.
 * Each bind rebuilds the tab list with a synthetic "全部" entry first, carries the earlier selection
 * over by name, and fills the shared URL list from the chosen category. Tab taps go through
 * PhotoTypeClickListener, which changes selectedType and urls in place and refreshes typeAdapter
 * and urlAdapter.
 */
package store.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnovex.tmyc.R;
import com.galnovex.tmyc.store.data.bean.StorePhotoInfo;
import com.galnovex.tmyc.store.data.bean.StorePhotoRO;
import com.galnovex.tmyc.store.data.bean.StorePhotoUrl;
import com.galnovex.tmyc.store.data.model.StorePhotoDetialModel;
import com.evlerel.common.utils.adapter.InnerViewHolder;
import com.evlerel.common.utils.adapter.SimpleRecyclerAdapter;
import com.evlerel.common.utils.liquid.adapter.ItemOnClickListener;
import com.evlerel.common.utils.liquid.adapter.ModelBaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 门店-照片详情列表
 */
public class StorePhotoDetailAdapter extends ModelBaseAdapter<StorePhotoDetialModel> {

    /**
     * Both child adapters are recreated on every bind. Listeners reach them through these fields,
     * so the fields stay null until the first bind.
     */
    public SimpleRecyclerAdapter typeAdapter;
    public SimpleRecyclerAdapter urlAdapter;

    /**
     * Null until the first bind; after that it is set to an entry of types.
     */
    public StorePhotoRO selectedType = null;
    /**
     * Created once, then cleared and refilled but never replaced, because PhotoUrlAdapter holds
     * this same list.
     */
    public List<StorePhotoUrl> urls = null;
    public List<StorePhotoRO> types = null;

    public StorePhotoDetailAdapter(Context context) {
        super(context);
    }

    /**
     * These static helpers let the tab, photo and click classes reach this adapter's state and
     * context.
     */
    public static void bindPhotoType(StorePhotoDetailAdapter adapter, InnerViewHolder holder, StorePhotoRO photoType) {
        adapter.bindType(holder, photoType);
    }

    public static StorePhotoRO getSelectedType(StorePhotoDetailAdapter adapter) {
        return adapter.selectedType;
    }

    public static SimpleRecyclerAdapter getTypeAdapter(StorePhotoDetailAdapter adapter) {
        return adapter.typeAdapter;
    }

    public static SimpleRecyclerAdapter getUrlAdapter(StorePhotoDetailAdapter adapter) {
        return adapter.urlAdapter;
    }

    public static Context contextOf(StorePhotoDetailAdapter adapter) {
        return adapter.mContext;
    }

    public static StorePhotoRO setSelectedType(StorePhotoDetailAdapter adapter, StorePhotoRO photoType) {
        adapter.selectedType = photoType;
        return photoType;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_store_photo_section;
    }

    @Override
    public void onBind(@NonNull InnerViewHolder holder, StorePhotoDetialModel model, Context context, @Nullable ItemOnClickListener itemOnClickListener) {
        // A model without photo info leaves the holder unchanged. The category list must be
        // non-null, because addAll below throws on null.
        if (model == null || model.getStorePhotoInfo() == null) return;
        StorePhotoInfo photoInfo = model.getStorePhotoInfo();
        List<StorePhotoRO> photoROList = photoInfo.getStorePhotoROList();

        //业务数据处理
        if (types == null) {
            types = new ArrayList<>();
        }
        types.clear();

        // Example: categories [Interior, Exterior] become tabs [全部, Interior, Exterior], and 全部
        // holds every image from getAllImgList.
        StorePhotoRO allTypes = new StorePhotoRO();
        allTypes.setPhotoTypeName("全部");
        allTypes.setPhotoUrls(photoInfo.getAllImgList());
        types.add(allTypes);

        types.addAll(photoROList);

        // The first bind defaults to the "全部" tab. Later binds pick the new entry with the earlier selection's name.
        StorePhotoRO previousType = selectedType;
        selectedType = types.get(0);
        // If the earlier selection was named "Exterior", the new Exterior entry is chosen; if no
        // entry has that name, the selection stays on 全部.
        if (previousType != null) {
            for (StorePhotoRO type : types) {
                if (previousType.getPhotoTypeName().equals(type.getPhotoTypeName())) {
                    selectedType = type;
                    break;
                }
            }
        }

        //顶部的分类标题
        typeAdapter = new PhotoTypeAdapter(this, context, R.layout.item_photo_type, types);
        holder.setRecyclerAdapter(R.id.tmyc_recycler_view_type, (new GridLayoutManager(context, 4)), typeAdapter, null);
        RecyclerView recyclerViewType = (RecyclerView) holder.getViewById(R.id.tmyc_recycler_view_type);

        //底部的图片
        if (urls == null) {
            urls = new ArrayList<>();
        }
        urls.clear();
        // The photo grid starts on the chosen category's photos, so a rebind keeps showing the tab
        // that was open.
        urls.addAll(selectedType.getPhotoUrls());
        urlAdapter = new PhotoUrlAdapter(this, context, R.layout.item_photo_url, urls);
        holder.setRecyclerAdapter(R.id.tmyc_recycler_view, (new GridLayoutManager(context, 2)), urlAdapter, null);
        RecyclerView recyclerViewUrl = (RecyclerView) holder.getViewById(R.id.tmyc_recycler_view);
    }

    private void bindType(InnerViewHolder holder, StorePhotoRO photoType) {
        TextView typeView = (TextView) holder.getViewById(R.id.tmyc_tvw_store_name);
        // Tabs are highlighted by name match, as in PhotoTypeClickListener. The selected tab gets
        // size 14 text and the others 12, and both branches set styling so recycled tabs lose
        // stale state.
        if (selectedType.getPhotoTypeName().equals(photoType.getPhotoTypeName())) {
            typeView.setSelected(true);
            typeView.setTextSize(14);
        } else {
            typeView.setSelected(false);
            typeView.setTextSize(12);
        }

        holder.setText(R.id.tmyc_tvw_store_name, photoType.getPhotoTypeName());
        holder.setOnClickListener(R.id.tmyc_tvw_store_name, new PhotoTypeClickListener(this, photoType, typeView));

    }


}
