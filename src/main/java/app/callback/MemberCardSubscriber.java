/*
 * Receives the member card text template. It shows the VIP section only when the response is
 * non-null and isShow() returns true, storing the template in the VipModel before calling showVip.
 * When isShow() is false, the model keeps whatever it held and the view is not asked to update.
 */
package app.callback;

import com.galnovex.tmyc.store.data.model.VipModel;
import com.galnovex.tmyc.store.presenter.StoreDetailPresenter;
import com.evlerel.common.api.HttpResultSubscriber;
import com.evlerel.common.data.bean.card.MemberCardTxtTemplateRO;


/**
 * 开卡返回
 */
public class MemberCardSubscriber extends HttpResultSubscriber<MemberCardTxtTemplateRO> {

    /**
     * 表现层接口
     */
    public final StoreDetailPresenter presenter;
    /**
     * 界面模块
     */
    public final VipModel model;

    public MemberCardSubscriber(StoreDetailPresenter presenter, VipModel model) {
        this.presenter = presenter;
        this.model = model;
    }

    @Override
    public void onSuccess(MemberCardTxtTemplateRO bean, String msg) {
        if (bean != null && bean.isShow()) {
            model.setMemberCardTxtTemplateRO(bean);
            //更新界面
            presenter.getView().showVip(model);
        }
    }
}
