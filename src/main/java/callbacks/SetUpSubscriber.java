/*
 * Reports a settings update to the view of a SetUpPresernter. On success onUpdateResult gets the
 * server message and the stored type; on an error the base class runs first and then fail gets the
 * exception message.
 */
package callbacks;

import android.content.Context;

import com.galnovex.tmyc.user.presenter.SetUpPresernter;
import com.evlerel.common.api.HttpResultSubscriber;

/**
 * The type given at construction is returned unchanged with onUpdateResult.
 */
public class SetUpSubscriber extends HttpResultSubscriber<Boolean> {

    public final SetUpPresernter presenter;
    public final int type;

    public SetUpSubscriber(SetUpPresernter presernter, boolean b, Context context, int i) {
        super(b, context);
        this.presenter = presernter;
        this.type=i;
    }

    @Override
    public void onSuccess(Boolean aBoolean, String s) {
        // The Boolean result is ignored; the view gets only the message and the type.
        presenter.getView().onUpdateResult(s,type);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        presenter.getView().fail(e.getMessage());
    }
}
