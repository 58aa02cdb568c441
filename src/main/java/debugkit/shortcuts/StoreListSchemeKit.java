/*
 * A DoKit panel entry that opens the store list through a scheme string instead of a route
 * constant.
 */
package debugkit.shortcuts;

import android.content.Context;

import com.evlerel.common.utils.SchemeRouteUtils;
import com.didichuxing.doraemonkit.kit.IKit;

/**
 * DoKit入口：经scheme路由打开门店列表
 */
public class StoreListSchemeKit implements IKit {
    @Override
    public String getName() {
        return "门店列表scheme";
    }

    @Override
    public void onClick(Context context) {
        // The "as" parameter holds JSON with a list type and a SKU id array; quotes are escaped
        // for Java.
        SchemeRouteUtils.execute("tmyc://store/storelist?as={\"arg\":{\"storeListType\":1,\"serviceSkuId\":[1]}}");
    }
}
