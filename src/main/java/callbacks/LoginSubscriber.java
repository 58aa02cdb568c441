package callbacks;

import android.content.Context;
import android.text.TextUtils;

import com.galnovex.tmyc.user.presenter.LoginPresenter;
import com.evlerel.common.api.HttpResultSubscriber;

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
        presenter.getView().showVerifyCode();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        presenter.getView().enableResendButton();
    }

    /**
     * code + "" turns a null code into "null", so the comparison cannot throw. For -30201012 the
     * base class gets an empty message and the view also gets showDialog after enableResendButton.
     */
    @Override
    public void onErrorCode(Integer code, String message, Boolean aBoolean) {
        super.onErrorCode(code, TextUtils.equals("-30201012",code+"")?"":message, aBoolean);
        presenter.getView().enableResendButton();
        if(TextUtils.equals("-30201012",code+"")){
            presenter.getView().showDialog();
        }
    }
}
