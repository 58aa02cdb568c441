/*
 * Passes the store's video list straight to showPublicLive on the store detail view, with no model
 * and no filtering. Null or empty lists are passed on too.
 */
package app.callback;

import com.galnovex.tmyc.main.bean.video.LiveBroadCastRO;
import com.galnovex.tmyc.store.presenter.StoreDetailPresenter;
import com.evlerel.common.api.HttpResultSubscriber;

import java.util.List;


/**
 * 视频列表请求结果返回
 */
public class LiveVideoListSubscriber extends HttpResultSubscriber<List<LiveBroadCastRO.VideoRO>> {

    /**
     * 表现层接口
     */
    public final StoreDetailPresenter presenter;

    /**
     * Built without showLoading or context, so it uses the base class's no-argument constructor.
     */
    public LiveVideoListSubscriber(StoreDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<LiveBroadCastRO.VideoRO> videoROList, String msg) {
        //更新界面
        presenter.getView().showPublicLive(videoROList);
    }
}
