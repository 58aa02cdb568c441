/*
 * Maps a numeric adapter type to a city-list adapter: 10000 yields CurrentCityAdapter, 10001
 * HotCityAdapter and 10002 GroupCityAdapter, each built with the given context. A null context or
 * any other type returns null, so callers must handle a missing adapter.
 */
package app.upkeep.adapter;

import app.citylist.CurrentCityAdapter;
import app.citylist.GroupCityAdapter;
import app.citylist.HotCityAdapter;

import android.content.Context;

import com.evlerel.common.utils.liquid.adapter.BaseAdapterService;
import com.evlerel.common.utils.liquid.adapter.IModelBaseAdapter;

public class UpkeepAdapterFactory extends BaseAdapterService {
    @Override
    public IModelBaseAdapter createAdapter(Context context, final int type) {
        if (context==null){
            return null;
        }
        switch (type){
            case 10000:
                return new CurrentCityAdapter(context);
            case 10001:
                return new HotCityAdapter(context);
            case 10002:
                return new GroupCityAdapter(context);
            default:
                return null;
        }
    }
}
