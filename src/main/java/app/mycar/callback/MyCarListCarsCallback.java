/*
 * Loads the cars for the car list screen. A null response is replaced with a list from ListUtils,
 * and the stored default car is cleared or updated from that list. The view's showCarList then
 * receives the result.
 */
package app.mycar.callback;

import util.ListUtils;

import android.content.Context;

import com.galnovex.tmyc.mycar.presenter.MyCarListPresenter;
import com.evlerel.common.api.HttpResultSubscriber;
import com.evlerel.common.data.UserProdCarBean;
import com.evlerel.common.manager.UserManager;

import contract.MyCarListContract.MyCarListView;

import java.util.List;

public class MyCarListCarsCallback extends HttpResultSubscriber<List<UserProdCarBean>> {

    public final MyCarListPresenter presenter;

    public MyCarListCarsCallback(MyCarListPresenter presenter, boolean showLoading, Context mContext) {
        super(showLoading, mContext);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<UserProdCarBean> data, String msg) {
        if (data == null) {
            // Swapping in a list here lets the size check and loop below run on a list rather than
            // on null.
            data = ListUtils.newList();
        }

        //存储或覆盖默认车辆
        if (data.size() == 0) {
            UserManager.getInstance().setDefaultCar(null);
        } else {
            // Each flagged car overwrites the stored default, so with two cars flagged 1 the later
            // one stays. With none flagged, the previous default is untouched.
            for (UserProdCarBean item : data) {
                if (item.getIsDefault() == 1) {
                    UserManager.getInstance().setDefaultCar(item);
                }
            }
        }

        presenter.getView().showCarList(data);
    }
}
