/*
 * Builds the adapter for each section of the store detail page from its view-type code: 2001 gives
 * photos, 2002 other stores and 2003 shop service tags.
 */
package holder;

import android.content.Context;

import store.adapter.ShopServiceAdapter;
import store.adapter.StoreOtherAdapter;
import store.adapter.StorePhotoSectionAdapter;

import com.evlerel.common.utils.liquid.adapter.BaseAdapterService;
import com.evlerel.common.utils.liquid.adapter.IModelBaseAdapter;

/**
 * 服务详情：照片、门店服务标签、其他门店三个模块的适配器
 */
public class StoreDetailHolder extends BaseAdapterService {

    @Override
    public IModelBaseAdapter createAdapter(Context context, int viewType) {
        switch (viewType) {
            case 2001:
                return new StorePhotoSectionAdapter(context);
            case 2002:
                return new StoreOtherAdapter(context);
            case 2003:
                return new ShopServiceAdapter(context);
            default:
                // Any other code gives null.
                return null;
        }
    }
}
