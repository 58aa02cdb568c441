/*
 * Shows the first store of a loaded store list on the item detail page. When that store exists, it
 * also requests the store's services for the item.
 */
package We;

import com.galnovex.tmyc.item.presenter.ItemDetailPresenter;
import com.galnovex.tmyc.store.data.bean.StoreRO;
import com.evlerel.common.api.HttpResultSubscriber;

import java.util.List;

public class StoreListObserver extends HttpResultSubscriber<List<StoreRO>> {
    public final ItemDetailPresenter presenter;

    public StoreListObserver(ItemDetailPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    /**
     * 最近的门店给购买弹窗，并查该门店对商品的服务价格
     */
    @Override
    public void onSuccess(List<StoreRO> result, String msg) {
        // A null or empty list gives null. The view still gets showStore(null), but no service
        // query follows.
        StoreRO store = result == null || result.isEmpty() ? null : result.get(0);
        presenter.getView().showStore(store);
        if (store != null) {
            presenter.loadUpkeepServicesForItem(store.getNczStoreId());
        }
    }
}
