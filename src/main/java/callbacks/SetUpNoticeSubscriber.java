/*
 * Shows the response of a notice request through the view of a SetUpPresernter. On success
 * showPhoneNumber gets the result as text; on an error the base class runs first and then fail
 * gets the message.
 */
package callbacks;

import android.content.Context;

import com.galnovex.tmyc.user.presenter.SetUpPresernter;
import com.evlerel.common.api.HttpResultSubscriber;

public class SetUpNoticeSubscriber extends HttpResultSubscriber<Object> {


    public final SetUpPresernter presenter;

    public SetUpNoticeSubscriber(SetUpPresernter presernter, boolean b, Context context) {
        super(b, context);
        this.presenter = presernter;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        presenter.getView().fail(e.getMessage());
    }

    @Override
    public void onSuccess(Object o, String s) {
        // o + "" gives "null" when the result is null.
        presenter.getView().showPhoneNumber(o + "");

    }
}
