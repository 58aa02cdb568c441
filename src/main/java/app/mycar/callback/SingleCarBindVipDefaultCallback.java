/*
 * Confirms a car as default on the single-car binding screen. The car passed in is flagged with
 * isDefault 1 and stored in UserManager. The car-change bus tag is then posted, and the view is
 * told to skip binding.
 */
package app.mycar.callback;

import android.content.Context;

import com.blankj.utilcode.util.BusUtils;
import com.galnovex.tmyc.mycar.presenter.SingleCarBindVipPresenter;
import com.evlerel.common.api.HttpResultSubscriber;
import com.evlerel.common.data.UserProdCarBean;
import com.evlerel.common.manager.UserManager;

import contract.SingleCarBindVipContract.SingleCarBindView;

public class SingleCarBindVipDefaultCallback extends HttpResultSubscriber< UserProdCarBean> {

    public final SingleCarBindVipPresenter presenter;
    public final UserProdCarBean car;

    public SingleCarBindVipDefaultCallback(SingleCarBindVipPresenter presenter, boolean showLoading, Context mContext, UserProdCarBean car) {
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

        // Subscribers to this tag are notified before the view moves on, so both see the same
        // stored default.
        BusUtils.post("tag_mylove_car_change");

        // onSkipBind runs after the default is stored and the tag is posted, so anything it
        // triggers already sees the new default.
        presenter.getView().onSkipBind();
    }
}
