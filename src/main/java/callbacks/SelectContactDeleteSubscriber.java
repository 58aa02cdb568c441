/*
 * Reports the result of a contact delete to the view of a SelectContactPresernter. On success
 * onDeleteSuccess gets the server message; on an error the base class runs first and then fail
 * gets the message.
 */
package callbacks;

import android.content.Context;

import com.galnovex.tmyc.user.presenter.SelectContactPresernter;
import com.evlerel.common.api.HttpResultSubscriber;

public class SelectContactDeleteSubscriber extends HttpResultSubscriber<Object> {
    public final SelectContactPresernter presenter;

    public SelectContactDeleteSubscriber(SelectContactPresernter presernter, boolean b, Context context) {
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
        // The Object result is dropped; only s goes on.
        presenter.getView().onDeleteSuccess(s);

    }
}
