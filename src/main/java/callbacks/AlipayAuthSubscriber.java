/*
 * Passes the auth info from an AlipayBean result to the LoginPresenter's view through
 * startAlipayAuth. onError is not overridden, so errors are handled only by HttpResultSubscriber.
 */
package callbacks;

import android.content.Context;

import com.galnovex.tmyc.user.bean.alipay.AlipayBean;
import com.galnovex.tmyc.user.presenter.LoginPresenter;
import com.evlerel.common.api.HttpResultSubscriber;

public class AlipayAuthSubscriber extends HttpResultSubscriber<AlipayBean> {
    public final LoginPresenter presenter;

    public AlipayAuthSubscriber(LoginPresenter presenter, boolean b, Context context) {
        super(b, context);
        this.presenter = presenter;

    }

    @Override
    public void onSuccess(AlipayBean alipayBean, String s) {
        presenter.getView().startAlipayAuth(alipayBean.getAuthInfo());
    }
}
