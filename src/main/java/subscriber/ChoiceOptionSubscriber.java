/*
 * Finishes saving an optional-configuration choice. The returned car becomes the UserManager
 * default, and then the presenter queries goods again for the choice's sub-category.
 */
package subscriber;

import com.galnovex.tmyc.upkeep.data.bean.UpkeepChoiceOptionBean;
import com.galnovex.tmyc.upkeep.presenter.UpkeepPresenter;
import com.evlerel.common.data.UserProdCarBean;
import com.evlerel.common.manager.UserManager;

import android.content.Context;

import com.evlerel.common.api.HttpResultSubscriber;

public class ChoiceOptionSubscriber extends HttpResultSubscriber<UserProdCarBean> {
    public final UpkeepPresenter presenter;
    public final UpkeepChoiceOptionBean choiceOption;

    /**
     * choiceOption is kept until the reply arrives, because its item category id drives the
     * follow-up query in onSuccess.
     */
    public ChoiceOptionSubscriber(UpkeepPresenter presenter, boolean cancelable, Context context, UpkeepChoiceOptionBean choiceOption) {
        super(cancelable, context);
        this.presenter = presenter;
        this.choiceOption = choiceOption;
    }

    @Override
    public void onSuccess(UserProdCarBean result, String msg) {
        // 选装配置已存入车辆，按所选子类别重新查询商品
        UserManager.getInstance().setDefaultCar(result);
        presenter.queryCategory(choiceOption.getItemCategoryId());
    }
}
