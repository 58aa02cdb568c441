/*
 * Hands the outcome of a contact save request to the view of an AddOrEditContactInfoPresernter. On
 * an error the base class handles it first and then the view's fail gets the message; on success
 * the view's onSaveSuccess gets the result.
 */
package callbacks;

import android.content.Context;

import com.galnovex.tmyc.user.presenter.AddOrEditContactInfoPresernter;
import com.evlerel.common.api.HttpResultSubscriber;

public class AddContactSubscriber extends HttpResultSubscriber<Object> {
    public final AddOrEditContactInfoPresernter presenter;

    public AddContactSubscriber(AddOrEditContactInfoPresernter presernter, boolean b, Context context) {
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
        // o + "" turns a null result into "null", so onSaveSuccess gets a String.
        presenter.getView().onSaveSuccess(o + "", s);
    }
}
