package callbacks;

import android.text.TextUtils;

import com.galnovex.tmyc.user.presenter.PhoneRegisterPresenter;
import com.evlerel.common.api.HttpResultSubscriber;

/**
 * Uses the base class's no-argument constructor, unlike the other callbacks, which pass a flag and
 * a context.
 */
public class PhoneRegisterSubscriber extends HttpResultSubscriber<Boolean> {
    public final PhoneRegisterPresenter presenter;

    public PhoneRegisterSubscriber(PhoneRegisterPresenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Boolean aBoolean, String s) {
        presenter.getView().onSendCodeSuccess();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        presenter.getView().onSendCodeFail(e.getMessage());
    }

    /**
     * For -30201012 the message is blanked for both the base class and onSendCodeFail.
     * onNeedVerify is called after onSendCodeFail. A null key becomes "null" and cannot match.
     */
    @Override
    public void onErrorCode(Integer key, String message, Boolean aBoolean) {
        if(TextUtils.equals("-30201012",key+"")){
            message = "";
        }
        super.onErrorCode(key, message, aBoolean);
        presenter.getView().onSendCodeFail(message);
        if(TextUtils.equals("-30201012",key+"")){
            presenter.getView().onNeedVerify();
        }
    }
}
