/*
 * Shows at most one store: the first entry of the server's store list is converted to a StoreBean
 * and stored in the StoreModel. The presenter's view then shows the model. A null or empty list
 * sets the model's list to null.
 */
package home.callback;

import util.ListUtils;

import com.blankj.utilcode.util.CollectionUtils;
import com.galnovex.tmyc.home.data.model.StoreModel;
import com.galnovex.tmyc.home.presenter.HomePresenter;
import com.galnovex.tmyc.store.data.bean.StoreBean;
import com.galnovex.tmyc.store.data.bean.StoreRO;
import com.evlerel.common.api.HttpResultSubscriber;

import java.util.List;

public class StoreSubscriber extends HttpResultSubscriber<List<StoreRO>> {
    public final HomePresenter presenter;
    public final StoreModel storeModel;

    public StoreSubscriber(HomePresenter presenter, StoreModel storeModel) {
        super();
        this.presenter = presenter;
        this.storeModel = storeModel;
    }

    @Override
    public void onSuccess(List<StoreRO> storeROList, String msg) {
        // Example: three returned stores give a one-element list holding only the first.
        if (CollectionUtils.isEmpty(storeROList)) {
            storeModel.setStoreBeanList(null);
        } else {
            // The first store is wrapped in a one-element array before being passed to ListUtils.asList.
            storeModel.setStoreBeanList(ListUtils.asList(new StoreBean[]{new StoreBean(storeROList.get(0))}));
        }
        // Called on both branches, so a cleared list also reaches the view.
        presenter.getView().showStore(storeModel);
    }
}
