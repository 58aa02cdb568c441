/*
 * Defines the view side of the car type screen. It receives grouped car types and recently used
 * car types to display, and exposes a Context.
 */
package car.contract;

import android.content.Context;

import com.galnovex.tmyc.car.bean.CarTypeGroupBeanNew;
import com.evlerel.common.mvp.IBaseView;

import java.util.List;

public interface CarTypeContract {
    interface CarTypeView extends IBaseView {
        void showCarTypeGroups(List<CarTypeGroupBeanNew> carTypeGroups);

        void showRecentCarTypes(List<CarTypeGroupBeanNew> carTypes);

        Context getContext();
    }
}
