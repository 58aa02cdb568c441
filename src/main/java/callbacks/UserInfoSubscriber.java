/*
 * Passes the UserInfoBean result of a user info request to the LoginPresenter view's
 * onLoginResult. Errors are left entirely to the base class.
 */
package callbacks;

import android.content.Context;

import com.galnovex.tmyc.user.presenter.LoginPresenter;
import com.evlerel.common.api.HttpResultSubscriber;
import com.evlerel.common.data.UserInfoBean;

public class UserInfoSubscriber extends HttpResultSubscriber<UserInfoBean> {


    public final LoginPresenter presenter;

    public UserInfoSubscriber(LoginPresenter presenter, boolean b, Context context) {
        super(b, context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(UserInfoBean userInfoBean, String s) {

        presenter.getView().onLoginResult(userInfoBean);
    }
}
