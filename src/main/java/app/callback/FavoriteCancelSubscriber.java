/*
 * Reports the result of removing a store from favorites. Only a true result toasts and calls
 * onCollectionRemoved on the view. A false result gives no toast and no view update, unlike the
 * add handler, which toasts on failure.
 */
package app.callback;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.galnovex.tmyc.store.presenter.StoreDetailPresenter;
import com.evlerel.common.api.HttpResultSubscriber;


/**
 * 门店取消收藏请求返回
 */
public class FavoriteCancelSubscriber extends HttpResultSubscriber<Boolean> {

    /**
     * 表现层接口
     */
    public final StoreDetailPresenter presenter;

    public FavoriteCancelSubscriber(StoreDetailPresenter presenter, boolean showLoading, Context context) {
        super(showLoading, context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Boolean bean, String msg) {
        //返回结果为true表示已取消收藏
        if (bean) {
            ToastUtils.showShort("已取消收藏");
            presenter.getView().onCollectionRemoved();
        }
    }
}
