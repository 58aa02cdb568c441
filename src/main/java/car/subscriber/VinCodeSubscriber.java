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
        VinCodePresenter.accessView(presenter).showVinCodes(result);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // Transport failures pass the exception message, which may be null.
        VinCodePresenter.accessView3(presenter).fail(e.getMessage());
    }

    @Override
    public void onErrorCode(Integer code, String msg, List<VinCodeBean> result) {
        super.onErrorCode(code, msg, result);
        // Server error codes pass the server's message. Both paths end in fail, so the view need
        // not tell them apart.
        VinCodePresenter.accessView2(presenter).fail(msg);
    }
}
