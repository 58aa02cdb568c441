package home.callback;

import text.StringUtils;

import com.galnovex.tmyc.home.data.bean.CarOwnerCountRO;
import com.galnovex.tmyc.home.data.model.CarInfoModel;
import com.galnovex.tmyc.home.presenter.HomePresenter;
import com.evlerel.common.api.HttpResultSubscriber;

public class CarOwnerCountSubscriber extends HttpResultSubscriber<CarOwnerCountRO> {
    public final HomePresenter presenter;
    public final CarInfoModel carInfo;

    public CarOwnerCountSubscriber(HomePresenter presenter, CarInfoModel carInfo) {
        super();
        this.presenter = presenter;
        this.carInfo = carInfo;
    }

    @Override
    public void onSuccess(CarOwnerCountRO carOwnerCountRO, String msg) {
        // Stays null unless the response exists and StringUtils.isNotEmpty accepts the count string. The view is
        // refreshed in either case, so an earlier count is cleared.
        String carOwnerCountStr = null;
        if (carOwnerCountRO != null && StringUtils.isNotEmpty(carOwnerCountRO.getCarOwnerCount())) {
            carOwnerCountStr = carOwnerCountRO.getCarOwnerCount();
        }
        carInfo.setCarOwnerCountStr(carOwnerCountStr);
        presenter.getView().showCarInfo(carInfo);
    }
}
