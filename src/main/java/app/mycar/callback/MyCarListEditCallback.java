/*
 * Applies a successful car edit to the local car object. The server's returned car codes, mileage,
 * road time and number overwrite the car's fields. The car becomes the stored default when the
 * edit option asked for it, and the view is told the car changed.
 */
package app.mycar.callback;

import android.content.Context;

import com.galnovex.tmyc.mycar.data.option.EditMyCarOption;
import com.galnovex.tmyc.mycar.presenter.MyCarListPresenter;
import com.evlerel.common.api.HttpResultSubscriber;
import com.evlerel.common.data.UserProdCarBean;
import com.evlerel.common.manager.UserManager;

import contract.MyCarListContract.MyCarListView;

public class MyCarListEditCallback extends HttpResultSubscriber<UserProdCarBean> {

    public final MyCarListPresenter presenter;
    public final UserProdCarBean car;
    public final EditMyCarOption option;

    public MyCarListEditCallback(MyCarListPresenter presenter, boolean showLoading, Context mContext, UserProdCarBean car, EditMyCarOption option) {
        super(showLoading, mContext);
        this.presenter = presenter;
        this.car = car;
        this.option = option;
    }

    @Override
    public void onSuccess(UserProdCarBean data, String msg) {
        //更新某辆车
        this.car.setVcode(data.getVcode());
        // Fields are copied one by one, so the car object the caller holds picks up the server's
        // values rather than being replaced.
        this.car.setEcode(data.getEcode());
        this.car.setMileage(data.getMileage());
        this.car.setRoadTime(data.getRoadTime());
        this.car.setCarNo(data.getCarNo());
        // The returned carNo fills both number fields, so plate number and car number stay equal.
        this.car.setPlateNumber(data.getCarNo());

        //存储或覆盖默认车辆
        if (this.option.getIsDefault() == 1) {
            UserManager.getInstance().setDefaultCar(this.car);
        }

        presenter.getView().onCarChanged(this.car);
    }
}
