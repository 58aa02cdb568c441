/*
 * Copies the fields the server returns after a car edit onto the local car object. When the edit
 * option marks the car default, it also makes that car the default in UserManager. The presenter's
 * view is not refreshed here.
 */
package home.callback;

import android.content.Context;

import com.galnovex.tmyc.home.presenter.HomePresenter;
import com.galnovex.tmyc.mycar.data.option.EditMyCarOption;
import com.evlerel.common.api.HttpResultSubscriber;
import com.evlerel.common.data.UserProdCarBean;
import com.evlerel.common.manager.UserManager;

/**
 * 编辑车辆信息后同步本地车辆数据
 */
public class SaveMyCarSubscriber extends HttpResultSubscriber<UserProdCarBean> {
    public final HomePresenter presenter;
    public final UserProdCarBean car;
    public final EditMyCarOption option;

    public SaveMyCarSubscriber(
            HomePresenter presenter,
            boolean showAll,
            Context context,
            UserProdCarBean car,
            EditMyCarOption option
    ) {
        // showAll and context are passed unchanged to the base constructor.
        super(showAll, context);
        this.presenter = presenter;
        this.car = car;
        this.option = option;
    }

    @Override
    public void onSuccess(UserProdCarBean carBean, String msg) {
        car.setVcode(carBean.getVcode());
        car.setEcode(carBean.getEcode());
        car.setMileage(carBean.getMileage());
        car.setRoadTime(carBean.getRoadTime());
        car.setCarNo(carBean.getCarNo());
        // The plate number takes the server's carNo value, so both fields hold the same string
        // after a save.
        car.setPlateNumber(carBean.getCarNo());
        // The flag is read from the edit option sent with the request, not from the response; only
        // the value 1 triggers the update.
        if (option.getIsDefault() == 1) {
            UserManager.getInstance().setDefaultCar(car);
        }
    }
}
