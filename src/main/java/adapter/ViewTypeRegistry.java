/*
 * Creates a new adapter for each view type code it knows. For example, 1012 gives a
 * StoreServiceAdapter built on the passed context.
 */
package adapter;

import android.content.Context;

import store.adapter.AppointmentAdapter;
import store.adapter.BannerAdapter;
import store.adapter.CouponAdapter;
import store.adapter.EvaluateAdapter;
import store.adapter.LiveBroadcastAdapter;
import store.adapter.MemberCardAdapter;
import store.adapter.SetMealCardAdapter;
import store.adapter.StoreInfoAdapter;
import store.adapter.StoreServiceAdapter;

import com.evlerel.common.utils.liquid.adapter.BaseAdapterService;
import com.evlerel.common.utils.liquid.adapter.IModelBaseAdapter;

/**
 * 门店详情模块：viewType（各 model 的 ModelType）对应的适配器
 */
public class ViewTypeRegistry extends BaseAdapterService {

    /**
     * Nothing is cached, so two calls with 1001 give two separate BannerAdapters.
     */
    @Override
    public IModelBaseAdapter createAdapter(Context context, int viewType) {
        // Codes 1002 to 1006, like any other unlisted code, return null, so callers must handle a
        // type that has no adapter.
        switch (viewType) {
            case 1001:
                return new BannerAdapter(context);
            case 1007:
                return new StoreInfoAdapter(context);
            case 1008:
                return new LiveBroadcastAdapter(context);
            case 1009:
                return new AppointmentAdapter(context);
            case 1010:
                return new MemberCardAdapter(context);
            case 1011:
                return new CouponAdapter(context);
            case 1012:
                return new StoreServiceAdapter(context);
            case 1013:
                return new SetMealCardAdapter(context);
            case 1014:
                return new EvaluateAdapter(context);
            default:
                return null;
        }
    }
}
