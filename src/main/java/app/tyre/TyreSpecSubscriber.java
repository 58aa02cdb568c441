/*
 * Delivers a successful tyre-spec response to the TyreListPresenter's view through showTyreSpecs.
 */
package app.tyre;

import com.galnovex.tmyc.tyre.data.bean.TyreSpecBean;
import com.galnovex.tmyc.tyre.presenter.TyreListPresenter;
import com.evlerel.common.api.HttpResultSubscriber;

import java.util.List;

import contract.TyreListContract;

public class TyreSpecSubscriber extends HttpResultSubscriber<List<TyreSpecBean>> {
    public final TyreListPresenter presenter;

    public TyreSpecSubscriber(TyreListPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<TyreSpecBean> result, String resultMsg) {
        // The view is looked up on the presenter only when the result arrives.
        TyreListContract.TyreListView view = presenter.getView();
        view.showTyreSpecs(result);
    }
}
