package callbacks;

import android.content.Context;
import android.text.TextUtils;

import com.galnovex.tmyc.user.presenter.LoginPresenter;
import com.evlerel.common.api.HttpResultSubscriber;

import contract.LoginContract;

/**
 * Login request result.
 */
public class LoginSubscriber extends HttpResultSubscriber<Boolean> {
    public final LoginPresenter presenter;

    public LoginSubscriber(LoginPresenter presenter, boolean b, Context context) {
        super(b, context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Boolean aBoolean, String s) {
        ((LoginContract.LoginView) LoginPresenter.extractView(presenter)).requestSuccess();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        ((LoginContract.LoginView) LoginPresenter.pickView(presenter)).requestFail();
    }

    /**
     * code + "" turns a null code into "null", so the comparison cannot throw. For -30201012 the
     * base class gets an empty message and the view also gets onRequestRejected after requestFail.
     */
    @Override
    public void onErrorCode(Integer code, String message, Boolean aBoolean) {
        super.onErrorCode(code, TextUtils.equals("-30201012",code+"")?"":message, aBoolean);
        ((LoginContract.LoginView) LoginPresenter.fetchView(presenter)).requestFail();
        if(TextUtils.equals("-30201012",code+"")){
            ((LoginContract.LoginView) LoginPresenter.lookupView(presenter)).onRequestRejected();
        }
    }
}
