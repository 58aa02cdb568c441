/*
 * Loads the stores offering one service item and passes the list, null included, to
 * onStoreListLoaded on the service detail view.
 */
package app.callback;

import android.content.Context;

import com.galnovex.tmyc.store.data.bean.StoreRO;
import com.galnovex.tmyc.store.presenter.StoreServiceDetailPresenter;
import com.evlerel.common.api.HttpResultSubscriber;

import java.util.List;


/**
 * 某个服务项的门店列表请求返回
 */
public class StoreServiceStoresSubscriber extends HttpResultSubscriber<List<StoreRO>> {

    /**
     * 表现层接口
     */
    public final StoreServiceDetailPresenter presenter;

    public StoreServiceStoresSubscriber(StoreServiceDetailPresenter presenter, boolean showLoading, Context context) {
        super(showLoading, context);
        this.presenter = presenter;
    }

    @Override
    public void onErrorCode(Integer code, String msg, List<StoreRO> bean) {
        // This override only calls super. An error code therefore gets the base handling and the
        // view is not told, unlike StorePhotoSubscriber, which calls onRequestFailed.
        super.onErrorCode(code, msg, bean);
    }

    @Override
    public void onSuccess(List<StoreRO> bean, String msg) {
        presenter.getView().onStoreListLoaded(bean);
    }
}
