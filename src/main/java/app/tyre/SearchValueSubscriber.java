/*
 * Passes a successful search-value response straight to the TyreListPresenter's view through
 * showSearchValues; only the success case is handled here.
 */
package app.tyre;

import com.galnovex.tmyc.tyre.data.bean.SearchValueBean;
import com.galnovex.tmyc.tyre.presenter.TyreListPresenter;
import com.evlerel.common.api.HttpResultSubscriber;

import java.util.List;

import contract.TyreListContract;

public class SearchValueSubscriber extends HttpResultSubscriber<List<SearchValueBean>> {
    public final TyreListPresenter presenter;

    public SearchValueSubscriber(TyreListPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<SearchValueBean> result, String resultMsg) {
        // The view is fetched from the presenter when the result arrives, not at construction.
        TyreListContract.TyreListView view = presenter.getView();
        view.showSearchValues(result);
    }
}
