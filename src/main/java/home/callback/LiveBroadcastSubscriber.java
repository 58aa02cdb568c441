/*
 * Keeps a broadcast on the shared car-info model only when its video type is live, and refreshes
 * the car detail view either way.
 */
package home.callback;

import com.galnovex.tmyc.home.data.model.CarInfoModel;
import com.galnovex.tmyc.home.presenter.HomePresenter;
import com.galnovex.tmyc.main.bean.video.LiveBroadCastRO;
import com.galnovex.tmyc.player.enums.VideoTypeEnum;
import com.evlerel.common.api.HttpResultSubscriber;

public class LiveBroadcastSubscriber extends HttpResultSubscriber<LiveBroadCastRO> {
    public final HomePresenter presenter;
    public final CarInfoModel carInfo;

    public LiveBroadcastSubscriber(HomePresenter presenter, CarInfoModel carInfo) {
        super();
        this.presenter = presenter;
        this.carInfo = carInfo;
    }

    @Override
    public void onSuccess(LiveBroadCastRO liveBroadCastRO, String msg) {
        // A null response or any other video type takes the else branch and clears the field, so a
        // broadcast set by an earlier call does not stay shown.
        if (liveBroadCastRO != null && VideoTypeEnum.LIVE.getType() == liveBroadCastRO.getVideoType()) {
            carInfo.setLiveBroadCastRO(liveBroadCastRO);
        } else {
            carInfo.setLiveBroadCastRO(null);
        }
        presenter.getView().refreshCarDetail(carInfo);
    }
}
