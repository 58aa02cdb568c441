/*
 * Runs after a plate is bound on the single-car binding screen. It writes the plate number given
 * at construction into both number fields of the car, stores the car as default if its isDefault
 * is 1, and passes the car to the view's onCarUpdated.
 */
package app.mycar.callback;

import android.content.Context;

import com.galnovex.tmyc.mycar.presenter.SingleCarBindVipPresenter;
import com.evlerel.common.api.HttpResultSubscriber;
import com.evlerel.common.data.UserProdCarBean;
import com.evlerel.common.manager.UserManager;

import contract.SingleCarBindVipContract.SingleCarBindView;

public class SingleCarBindVipCarCallback extends HttpResultSubscriber<UserProdCarBean> {

    public final SingleCarBindVipPresenter presenter;
    public final UserProdCarBean car;
    public final String plateNo;

    public SingleCarBindVipCarCallback(SingleCarBindVipPresenter presenter, boolean showLoading, Context mContext, UserProdCarBean car, String plateNo) {
        super(showLoading, mContext);
        this.presenter = presenter;
        this.car = car;
        this.plateNo = plateNo;
    }

    @Override
    public void onSuccess(UserProdCarBean data, String msg) {

        //更新某辆车
        this.car.setCarNo(this.plateNo);
        // The server response is not read, so the car shows the plate the caller passed in.
        this.car.setPlateNumber(this.plateNo);

        //存储或覆盖默认车辆
        if (this.car.getIsDefault() == 1) {
            // Only a car already flagged 1 replaces the stored default; otherwise UserManager
            // keeps its current default.
            UserManager.getInstance().setDefaultCar(this.car);
        }

        presenter.getView().onCarUpdated(this.car);
    }
}
