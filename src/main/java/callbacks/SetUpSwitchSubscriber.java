/*
 * Reports a Boolean settings response to the view of a SetUpPresernter through onLogout, together
 * with the server message. On an error the base class runs first and then fail gets the exception
 * message.
 */
package callbacks;

import android.content.Context;

import com.galnovex.tmyc.user.presenter.SetUpPresernter;
import com.evlerel.common.api.HttpResultSubscriber;

public class SetUpSwitchSubscriber extends HttpResultSubscriber<Boolean> {


    public final SetUpPresernter presenter;

    public SetUpSwitchSubscriber(SetUpPresernter presernter, boolean b, Context context) {
        super(b, context);
        this.presenter = presernter;
    }

    /**
     * The Boolean may be null and is passed to onLogout as is.
     */
    @Override
    public void onSuccess(Boolean aBoolean, String s) {
        presenter.getView().onLogout(aBoolean,s);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        presenter.getView().fail(e.getMessage());
    }
}
