/*
 * Copies the mileage-based upkeep recommendation onto the shared car-info model and updates the
 * car info view.
 */
package home.callback;

import com.galnovex.tmyc.home.data.bean.UpkeepRecommendByMileageRO;
import com.galnovex.tmyc.home.data.model.CarInfoModel;
import com.galnovex.tmyc.home.presenter.HomePresenter;
import com.evlerel.common.api.HttpResultSubscriber;

public class UpkeepRecommendSubscriber extends HttpResultSubscriber<UpkeepRecommendByMileageRO> {
    public final HomePresenter presenter;
    public final CarInfoModel carInfo;

    public UpkeepRecommendSubscriber(HomePresenter presenter, CarInfoModel carInfo) {
        super();
        this.presenter = presenter;
        this.carInfo = carInfo;
    }

    @Override
    public void onSuccess(UpkeepRecommendByMileageRO upkeepRecommendRO, String msg) {
        // A present response sets both the name list and the title text as returned, even if
        // either is null; a null response clears both, so no recommendation from an earlier call
        // is left.
        if (upkeepRecommendRO != null) {
            carInfo.setRecommendUpkeepList(upkeepRecommendRO.getUpkeepNameList());
            carInfo.setRecommendUpkeepTitle(upkeepRecommendRO.getCopy());
        } else {
            carInfo.setRecommendUpkeepList(null);
            carInfo.setRecommendUpkeepTitle(null);
        }
        // The view update runs in both cases.
        presenter.getView().updateCarInfo(carInfo);
    }
}
