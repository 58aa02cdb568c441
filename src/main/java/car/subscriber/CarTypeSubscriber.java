/*
 * Passes the returned car type groups to the presenter's view as the recent car types. It leaves
 * alone the presenter's filtered list that the other car type subscribers fill. Both error
 * callbacks only run the base handling, so the view is not told of a failure.
 */
package car.subscriber;

import android.content.Context;

import com.galnovex.tmyc.car.bean.CarTypeGroupBeanNew;
import com.galnovex.tmyc.car.presenter.QueryCarTypePresenter;
import com.evlerel.common.api.HttpResultSubscriber;

import java.util.List;

/**
 * 车型列表
 */

public class CarTypeSubscriber extends HttpResultSubscriber<List<CarTypeGroupBeanNew>> {

    public final QueryCarTypePresenter presenter;

    public CarTypeSubscriber(QueryCarTypePresenter presenter, boolean showWaitDialog, Context context) {
        super(showWaitDialog, context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<CarTypeGroupBeanNew> result, String msg) {
        presenter.getView().showRecentCarTypes(result);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

    @Override
    public void onErrorCode(Integer code, String msg, List<CarTypeGroupBeanNew> result) {
        super.onErrorCode(code, msg, result);
    }
}
