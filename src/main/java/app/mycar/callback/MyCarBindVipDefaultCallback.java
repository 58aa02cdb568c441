/*
 * Runs after the server accepts a car as the default. It marks the car passed at construction with
 * isDefault 1, stores it as the user's default in UserManager, and posts the car-change tag on
 * BusUtils so subscribers can refresh.
 */
package app.mycar.callback;

import android.content.Context;

import com.blankj.utilcode.util.BusUtils;
import com.galnovex.tmyc.mycar.presenter.MyCarBindVipPresenter;
import com.evlerel.common.api.HttpResultSubscriber;
import com.evlerel.common.data.UserProdCarBean;
import com.evlerel.common.manager.UserManager;

public class MyCarBindVipDefaultCallback extends HttpResultSubscriber< UserProdCarBean> {

    public final MyCarBindVipPresenter presenter;
    public final UserProdCarBean car;

    public MyCarBindVipDefaultCallback(MyCarBindVipPresenter presenter, boolean showLoading, Context mContext, UserProdCarBean car) {
        super(showLoading, mContext);
        this.presenter = presenter;
        this.car = car;
    }

    @Override
    public void onSuccess(UserProdCarBean data, String msg) {

        //更新某辆车
        this.car.setIsDefault(1);

        //存储或覆盖默认车辆
        UserManager.getInstance().setDefaultCar(this.car);

        // This callback does not touch the presenter's view, so screens learn of the change
        // through this bus tag.
        BusUtils.post("tag_mylove_car_change");
    }
}
