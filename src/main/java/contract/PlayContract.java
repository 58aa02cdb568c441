package contract;

import com.evlerel.common.mvp.IBaseView;

public interface PlayContract {

    /**
     * PlayerPresenter: a replay's play address, and whether a live stream has finished.
     */
    interface PlayView extends IBaseView {
        void onUrlLoaded(String liveUrl);

        void onLiveFinished(Boolean b);
    }
}
