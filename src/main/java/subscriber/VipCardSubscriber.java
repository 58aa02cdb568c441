/*
 * Shows the member card text template on the VIP card bar presenter's view.
 */
package subscriber;

import com.galnovex.tmyc.upkeep.presenter.VipCardBarPresenter;
import com.evlerel.common.api.HttpResultSubscriber;
import com.evlerel.common.data.bean.card.MemberCardTxtTemplateRO;

public class VipCardSubscriber extends HttpResultSubscriber<MemberCardTxtTemplateRO> {
    public final VipCardBarPresenter presenter;

    public VipCardSubscriber(VipCardBarPresenter presenter) {
        // Uses the parent's no-argument constructor, so unlike the other handlers no cancelable
        // flag or context is given.
        super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(MemberCardTxtTemplateRO result, String msg) {
        presenter.getView().showMemberCardInfo(result);
    }
}
