/*
 * Puts the recommended guide list from the server into the GuideModel, gives it a fixed title and
 * asks the presenter's view to show it.
 */
package home.callback;

import com.galnovex.tmyc.home.data.bean.GuideBean;
import com.galnovex.tmyc.home.data.model.GuideModel;
import com.galnovex.tmyc.home.presenter.HomePresenter;
import com.evlerel.common.api.HttpResultSubscriber;

import java.util.List;

public class GuessYouLikeSubscriber extends HttpResultSubscriber<List<GuideBean>> {
    public final HomePresenter presenter;
    public final GuideModel guideModel;

    public GuessYouLikeSubscriber(HomePresenter presenter, GuideModel guideModel) {
        super();
        this.presenter = presenter;
        this.guideModel = guideModel;
    }

    @Override
    public void onSuccess(List<GuideBean> guideBeans, String msg) {
        guideModel.setData(guideBeans);
        // The title is a constant and is assigned again on every success, whatever the data.
        guideModel.setModelTitle("猜你喜欢");
        presenter.getView().showGuide(guideModel);
    }
}
