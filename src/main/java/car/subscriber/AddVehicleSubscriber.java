/*
 * Handles the server reply to adding a vehicle. On success it stores the returned id on the bean
 * the caller passed in, and makes that bean the default car when none is set. It then hands the
 * bean to the presenter's view. On either failure path it runs the base handling first and then
 * shows the error through the same view.
 */
package car.subscriber;

import android.content.Context;

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.LogUtils;
import com.galnovex.tmyc.car.presenter.EditVehicleInforPresenter;
import com.evlerel.common.api.HttpResultSubscriber;
import com.evlerel.common.data.UserProdCarBean;
import com.evlerel.common.manager.UserManager;

/**
 * car处理：车辆信息添加
 */

public class AddVehicleSubscriber extends HttpResultSubscriber<Long> {

    public final EditVehicleInforPresenter presenter;
    public final UserProdCarBean carBean;

    public AddVehicleSubscriber(EditVehicleInforPresenter presenter, boolean showWaitDialog, Context context, UserProdCarBean carBean) {
        super(showWaitDialog, context);
        this.presenter = presenter;
        this.carBean = carBean;
    }

    @Override
    public void onSuccess(Long result, String msg) {
        // The reply carries only the new id, so the local bean becomes the saved record once the
        // id is copied into it.
        carBean.setCarId(result);
        if (UserManager.getInstance().getDefaultCar() == null) {
            //若当前无默认车辆则设置为默认车辆
            carBean.setIsDefault(1);
            UserManager.getInstance().setDefaultCar(carBean);
            BusUtils.post("tag_mylove_car_change");
        }
        LogUtils.i(result.toString());
        presenter.getView().showUserProdCar(carBean, msg);
    }


    @Override
    public void onError(Throwable e) {
        super.onError(e);
        presenter.getView().showError(e.getMessage());
    }

    @Override
    public void onErrorCode(Integer code, String msg, Long result) {
        super.onErrorCode(code, msg, result);
        presenter.getView().showError(msg);
    }
}
