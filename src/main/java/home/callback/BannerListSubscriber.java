/*
 * Stores the banner list returned by the server in the BannerModel given at construction and asks
 * the presenter's view to show that model. Whatever list arrives, null or empty included, is set
 * unchanged.
 */
package home.callback;

import com.galnovex.tmyc.home.data.model.BannerModel;
import com.galnovex.tmyc.home.presenter.HomePresenter;
import com.galnovex.tmyc.main.bean.banner.BannerRO;
import com.evlerel.common.api.HttpResultSubscriber;

import java.util.List;

public class BannerListSubscriber extends HttpResultSubscriber<List<BannerRO>> {
    public final HomePresenter presenter;
    public final BannerModel bannerModel;

    public BannerListSubscriber(HomePresenter presenter, BannerModel bannerModel) {
        super();
        this.presenter = presenter;
        this.bannerModel = bannerModel;
    }

    @Override
    public void onSuccess(List<BannerRO> bannerList, String msg) {
        bannerModel.setData(bannerList);
        presenter.getView().showBanner(bannerModel);
    }
}
