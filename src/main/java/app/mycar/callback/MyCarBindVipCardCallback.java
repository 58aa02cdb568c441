/*
 * Delivers the member-card lookup to the VIP binding view. Only the first card of the returned
 * list is passed on, and a null or empty list is reported as null, so the view is called once on
 * every success.
 */
package app.mycar.callback;

import android.content.Context;

import com.galnovex.tmyc.main.bean.card.MemberCardRO;
import com.galnovex.tmyc.mycar.presenter.MyCarBindVipPresenter;
import com.evlerel.common.api.HttpResultSubscriber;

import contract.MyCarBindVipContract.BindVipView;

import java.util.List;

public class MyCarBindVipCardCallback extends HttpResultSubscriber<List<MemberCardRO>> {

    public final MyCarBindVipPresenter presenter;

    public MyCarBindVipCardCallback(MyCarBindVipPresenter presenter, boolean showLoading, Context mContext) {
        super(showLoading, mContext);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<MemberCardRO> data, String msg) {

        // For a list of three cards, only the card at index 0 reaches the view and the other two
        // are dropped.
        if (data != null && data.size() > 0) {
            presenter.getView().onMemberCardLoaded(data.get(0));
        } else {
            presenter.getView().onMemberCardLoaded((MemberCardRO) null);
        }

    }
}
