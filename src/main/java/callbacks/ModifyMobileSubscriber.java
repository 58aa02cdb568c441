package callbacks;

import android.content.Context;

import com.galnovex.tmyc.user.presenter.ModifyMobileNumberPresernter;
import com.evlerel.common.api.HttpResultSubscriber;

import contract.ModifyMobileNumberContract;

/**
 * Keeps the requested number so it can be reported back on success.
 */
public class ModifyMobileSubscriber extends HttpResultSubscriber<Object> {
    public final ModifyMobileNumberPresernter presenter;
    public final String mobile;

    public ModifyMobileSubscriber(ModifyMobileNumberPresernter presernter, boolean b, Context context, String mobile) {
        super(b, context);
        this.presenter = presernter;
        this.mobile = mobile;
    }

    /**
     * The base class handles the error first. The view gets the possibly null message.
     */
    @Override
    public void onError(Throwable e) {
        super.onError(e);
        ((ModifyMobileNumberContract.ModifyMobileNumberView) presenter.getView()).onSendCodeFail(e.getMessage());
    }

    /**
     * The body is ignored; the view receives the number given at construction.
     */
    @Override
    public void onSuccess(Object o, String s) {
        ((ModifyMobileNumberContract.ModifyMobileNumberView) presenter.getView()).onModifySuccess(mobile);
    }
}
