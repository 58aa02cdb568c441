/*
 * The main screen's view contract: areas, the current city, a gift template and the unread count,
 * all delivered as one-way callbacks.
 */
package contract;

import com.galnovex.tmyc.coupon.data.bean.ActivityTemplateRO;
import com.evlerel.common.data.Area;
import com.evlerel.common.mvp.IBaseView;
import com.evlerel.common.utils.LocationUtil;

import java.util.List;

public interface MainContract {

    /**
     * What MainPresenter's subscribers hand back to the main screen.
     */
    interface MainView extends IBaseView {
        void onAreasLoaded(List<Area> areas);

        void onCityChanged(LocationUtil.City city);

        void onGiftTemplate(ActivityTemplateRO template);

        /**
         * This is a boxed Integer, so a null value is allowed by the type.
         */
        void onUnreadCountChanged(Integer count);
    }
}
