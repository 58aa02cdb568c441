/*
 * Receives a store's live broadcast info. It shows the serving section only when the response is
 * non-null and its video type equals VideoTypeEnum.LIVE's type. The object is stored in the
 * ServingModel first, so showServing reads it from there.
 */
package app.callback;

import com.galnovex.tmyc.main.bean.video.LiveBroadCastRO;
import com.galnovex.tmyc.player.enums.VideoTypeEnum;
import com.galnovex.tmyc.store.data.model.ServingModel;
import com.galnovex.tmyc.store.presenter.StoreDetailPresenter;
import com.evlerel.common.api.HttpResultSubscriber;


/**
 * 直播信息请求结果返回
 */
public class LiveBroadcastSubscriber extends HttpResultSubscriber<LiveBroadCastRO> {

    /**
     * 表现层接口
     */
    public final StoreDetailPresenter presenter;
    /**
     * 界面模块
     */
    public final ServingModel model;

    public LiveBroadcastSubscriber(StoreDetailPresenter presenter, ServingModel model) {
        this.presenter = presenter;
        this.model = model;
    }

    @Override
    public void onSuccess(LiveBroadCastRO liveBroadCastRO, String msg) {
        if (liveBroadCastRO != null) {
            if (VideoTypeEnum.LIVE.getType() == liveBroadCastRO.getVideoType()) {
                // Any other video type leaves the model's earlier live info in place and skips the
                // view.
                model.setLiveBroadCastRO(liveBroadCastRO);
                //更新界面
                presenter.getView().showServing(model);
            }
        }
    }
}
