/*
 * Banner response handler that passes a non-empty banner list to the banner view along with the
 * model given at construction. Null or empty lists are dropped.
 */
package app.callback;

import com.blankj.utilcode.util.CollectionUtils;
import com.galnovex.tmyc.main.bean.banner.BannerRO;
import com.galnovex.tmyc.store.presenter.StoreBannerPresenter;
import com.evlerel.common.api.HttpResultSubscriber;
import com.evlerel.common.utils.liquid.BaseModel;

import java.util.List;

/**
 * 轮播图请求返回
 */
public class BannerModelSubscriber extends HttpResultSubscriber<List<BannerRO>> {

    public final StoreBannerPresenter presenter;
    /**
     * Not read or changed here; it is only passed through to showBanner with the list.
     */
    public final BaseModel model;

    public BannerModelSubscriber(StoreBannerPresenter presenter, BaseModel model) {
        this.presenter = presenter;
        this.model = model;
    }

    @Override
    public void onSuccess(List<BannerRO> bean, String msg) {
        if (CollectionUtils.isNotEmpty(bean)) {
            presenter.getView().showBanner(model, bean);
        }
    }
}
