/*
 * Gives grouped area data to the view of an AddOrEditContactInfoPresernter. On success
 * onAreasLoaded gets the areas and the type given at construction; on an error the base class runs
 * first and then showError gets the message.
 */
package callbacks;

import android.content.Context;

import com.galnovex.tmyc.user.data.bean.AllGroupedAreasBean;
import com.galnovex.tmyc.user.presenter.AddOrEditContactInfoPresernter;
import com.evlerel.common.api.HttpResultSubscriber;

public class GroupedAreasSubscriber extends HttpResultSubscriber<AllGroupedAreasBean> {
    public final AddOrEditContactInfoPresernter presenter;
    /**
     * Set by the caller and passed back unchanged with onAreasLoaded, so the view can tell one
     * area request from another.
     */
    public final int type;

    public GroupedAreasSubscriber(AddOrEditContactInfoPresernter presernter, boolean b, Context context, int type) {
        super(b, context);
        this.presenter = presernter;
        this.type = type;
    }

    @Override
    public void onSuccess(AllGroupedAreasBean allGroupedAreasBean, String s) {
        // A null result would throw here, because getAreas is called on it.
        presenter.getView().onAreasLoaded(s, allGroupedAreasBean.getAreas(), type);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // The view gets showError here, not fail.
        presenter.getView().showError(e.getMessage());
    }
}
