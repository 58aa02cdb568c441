/*
 * Binds the "merchant services" section, showing each feature string of the model as a tag in a
 * flow layout. The two static accessors expose this adapter's protected context so that
 * FeatureTagAdapter can inflate views and measure the screen.
 */
package store.adapter;

import com.galnovex.tmyc.R;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnovex.tmyc.store.data.model.StoreShopServiceModel;
import com.evlerel.common.utils.adapter.InnerViewHolder;
import com.evlerel.common.utils.liquid.adapter.ItemOnClickListener;
import com.evlerel.common.utils.liquid.adapter.ModelBaseAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;

import com.blankj.utilcode.util.CollectionUtils;

public class ShopServiceAdapter extends ModelBaseAdapter<StoreShopServiceModel> {

    public ShopServiceAdapter(Context context) {
        super(context);
    }

    /**
     * Both accessors return the same context; they are kept separate only by name.
     */
    public static Context getInflaterContext(ShopServiceAdapter adapter) {
        return adapter.mContext;
    }

    public static Context getScreenContext(ShopServiceAdapter adapter) {
        return adapter.mContext;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_store_shop_service;
    }

    @Override
    public void onBind(
            @NonNull InnerViewHolder holder,
            StoreShopServiceModel model,
            Context context,
            @Nullable ItemOnClickListener itemOnClickListener) {
        // An empty feature list returns before the title is set, so the row is left with whatever
        // its layout already shows.
        if (model == null || CollectionUtils.isEmpty(model.getFeatureList())) {
            return;
        }

        ArrayList<String> featureList = model.getFeatureList();
        TagFlowLayout tagFlowLayout = (TagFlowLayout) holder.getViewById(R.id.tagflow_layout);
        holder.setText(R.id.tv_category_name, "商家服务");
        // A fresh tag adapter is set on every bind, so the flow layout always shows the tags of
        // the model bound last.
        tagFlowLayout.setAdapter(new FeatureTagAdapter(this, featureList));

    }
}
