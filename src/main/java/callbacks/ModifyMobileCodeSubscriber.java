package callbacks;

import android.content.Context;
import android.text.TextUtils;

import com.galnovex.tmyc.user.presenter.ModifyMobileNumberPresernter;
import com.evlerel.common.api.HttpResultSubscriber;

/**
 * Result of requesting a code for the mobile change.
 */
public class ModifyMobileCodeSubscriber extends HttpResultSubscriber<Boolean> {
    public final ModifyMobileNumberPresernter presenter;

    public ModifyMobileCodeSubscriber(ModifyMobileNumberPresernter presernter, boolean b, Context context) {
        super(b, context);
        this.presenter = presernter;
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
     * code + "" avoids a throw on a null key. For -30201012 the message is blanked before both the
     * base class and onSendCodeFail see it, and onNeedVerify follows onSendCodeFail.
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
