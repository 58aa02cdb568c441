/*
 * Reports the result of a contact delete to the view of an AddOrEditContactInfoPresernter. On
 * success onDeleteSuccess gets the server message; on an error the base class runs first and then
 * fail gets the exception message.
 */
package callbacks;

import android.content.Context;

import com.galnovex.tmyc.user.presenter.AddOrEditContactInfoPresernter;
import com.evlerel.common.api.HttpResultSubscriber;

public class ContactDeleteSubscriber extends HttpResultSubscriber<Object> {
    public final AddOrEditContactInfoPresernter presenter;

    public ContactDeleteSubscriber(AddOrEditContactInfoPresernter presernter, boolean b, Context context) {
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
        // Only the message s reaches the view; the Object result is dropped.
        presenter.getView().onDeleteSuccess(s);
    }
}
