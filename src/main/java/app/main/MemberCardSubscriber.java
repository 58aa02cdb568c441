/*
 * Stores the member card from a successful request through UserManager's singleton. The presenter
 * is held, but its view is not notified, and failures use the inherited handling.
 */
package app.main;

import com.galnovex.tmyc.main.presenter.MainPresenter;
import com.evlerel.common.api.HttpResultSubscriber;
import com.evlerel.common.data.bean.card.AppMemberCardRO;
import com.evlerel.common.manager.UserManager;

public class MemberCardSubscriber extends HttpResultSubscriber<AppMemberCardRO> {
    public final MainPresenter presenter;

    public MemberCardSubscriber(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(AppMemberCardRO appMemberCardRO, String msg) {
        UserManager.getInstance().saveAppMemberCardInfo(appMemberCardRO);
    }
}
