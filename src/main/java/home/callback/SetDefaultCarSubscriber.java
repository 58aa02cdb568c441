/*
 * Scans the car list returned by the server and stores each car flagged as default in UserManager,
 * without touching the view.
 */
package home.callback;

import android.content.Context;

import com.galnovex.tmyc.home.presenter.HomePresenter;
import com.evlerel.common.api.HttpResultSubscriber;
import com.evlerel.common.data.UserProdCarBean;
import com.evlerel.common.manager.UserManager;

import java.util.List;

/**
 * 将返回的车辆设为默认车辆
 */
public class SetDefaultCarSubscriber extends HttpResultSubscriber<List<UserProdCarBean>> {
    public final HomePresenter presenter;

    public SetDefaultCarSubscriber(
            HomePresenter presenter,
            boolean showAll,
            Context context
    ) {
        // showAll and context are passed unchanged to the base constructor.
        super(showAll, context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<UserProdCarBean> cars, String msg) {
        // The car that the server marks default replaces the default car in UserManager. This
        // callback refreshes no view.
        for (UserProdCarBean carBean : cars) {
            // If several cars have isDefault 1, each call replaces the previous one, so the last
            // in list order wins; if none has it, UserManager is left as it was.
            if (carBean.getIsDefault() == 1) {
                UserManager.getInstance().setDefaultCar(carBean);
            }
        }
    }
}
