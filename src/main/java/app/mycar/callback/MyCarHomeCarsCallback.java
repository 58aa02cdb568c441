/*
 * Loads the user's cars for the car home screen. A null list is turned into an empty one, the
 * default car kept in UserManager is synced with the list, and the list goes to the view. The list
 * itself is not stored on the presenter.
 */
package app.mycar.callback;

import android.content.Context;

import com.galnovex.tmyc.mycar.presenter.MyCarHomePresenter;
import com.evlerel.common.api.HttpResultSubscriber;
import com.evlerel.common.data.UserProdCarBean;
import com.evlerel.common.manager.UserManager;

import contract.MyCarHomeContract.MyCarHomeView;

import java.util.ArrayList;
import java.util.List;

public class MyCarHomeCarsCallback extends HttpResultSubscriber<List<UserProdCarBean>> {

    public final MyCarHomePresenter presenter;

    public MyCarHomeCarsCallback(MyCarHomePresenter presenter, boolean showLoading, Context mContext) {
        super(showLoading, mContext);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<UserProdCarBean> data, String msg) {
        if (data == null) {
            data = new ArrayList<>();
        }

        //存储或覆盖默认车辆
        if (data.size() == 0) {
            // An empty list clears the stored default, so a car that is no longer listed is not
            // kept as the default.
            UserManager.getInstance().setDefaultCar(null);
        } else {
            // If several cars are flagged 1, the last one in the list wins. If none is flagged,
            // the old default stays.
            for (UserProdCarBean item : data) {
                if (item.getIsDefault() == 1) {
                    UserManager.getInstance().setDefaultCar(item);
                }
            }
        }

        presenter.getView().onCarListLoaded(data);
    }
}
