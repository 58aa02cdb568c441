/*
 * Passes the updated item category bean from the reply straight to the maintenance page's view
 * through onItemCategoryUpdated. The presenter's own state is not read or changed.
 */
package subscriber;

import com.galnovex.tmyc.upkeep.data.bean.UpkeepItemCategorysBean;
import com.galnovex.tmyc.upkeep.presenter.UpkeepPresenter;

import android.content.Context;

import com.evlerel.common.api.HttpResultSubscriber;

public class UpkeepCategorySubscriber extends HttpResultSubscriber<UpkeepItemCategorysBean> {
    public final UpkeepPresenter presenter;

    public UpkeepCategorySubscriber(UpkeepPresenter presenter, boolean cancelable, Context context) {
        super(cancelable, context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(UpkeepItemCategorysBean result, String msg) {
        presenter.getView().onItemCategoryUpdated(result);
    }
}
