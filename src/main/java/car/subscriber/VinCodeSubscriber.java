/*
 * Passes the list of VinCodeBean from the reply to the presenter's view. On a thrown error it runs
 * the base handling first and then calls the view's fail with the exception's message. On an error
 * code it does the same with the server's message.
 */
package car.subscriber;

import android.content.Context;

import com.galnovex.tmyc.car.bean.VinCodeBean;
import com.galnovex.tmyc.car.presenter.VinCodePresenter;
import com.evlerel.common.api.HttpResultSubscriber;

import java.util.List;

public class VinCodeSubscriber extends HttpResultSubscriber<List<VinCodeBean>> {

    public final VinCodePresenter presenter;

    public VinCodeSubscriber(VinCodePresenter presenter, boolean showWaitDialog, Context context) {
        super(showWaitDialog, context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<VinCodeBean> result, String msg) {
        presenter.getView().showVinCodes(result);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        presenter.getView().fail(e.getMessage());
    }

    @Override
    public void onErrorCode(Integer code, String msg, List<VinCodeBean> result) {
        super.onErrorCode(code, msg, result);
        presenter.getView().fail(msg);
    }
}
