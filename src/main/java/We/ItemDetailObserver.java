/*
 * Delivers a loaded item detail to both the presenter and its view.
 */
package We;

import com.galnovex.tmyc.upkeep.data.bean.ItemDetailBean;
import com.galnovex.tmyc.item.presenter.ItemDetailPresenter;
import com.evlerel.common.api.HttpResultSubscriber;

public class ItemDetailObserver extends HttpResultSubscriber<ItemDetailBean> {
    public final ItemDetailPresenter presenter;

    public ItemDetailObserver(ItemDetailPresenter presenter, boolean cancelable, android.content.Context context) {
        super(cancelable, context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ItemDetailBean result, String msg) {
        // The presenter receives the detail first and the view second, so the presenter already
        // has the detail when the view renders it.
        presenter.setItemDetail(result);
        presenter.getView().showItemDetail(result);
    }
}
