/*
 * Loads the user's car list for the VIP binding screen. A null response becomes an empty list,
 * which is stored on the presenter's cars field. The default car shared through UserManager is
 * then cleared or replaced, and the view receives the same list.
 */
package app.mycar.callback;

import android.content.Context;

import com.galnovex.tmyc.mycar.presenter.MyCarBindVipPresenter;
import com.evlerel.common.api.HttpResultSubscriber;
import com.evlerel.common.data.UserProdCarBean;
import com.evlerel.common.manager.UserManager;

import contract.MyCarBindVipContract.BindVipView;

import java.util.ArrayList;
import java.util.List;

public class MyCarBindVipCarsCallback extends HttpResultSubscriber<List<UserProdCarBean>> {

    public final MyCarBindVipPresenter presenter;

    public MyCarBindVipCarsCallback(MyCarBindVipPresenter presenter, boolean showLoading, Context mContext) {
        super(showLoading, mContext);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<UserProdCarBean> data, String msg) {

        // Replacing null here means the presenter, the loop and the view all get a non-null list.
        if (data == null) {
            data = new ArrayList<>();
        }

        //设置车辆
        presenter.cars = data;

        //存储或覆盖默认车辆
        if (data.size() == 0) {
            // No cars means no default, so the stored default is cleared.
            UserManager.getInstance().setDefaultCar(null);
        } else {
            // Each car with isDefault 1 is stored in turn, so if two are flagged, the later one in
            // the list ends up as default. If none is flagged, the previous default is kept.
            for (UserProdCarBean item : data) {
                if (item.getIsDefault() == 1) {
                    UserManager.getInstance().setDefaultCar(item);
                }
            }
        }

        presenter.getView().onCarListLoaded(data);
    }
}
