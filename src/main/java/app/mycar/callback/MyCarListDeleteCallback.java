/*
 * Handles a car delete request on the list screen. It always posts the car-change bus tag first.
 * Only when the server answers true does it ask the view to remove the car, using the id given at
 * construction.
 */
package app.mycar.callback;

import android.content.Context;

import com.blankj.utilcode.util.BusUtils;
import com.galnovex.tmyc.mycar.presenter.MyCarListPresenter;
import com.evlerel.common.api.HttpResultSubscriber;

import contract.MyCarListContract.MyCarListView;

public class MyCarListDeleteCallback extends HttpResultSubscriber<Boolean> {

    public final MyCarListPresenter presenter;
    public final Long carId;

    public MyCarListDeleteCallback(MyCarListPresenter presenter, boolean showLoading, Context mContext, Long carId) {
        super(showLoading, mContext);
        this.presenter = presenter;
        this.carId = carId;
    }

    @Override
    public void onSuccess(Boolean data, String msg) {

        //通知车辆变更
        BusUtils.post("tag_mylove_car_change");

        // A false answer stops here, so the view keeps the car even though the bus tag has already
        // been posted.
        if (!data) {
            return;
        }

        presenter.getView().onCarDeleted(carId);
    }
}
