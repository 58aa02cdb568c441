/*
 * Hands the icon list from the server to the IconModel passed in at construction, then shows that
 * model through the presenter's view. The list is stored as received, null or empty included.
 */
package home.callback;

import com.galnovex.tmyc.home.data.bean.IconManagerRO;
import com.galnovex.tmyc.home.data.model.IconModel;
import com.galnovex.tmyc.home.presenter.HomePresenter;
import com.evlerel.common.api.HttpResultSubscriber;

import java.util.List;

public class IconListSubscriber extends HttpResultSubscriber<List<IconManagerRO>> {
    public final HomePresenter presenter;
    public final IconModel iconModel;

    public IconListSubscriber(HomePresenter presenter, IconModel iconModel) {
        super();
        this.presenter = presenter;
        this.iconModel = iconModel;
    }

    @Override
    public void onSuccess(List<IconManagerRO> iconManagerList, String msg) {
        iconModel.setIconBeanList(iconManagerList);
        presenter.getView().showIcon(iconModel);
    }
}
