/*
 * Loads a store's service categories. A non-empty list goes to onServiceListLoaded, and a null or
 * empty list is ignored. An error code runs the base handling before onServiceError. So an empty
 * success gives the view neither a list nor an error.
 */
package app.callback;

import android.content.Context;

import com.blankj.utilcode.util.CollectionUtils;
import com.galnovex.tmyc.store.data.bean.ServiceCategoryRO;
import com.galnovex.tmyc.store.presenter.StoreServicePresenter;
import com.evlerel.common.api.HttpResultSubscriber;

import java.util.List;

/**
 * 服务列表返回
 */
public class ServiceCategorySubscriber extends HttpResultSubscriber<List<ServiceCategoryRO>> {

    public final StoreServicePresenter presenter;

    public ServiceCategorySubscriber(StoreServicePresenter presenter, boolean showLoading, Context context) {
        super(showLoading, context);
        this.presenter = presenter;
    }

    @Override
    public void onErrorCode(Integer code, String msg, List<ServiceCategoryRO> bean) {
        super.onErrorCode(code, msg, bean);
        presenter.getView().onServiceError(code, msg);
    }

    @Override
    public void onSuccess(List<ServiceCategoryRO> bean, String msg) {
        if (CollectionUtils.isNotEmpty(bean)) {
            presenter.getView().onServiceListLoaded(bean);
        }
    }
}
