/*
 * Handles the hot-city response on its own: onSuccess hands the list straight to showDistricts on
 * the presenter's view, and isShow and context go unchanged to the HttpResultSubscriber base.
 */
package rx;

import android.content.Context;

import com.galnovex.tmyc.location.bean.AreaBean;
import com.galnovex.tmyc.location.presenter.QueryCitysPresenter;
import com.evlerel.common.api.HttpResultSubscriber;

import java.util.List;

/**
 * 只请求热门城市（全部城市已在缓存中）
 */
public class CitysSubscriber extends HttpResultSubscriber<List<AreaBean>> {
    public final QueryCitysPresenter presenter;

    public CitysSubscriber(QueryCitysPresenter presenter, boolean isShow, Context context) {
        super(isShow, context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<AreaBean> result, String msg) {
        presenter.getView().showDistricts(result);
    }
}
