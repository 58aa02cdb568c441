/*
 * Hands the activity template from a successful response to the presenter's view through
 * onGiftTemplate. Failures fall to the inherited HttpResultSubscriber handling.
 */
package app.main;

import com.galnovex.tmyc.coupon.data.bean.ActivityTemplateRO;
import com.galnovex.tmyc.main.presenter.MainPresenter;
import com.evlerel.common.api.HttpResultSubscriber;

/**
 * the subscriber of activity template info
 */
public class ActivityTemplateSubscriber extends HttpResultSubscriber<ActivityTemplateRO> {
    public final MainPresenter presenter;

    public ActivityTemplateSubscriber(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ActivityTemplateRO result, String msg) {
        this.presenter.getView().onGiftTemplate(result);
    }
}
