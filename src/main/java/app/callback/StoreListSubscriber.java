/*
 * Handles one page of the regular store list. On success the list goes to onStoreListLoaded, and
 * debug builds also toast the requested page and count. An error code runs the base handling and
 * then onLoadError on the view. Unlike the search handler, it calls onStoreListLoaded rather than
 * onStoreListPageLoaded.
 */
package app.callback;

import com.blankj.utilcode.util.ToastUtils;
import com.galnovex.tmyc.store.data.bean.StoreRO;
import com.galnovex.tmyc.store.data.request.RequestStoreListRO;
import com.galnovex.tmyc.store.presenter.StoreListPresenter;
import com.evlerel.common.InitManager;
import com.evlerel.common.api.HttpResultSubscriber;

import java.util.List;

/**
 * 普通门店列表返回
 */
public class StoreListSubscriber extends HttpResultSubscriber<List<StoreRO>> {

    public final StoreListPresenter presenter;

    /**
     * Read only for the page number in the debug toast.
     */
    public final RequestStoreListRO request;

    public StoreListSubscriber(StoreListPresenter presenter, RequestStoreListRO request) {
        this.presenter = presenter;
        this.request = request;
    }

    @Override
    public void onErrorCode(Integer code, String msg, List<StoreRO> bean) {
        super.onErrorCode(code, msg, bean);
        presenter.getView().onLoadError(code, msg);
    }

    @Override
    public void onSuccess(List<StoreRO> bean, String msg) {
        presenter.getView().onStoreListLoaded(bean);
        // In debug builds only, a toast shows the page number and the store count. size() is
        // called here only when bean is non-null.
        if (InitManager.isDebug()) {
            // For example, page 2 with 10 stores toasts "pageNo = 2;门店有10个".
            ToastUtils.showShort("pageNo = " + request.getPageNo() + ";门店有" + (bean == null ? 0 : bean.size()) + "个");
        }
    }
}
