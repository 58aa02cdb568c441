/*
 * Forwards a located city from a successful response to the presenter's view through
 * onCityChanged. Both error overrides only delegate to HttpResultSubscriber, so failures and error
 * codes never reach the view here. isShow and context pass to the superclass unchanged.
 */
package app.main;

import android.content.Context;

import com.galnovex.tmyc.main.presenter.MainPresenter;
import com.evlerel.common.api.HttpResultSubscriber;
import com.evlerel.common.utils.LocationUtil;

/**
 * the subscriber of fetch city info
 */
public class CityLocationSubscriber extends HttpResultSubscriber<LocationUtil.City> {
    public final MainPresenter presenter;

    public CityLocationSubscriber(MainPresenter presenter, boolean isShow, Context context) {
        super(isShow, context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(LocationUtil.City result, String msg) {
        this.presenter.getView().onCityChanged(result);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

    @Override
    public void onErrorCode(Integer code, String msg, LocationUtil.City response) {
        super.onErrorCode(code, msg, response);
    }
}
