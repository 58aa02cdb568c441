/*
 * Handles one reply of car type groups, and pageType picks the route. With 1, the reply is
 * appended to the presenter's filtered list, and on completion the presenter queries car types
 * again. With any other value, the reply goes straight to the view and no follow-up request is
 * made.
 */
package car.subscriber;

import android.content.Context;

import com.galnovex.tmyc.car.bean.CarTypeGroupBeanNew;
import com.galnovex.tmyc.car.presenter.QueryCarTypePresenter;
import com.evlerel.common.api.HttpResultSubscriber;

import java.util.List;

public class CarTypePageSubscriber extends HttpResultSubscriber<List<CarTypeGroupBeanNew>> {

    public final QueryCarTypePresenter presenter;
    public final int pageType;

    public CarTypePageSubscriber(QueryCarTypePresenter presenter, boolean showWaitDialog, Context context, int pageType) {
        super(showWaitDialog, context);
        this.presenter = presenter;
        this.pageType = pageType;
    }

    @Override
    public void onComplete() {
        super.onComplete();
        // Only page type 1 chains the second request, and it starts from completion rather than
        // from the success callback.
        if (1 == pageType) {
            presenter.queryCarTypes();
        }
    }

    @Override
    public void onSuccess(List<CarTypeGroupBeanNew> result, String msg) {
        if (1 == pageType) {
            QueryCarTypePresenter.filteredCarTypesOf(presenter).addAll(result);
        } else {
            presenter.getView().showCarTypeGroups(result);
        }
    }

    @Override
    public void onErrorCode(Integer code, String msg, List<CarTypeGroupBeanNew> result) {
        super.onErrorCode(code, msg, result);
    }


}
