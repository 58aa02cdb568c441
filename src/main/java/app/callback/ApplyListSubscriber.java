/*
 * Handles the response for one page of a store search. On success the list goes to the store list
 * view. An error code runs the base handling first and then reaches the view's onLoadError.
 */
package app.callback;

import com.blankj.utilcode.util.ToastUtils;
import com.galnovex.tmyc.store.data.bean.StoreRO;
import com.galnovex.tmyc.store.presenter.StoreListPresenter;
import com.evlerel.common.InitManager;
import com.evlerel.common.api.HttpResultSubscriber;
import com.evlerel.common.data.bean.store.RequestApplyListRO;

import java.util.List;

/**
 * 搜索门店列表返回
 */
public class ApplyListSubscriber extends HttpResultSubscriber<List<StoreRO>> {

    public final StoreListPresenter presenter;
    /**
     * Used only so the debug toast can show which page was requested.
     */
    public final RequestApplyListRO request;

    public ApplyListSubscriber(StoreListPresenter presenter, RequestApplyListRO request) {
        this.presenter = presenter;
        this.request = request;
    }

    @Override
    public void onErrorCode(Integer code, String msg, List<StoreRO> bean) {
        // super runs first, so the base class's error handling happens before the view gets the
        // code and message.
        super.onErrorCode(code, msg, bean);
        presenter.getView().onLoadError(code, msg);
    }

    /**
     * Search results go to showApplyStores, not showStores. In debug builds the toast calls size()
     * on bean only when bean is non-null.
     */
    @Override
    public void onSuccess(List<StoreRO> bean, String msg) {
        // The list goes to onStoreListPageLoaded unchanged, null or empty included.
        presenter.getView().onStoreListPageLoaded(bean);
        if (InitManager.isDebug()) {
            // For example, pageNo 1 with 5 stores toasts "pageNo = 1;门店有5个". A null list counts as
            // 0.
            ToastUtils.showShort("pageNo = " + request.getPageNo() + ";门店有" + (bean == null ? 0 : bean.size()) + "个");
        }
    }
}
