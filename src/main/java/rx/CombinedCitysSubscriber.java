/*
 * Shows both city lists from the zipped result at once through the presenter's view.
 */
package rx;

import android.content.Context;

import com.galnovex.tmyc.location.bean.AreaBean;
import com.galnovex.tmyc.location.presenter.QueryCitysPresenter;
import com.evlerel.common.api.HttpResultSubscriber;

import java.util.List;

/**
 * 全部城市与热门城市一起到达（见 CitysZipFunction）
 */
public class CombinedCitysSubscriber extends HttpResultSubscriber<List<List<AreaBean>>> {
    public final QueryCitysPresenter presenter;

    public CombinedCitysSubscriber(QueryCitysPresenter presenter, boolean isShow, Context context) {
        super(isShow, context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<List<AreaBean>> result, String msg) {
        // Index 0 holds all cities and index 1 hot cities, the order CitysZipFunction builds; both
        // exist because it replaces nulls with empty lists.
        presenter.getView().showAreas(result.get(0), result.get(1));
    }
}
