/*
 * Receives car type groups and appends them to the presenter's filtered list. It then shows that
 * whole accumulated list, not only the new reply. Both error callbacks only defer to the base
 * subscriber, so the view is not told of a failure here.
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

public class CarTypeListSubscriber extends HttpResultSubscriber<List<CarTypeGroupBeanNew>> {

    public final QueryCarTypePresenter presenter;

    public CarTypeListSubscriber(QueryCarTypePresenter presenter, boolean showWaitDialog, Context context) {
        super(showWaitDialog, context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<CarTypeGroupBeanNew> result, String msg) {
        // Appending rather than replacing keeps groups the presenter already holds in front of the
        // new ones.
        QueryCarTypePresenter.filteredCarTypesOf(presenter).addAll(result);
        presenter.getView().showCarTypeGroups(QueryCarTypePresenter.filteredCarTypesOf(presenter));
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
