/*
 * Banner response handler that forwards whatever list arrives, null or empty included, straight to
 * showBannerList without a model.
 */
package app.callback;

import com.galnovex.tmyc.main.bean.banner.BannerRO;
import com.galnovex.tmyc.store.presenter.StoreBannerPresenter;
import com.evlerel.common.api.HttpResultSubscriber;

import java.util.List;

/**
 * 轮播图请求返回
 */
public class BannerSubscriber extends HttpResultSubscriber<List<BannerRO>> {

    public final StoreBannerPresenter presenter;

    public BannerSubscriber(StoreBannerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<BannerRO> bean, String msg) {
        // Unlike BannerModelSubscriber, there is no emptiness check here.
        presenter.getView().showBannerList(bean);
    }

}
