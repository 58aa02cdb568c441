/*
 * Shows a store's service and price for the current item in the presenter's view. Unlike the
 * purchase path, nothing is added to an order and no page is opened.
 */
package We;

import com.galnovex.tmyc.upkeep.data.bean.UpkeepItemServiceBean;
import com.galnovex.tmyc.item.presenter.ItemDetailPresenter;
import com.evlerel.common.api.HttpResultSubscriber;

public class UpkeepServiceQueryObserver extends HttpResultSubscriber<UpkeepItemServiceBean> {
    public final ItemDetailPresenter presenter;

    public UpkeepServiceQueryObserver(ItemDetailPresenter presenter, boolean cancelable, android.content.Context context) {
        super(cancelable, context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(UpkeepItemServiceBean result, String msg) {
        presenter.getView().showUpkeepItemService(result);
    }
}
