/*
 * Completes a verified login for a LoginPresenter. A UserInfoBean result goes to onLoginResult.
 * The error code -3020002 also sends the view to goPhoneRegisterFromTb, after the base class has
 * handled the code.
 */
package callbacks;

import android.content.Context;

import com.galnovex.tmyc.user.presenter.LoginPresenter;
import com.evlerel.common.api.HttpResultSubscriber;
import com.evlerel.common.data.UserInfoBean;

public class LoginVerifySubscriber extends HttpResultSubscriber<UserInfoBean> {


    public final LoginPresenter presenter;
    /**
     * Stored only to be passed on to goPhoneRegisterFromTb.
     */
    public final String token;

    public LoginVerifySubscriber(LoginPresenter presenter, boolean b, Context context,String token) {
        super(b, context);
        this.presenter = presenter;
        this.token=token;
    }

    @Override
    public void onSuccess(UserInfoBean userInfoBean, String s) {
        presenter.getView().onLoginResult(userInfoBean);
    }

    @Override
    public void onErrorCode(Integer key, String msg, UserInfoBean userInfoBean) {
        super.onErrorCode(key, msg,userInfoBean);
        // key must not be null here, because equals is called on it; the literal is boxed and the
        // values are compared.
        if(key.equals(-3020002)) {
            presenter.getView().goPhoneRegisterFromTb(userInfoBean,token);
        }
    }
}
