package home.callback;

import android.content.Context;

import com.galnovex.tmyc.home.presenter.HomePresenter;
import com.evlerel.common.api.HttpResultSubscriber;
import com.evlerel.common.data.UserProdCarBean;
import com.evlerel.common.manager.UserManager;

/**
 * 将返回的车辆设为默认车辆
 */
public class SetDefaultCarSubscriber extends HttpResultSubscriber<UserProdCarBean> {
    public final HomePresenter presenter;

    public SetDefaultCarSubscriber(
            HomePresenter presenter,
            boolean showAll,
            Context context
    ) {
        super(showAll, context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(UserProdCarBean carBean, String msg) {
        // The car returned by the server replaces the default car in UserManager. This callback
        // refreshes no view.
        UserManager.getInstance().setDefaultCar(carBean);
    }
}
