/*
 * Passes the area list from a successful GroupedArea response to the presenter's view through
 * onAreasLoaded. isShow and context go straight to the superclass, and errors are left to its
 * handling.
 */
package app.main;

import android.content.Context;

import com.galnovex.tmyc.main.presenter.MainPresenter;
import com.evlerel.common.api.HttpResultSubscriber;
import com.evlerel.common.scan.bean.GroupedArea;

public class AreaSubscriber extends HttpResultSubscriber<GroupedArea> {
    public final MainPresenter presenter;

    public AreaSubscriber(MainPresenter presenter, boolean isShow, Context context) {
        super(isShow, context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(GroupedArea result, String msg) {
        this.presenter.getView().onAreasLoaded(result.getAreas());
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
