/*
 * Completes a session login for a LoginPresenter. On success the session id from the UserInfoBean
 * is stored through SuperUtils, and then onLoginResult runs. After the base class has handled
 * error code -3020002, the view gets goPhoneRegister with the bean and the token.
 */
package callbacks;

import android.content.Context;

import com.galnovex.tmyc.user.presenter.LoginPresenter;
import com.evlerel.common.api.HttpResultSubscriber;
import com.evlerel.common.data.UserInfoBean;
import com.evlerel.common.utils.SuperUtils;

public class LoginWithSessionSubscriber extends HttpResultSubscriber<UserInfoBean> {


    public final LoginPresenter presenter;
    /**
     * Held from construction only for the goPhoneRegister call.
     */
    public final String token;

    public LoginWithSessionSubscriber(LoginPresenter presenter, boolean b, Context context,String token) {
        super(b, context);
        this.presenter = presenter;
        this.token=token;
    }

    @Override
    public void onSuccess(UserInfoBean userInfoBean, String s) {
        // The session id is stored before onLoginResult, so anything run from there already sees
        // it.
        SuperUtils.setUSessionId(userInfoBean.getSessionId());
        presenter.getView().onLoginResult(userInfoBean);
    }

    @Override
    public void onErrorCode(Integer key, String msg, UserInfoBean userInfoBean) {
        // The base class runs first for every error code, so the redirect below comes after its
        // default handling.
        super.onErrorCode(key, msg,userInfoBean);
        // key must not be null, because equals is called on it.
        if(key.equals(-3020002)) {
            presenter.getView().goPhoneRegister(userInfoBean,token);
        }
    }
}
