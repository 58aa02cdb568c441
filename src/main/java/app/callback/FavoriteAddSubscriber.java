/*
 * Reports the result of adding a store to favorites. A true result toasts success and tells the
 * view through onCollectionAdded. A false result toasts failure with the server message appended
 * and leaves the view unchanged.
 */
package app.callback;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.galnovex.tmyc.store.presenter.StoreDetailPresenter;
import com.evlerel.common.api.HttpResultSubscriber;


/**
 * 门店收藏请求返回
 */
public class FavoriteAddSubscriber extends HttpResultSubscriber<Boolean> {

    /**
     * 表现层接口
     */
    public final StoreDetailPresenter presenter;

    public FavoriteAddSubscriber(StoreDetailPresenter presenter, boolean showLoading, Context context) {
        super(showLoading, context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Boolean bean, String msg) {
        //返回结果为true表示收藏成功
        if (bean) {
            ToastUtils.showShort("收藏成功");
            presenter.getView().onCollectionAdded();
        } else {
            // msg is appended as-is after the colon.
            ToastUtils.showShort("收藏失败:" + msg);
        }
    }
}
