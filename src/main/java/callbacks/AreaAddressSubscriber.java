/*
 * Sends the result of an address request to the view of an AddOrEditContactInfoPresernter. On
 * success the view's onSaveSuccess gets the bean as text; on an error the base class runs first
 * and then the view's fail gets the message.
 */
package callbacks;

import android.content.Context;

import com.galnovex.tmyc.user.bean.UserProdAddressRoBean;
import com.galnovex.tmyc.user.presenter.AddOrEditContactInfoPresernter;
import com.evlerel.common.api.HttpResultSubscriber;

public class AreaAddressSubscriber extends HttpResultSubscriber<UserProdAddressRoBean> {
    public final AddOrEditContactInfoPresernter presenter;

    public AreaAddressSubscriber(AddOrEditContactInfoPresernter presernter, boolean b, Context context) {
        super(b, context);
        this.presenter = presernter;
    }

    @Override
    public void onSuccess(UserProdAddressRoBean userProdAddressRoBean, String s) {
        // The concatenation calls the bean's toString, or gives "null" when the result is null, so
        // the view gets text and not the bean.
        presenter.getView().onSaveSuccess(userProdAddressRoBean + "", s);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        presenter.getView().fail(e.getMessage());
    }
}
