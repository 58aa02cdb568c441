/*
 * Maps a home-page model's view type to an adapter for that row. createAdapter builds a new
 * IModelBaseAdapter with the given Context on every call.
 */
package modules;

import android.content.Context;

import app.home.adapter.BannerAdapter;
import app.home.adapter.CarInfoAdapter;
import app.home.adapter.GuideAdapter;
import app.home.adapter.IconSectionAdapter;
import app.home.adapter.StoreListAdapter;
import app.home.adapter.StudyRoomAdapter;
import app.home.adapter.TopBarAdapter;

import com.evlerel.common.utils.liquid.adapter.BaseAdapterService;
import com.evlerel.common.utils.liquid.adapter.IModelBaseAdapter;

/**
 * 首页模块：viewType（各 model 的 ModelType）对应的适配器
 */
public class HomeViewTypes extends BaseAdapterService {

    @Override
    public IModelBaseAdapter createAdapter(Context context, int viewType) {
        // The codes run consecutively from 1000 to 1006, one per adapter; for example, viewType
        // 1003 yields a GuideAdapter.
        switch (viewType) {
            case 1000:
                return new TopBarAdapter(context);
            case 1001:
                return new BannerAdapter(context);
            case 1002:
                return new IconSectionAdapter(context);
            case 1003:
                return new GuideAdapter(context);
            case 1004:
                return new StudyRoomAdapter(context);
            case 1005:
                return new StoreListAdapter(context);
            case 1006:
                return new CarInfoAdapter(context);
            // Any other code, such as 999 or 1007, returns null, so a caller must handle a type
            // this module doesn't know.
            default:
                return null;
        }
    }
}
