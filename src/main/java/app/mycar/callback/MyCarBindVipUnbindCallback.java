/*
 * Passes the Boolean result of an unbind request straight to the VIP binding view's onBindResult
 * without changing any local state, so the view decides what a true or false answer means.
 */
package app.mycar.callback;

import android.content.Context;

import com.galnovex.tmyc.mycar.presenter.MyCarBindVipPresenter;
import com.evlerel.common.api.HttpResultSubscriber;

import contract.MyCarBindVipContract.BindVipView;

public class MyCarBindVipUnbindCallback extends HttpResultSubscriber<Boolean> {

    public final MyCarBindVipPresenter presenter;

    public MyCarBindVipUnbindCallback(MyCarBindVipPresenter presenter, boolean showLoading, Context mContext) {
        super(showLoading, mContext);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Boolean data, String msg) {

        presenter.getView().onBindResult(data);
    }
}
