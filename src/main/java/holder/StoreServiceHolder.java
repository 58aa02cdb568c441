/*
 * Gives the store service list adapter for view type 2000 and null for every other type, so this
 * service handles exactly one section.
 */
package holder;

import android.content.Context;

import store.adapter.StoreServiceListAdapter;

import com.evlerel.common.utils.liquid.adapter.BaseAdapterService;
import com.evlerel.common.utils.liquid.adapter.IModelBaseAdapter;

/**
 * 服务项目列表：洗车、美容两组服务（StoreServiceListModel）的适配器
 */
public class StoreServiceHolder extends BaseAdapterService {

    @Override
    public IModelBaseAdapter createAdapter(Context context, int viewType) {
        return viewType == 2000 ? new StoreServiceListAdapter(context) : null;
    }
}
