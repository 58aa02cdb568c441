/*
 * Sends the result of a mobile number change to the view of a ModifyMobileNumberPresernter. On
 * success onModifySuccess gets the number given at construction; on an error the base class runs
 * first and then onSendCodeFail gets the message.
 */
package callbacks;

import android.content.Context;

import com.galnovex.tmyc.user.presenter.ModifyMobileNumberPresernter;
import com.evlerel.common.api.HttpResultSubscriber;

public class ModifyMobileSubscriber extends HttpResultSubscriber<Object> {
    public final ModifyMobileNumberPresernter presenter;
    /**
     * The response body is ignored, so this stored number is what the view gets on success.
     */
    public final String mobile;

    public ModifyMobileSubscriber(ModifyMobileNumberPresernter presernter, boolean b, Context context, String mobile) {
        super(b, context);
        this.presenter = presernter;
        this.mobile = mobile;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        presenter.getView().onSendCodeFail(e.getMessage());
    }

    @Override
    public void onSuccess(Object o, String s) {
        presenter.getView().onModifySuccess(mobile);
    }
}
