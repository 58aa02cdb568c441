/*
 * Loads the user's cars for the single-car binding screen. A null response is replaced by an empty
 * list, which is stored on the presenter's cars field. The default car in UserManager is cleared
 * or updated from it, and the same list goes to the view's showCarList.
 */
package app.mycar.callback;

import android.content.Context;

import com.galnovex.tmyc.mycar.presenter.SingleCarBindVipPresenter;
import com.evlerel.common.api.HttpResultSubscriber;
import com.evlerel.common.data.UserProdCarBean;
import com.evlerel.common.manager.UserManager;

import contract.SingleCarBindVipContract.SingleCarBindView;

import java.util.ArrayList;
import java.util.List;

public class SingleCarBindVipCarsCallback extends HttpResultSubscriber<List<UserProdCarBean>> {

    public final SingleCarBindVipPresenter presenter;

    public SingleCarBindVipCarsCallback(SingleCarBindVipPresenter presenter, boolean showLoading, Context mContext) {
        super(showLoading, mContext);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<UserProdCarBean> data, String msg) {

        // The null check runs before the list is stored, so neither presenter.cars nor the view
        // gets null from this path.
        if (data == null) {
            data = new ArrayList<>();
        }

        //设置车辆
        presenter.cars = data;

        //存储或覆盖默认车辆
        if (data.size() == 0) {
            // An empty list leaves no default, so the stored default car is cleared.
            UserManager.getInstance().setDefaultCar(null);
        } else {
            // Every car flagged 1 is stored in turn, so the last flagged car in the list ends up
            // as default. A list with no flagged car keeps the earlier default.
            for (UserProdCarBean item : data) {
                if (item.getIsDefault() == 1) {
                    UserManager.getInstance().setDefaultCar(item);
                }
            }
        }

        presenter.getView().showCarList(data);
    }
}
