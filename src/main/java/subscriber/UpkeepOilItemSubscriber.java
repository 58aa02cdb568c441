/*
 * Adds the oil item returned by the server to its installation slot on the presenter and redraws
 * the list. It then asks the page over the bus to recompute the items and the price.
 */
package subscriber;

import com.blankj.utilcode.util.BusUtils;
import com.galnovex.tmyc.upkeep.data.bean.ItemDetailBean;
import com.galnovex.tmyc.upkeep.presenter.UpkeepPresenter;
import com.galnovex.tmyc.upkeep.view.activity.UpkeepActivity;

import android.content.Context;

import com.evlerel.common.api.HttpResultSubscriber;

public class UpkeepOilItemSubscriber extends HttpResultSubscriber<ItemDetailBean> {
    public final UpkeepPresenter presenter;

    public UpkeepOilItemSubscriber(UpkeepPresenter presenter, boolean cancelable, Context context) {
        super(cancelable, context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ItemDetailBean result, String msg) {
        // 加购的机油放进同一安装位置
        presenter.addItemToInstallation(result);
        presenter.getView().refreshList();
        // The bus post comes last, so the recompute runs after the item has been added and the
        // list redrawn.
        BusUtils.post(UpkeepActivity.TAG_COMPUTE_ITEMSINFO_AND_PRICE);
    }
}
