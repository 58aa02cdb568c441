/*
 * Delivers the list of contacts to the view of a SelectContactPresernter. On success the list goes
 * unchanged to onContactsLoaded; on an error the base class handles it and then fail gets the
 * exception message.
 */
package callbacks;

import android.content.Context;

import com.galnovex.tmyc.user.bean.UserProdAddressRoBean;
import com.galnovex.tmyc.user.presenter.SelectContactPresernter;
import com.evlerel.common.api.HttpResultSubscriber;

import java.util.List;

public class SelectContactSubscriber extends HttpResultSubscriber<List<UserProdAddressRoBean>> {

    public final SelectContactPresernter presenter;

    public SelectContactSubscriber(SelectContactPresernter presernter, boolean b, Context context) {
        super(b, context);
        this.presenter = presernter;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        presenter.getView().fail(e.getMessage());
    }

    @Override
    public void onSuccess(List<UserProdAddressRoBean> offsetPager, String s) {
        // The list is passed as received, with no copy or null check, so the view has to cope with
        // a null or empty list.
        presenter.getView().onContactsLoaded(offsetPager);
    }
}
