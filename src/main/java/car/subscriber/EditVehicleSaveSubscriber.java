/*
 * Handles the server reply to saving vehicle details. It shows the returned car on the presenter's
 * view, or, after the base handling has run, the error message on failure.
 */
package car.subscriber;

import android.content.Context;

import com.blankj.utilcode.util.BusUtils;
import com.galnovex.tmyc.car.presenter.EditVehicleInforPresenter;
import com.evlerel.common.api.HttpResultSubscriber;
import com.evlerel.common.data.UserProdCarBean;
import com.evlerel.common.manager.UserManager;

/**
 * car处理：车辆信息编辑
 */

public class EditVehicleSaveSubscriber extends HttpResultSubscriber<UserProdCarBean> {

    public final EditVehicleInforPresenter presenter;
    public final UserProdCarBean bean;

    public EditVehicleSaveSubscriber(EditVehicleInforPresenter presenter, boolean showWaitDialog, Context context, UserProdCarBean bean) {
        super(showWaitDialog, context);
        this.presenter = presenter;
        this.bean = bean;
    }

    @Override
    public void onSuccess(UserProdCarBean result, String msg) {
        // Only a bean passed in without a car id can become the default, and only when no default
        // exists yet. Saving a bean that already has an id never changes the default. The bean
        // stored is the server's returned one, not the local one.
        if (UserManager.getInstance().getDefaultCar() == null && bean.getCarId() == null) {
            //若当前无默认车辆则设置为默认车辆
            UserManager.getInstance().setDefaultCar(result);
            BusUtils.post("tag_mylove_car_change");
        }
        presenter.getView().showUserProdCar(result, msg);
    }


    @Override
    public void onError(Throwable e) {
        super.onError(e);
        presenter.getView().showError(e.getMessage());
    }

    @Override
    public void onErrorCode(Integer code, String msg, UserProdCarBean result) {
        super.onErrorCode(code, msg, result);
        presenter.getView().showError(msg);
    }
}
