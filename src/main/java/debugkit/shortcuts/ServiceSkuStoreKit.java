/*
 * A DoKit panel entry that opens the store list through StoreHelper, filtered by one service SKU.
 */
package debugkit.shortcuts;

import android.content.Context;

import com.evlerel.common.data.bean.store.StoreHelper;
import com.evlerel.common.data.bean.store.StoreJumpData;
import com.didichuxing.doraemonkit.kit.IKit;

/**
 * DoKit入口：打开按服务sku筛选的门店列表
 */
public class ServiceSkuStoreKit implements IKit {
    @Override
    public String getName() {
        return "服务门店";
    }

    /**
     * The SKU id is hard-coded, so every tap filters by the same service.
     */
    @Override
    public void onClick(Context context) {
        // 洗车入口，按服务sku筛选门店
        StoreHelper.jumpStoreList(StoreHelper.ENTRY_WASH, new StoreJumpData().setServiceSkuId(1));
    }
}
