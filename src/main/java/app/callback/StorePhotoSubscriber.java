/*
 * Loads the photo info for a single service item. On success the info, null included, goes to
 * onPhotoInfoLoaded. An error code runs the base handling before onRequestFailed on the view.
 * Thrown errors are not overridden, so only the base class sees them.
 */
package app.callback;

import com.galnovex.tmyc.store.data.bean.StorePhotoInfo;
import com.galnovex.tmyc.store.presenter.StoreServiceDetailPresenter;
import com.evlerel.common.api.HttpResultSubscriber;


/**
 * 单个服务项目照片请求返回
 */
public class StorePhotoSubscriber extends HttpResultSubscriber<StorePhotoInfo> {

    /**
     * 表现层接口
     */
    public final StoreServiceDetailPresenter presenter;

    public StorePhotoSubscriber(StoreServiceDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(StorePhotoInfo bean, String msg) {
        presenter.getView().onPhotoInfoLoaded(bean);
    }

    @Override
    public void onErrorCode(Integer code, String msg, StorePhotoInfo bean) {
        super.onErrorCode(code, msg, bean);
        presenter.getView().onRequestFailed(code, msg);
    }
}
