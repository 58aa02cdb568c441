/*
 * Runs when the server confirms a new default car on the car list screen. It flags the car passed
 * in with isDefault 1 and stores it in UserManager. It then tells the view, passing the car the
 * server returned, and finally posts the car-change bus tag.
 */
package app.mycar.callback;

import android.content.Context;

import com.blankj.utilcode.util.BusUtils;
import com.galnovex.tmyc.mycar.presenter.MyCarListPresenter;
import com.evlerel.common.api.HttpResultSubscriber;
import com.evlerel.common.data.UserProdCarBean;
import com.evlerel.common.manager.UserManager;

import contract.MyCarListContract.MyCarListView;

public class MyCarListDefaultCallback extends HttpResultSubscriber<UserProdCarBean> {

    public final MyCarListPresenter presenter;
    public final UserProdCarBean car;

    public MyCarListDefaultCallback(MyCarListPresenter presenter, boolean showLoading, Context mContext, UserProdCarBean car) {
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

        // The view gets the response object, while UserManager holds the local car passed at
        // construction, and the two may be different objects.
        presenter.getView().onCarChanged(data);

        //通知车辆变更
        BusUtils.post("tag_mylove_car_change");
    }
}
