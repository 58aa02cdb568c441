/*
 * Passes the UserInfoBean result of a registration request to the PhoneRegisterPresenter view's
 * onLoginSuccess. Errors are handled only by the base class.
 */
package callbacks;

import android.content.Context;

import com.galnovex.tmyc.user.presenter.PhoneRegisterPresenter;
import com.evlerel.common.api.HttpResultSubscriber;
import com.evlerel.common.data.UserInfoBean;

public  class PhoneRegisterUserSubscriber extends HttpResultSubscriber<UserInfoBean> {
    public final PhoneRegisterPresenter presenter;

    public PhoneRegisterUserSubscriber(PhoneRegisterPresenter presenter, boolean b, Context context) {
        super(b, context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(UserInfoBean userInfoBean, String s) {
        presenter.getView().onLoginSuccess(userInfoBean);
    }
}
