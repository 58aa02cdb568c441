/*
 * First of two requests behind the maintenance bottom bar. It picks a store from the reply and
 * asks the presenter to submit service conditions for the categories kept from construction.
 */
package subscriber;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.galnovex.tmyc.store.data.bean.StoreRO;
import com.galnovex.tmyc.upkeep.data.bean.UpkeepClassifyBean;
import com.galnovex.tmyc.upkeep.presenter.UpkeepBottomBarPresenter;
import com.evlerel.common.api.HttpResultSubscriber;

import java.util.List;

public class UpkeepBottomStoreSubscriber extends HttpResultSubscriber<List<StoreRO>> {
    public final UpkeepBottomBarPresenter presenter;
    public final List<UpkeepClassifyBean> classifyList;

    public UpkeepBottomStoreSubscriber(UpkeepBottomBarPresenter presenter, boolean cancelable, Context context, List<UpkeepClassifyBean> classifyList) {
        super(cancelable, context);
        this.presenter = presenter;
        this.classifyList = classifyList;
    }

    /**
     * 最近的可服务门店，再查该门店对所选商品的服务
     */
    @Override
    public void onSuccess(List<StoreRO> result, String msg) {
        // A null or empty list stops the chain here with a toast, and no submit request is made.
        if (result == null || result.isEmpty()) {
            ToastUtils.showShort("附近暂无可服务的门店");
            return;
        }
        // Only the first store is used, so the server's order decides: with stores A and B
        // returned, A is sent.
        presenter.submitServiceConditions(classifyList, result.get(0));
    }
}
