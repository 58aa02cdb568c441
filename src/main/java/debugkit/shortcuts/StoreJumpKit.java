/*
 * A DoKit panel entry that asks StoreHelper for the store tab entry.
 */
package debugkit.shortcuts;

import android.content.Context;

import com.evlerel.common.data.bean.store.StoreHelper;
import com.didichuxing.doraemonkit.kit.IKit;

/**
 * DoKit入口：经StoreHelper切换到首页的门店标签
 */
public class StoreJumpKit implements IKit {
    @Override
    public String getName() {
        return "门店TAB";
    }

    @Override
    public void onClick(Context context) {
        // Passes no jump data, so nothing about stores is preset.
        StoreHelper.jumpStoreList(StoreHelper.ENTRY_STORE_TAB, null);
    }
}
