/*
 * Passes a successful Boolean HTTP result to the player presenter's view as the live-finished
 * flag; only the success path is overridden here.
 */
package app.player.subscriber;


import com.evlerel.common.api.HttpResultSubscriber;

public class PlayerBooleanSubscriber extends HttpResultSubscriber<Boolean> {


    final public com.galnovex.tmyc.player.presenter.PlayerPresenter presenter;

    public PlayerBooleanSubscriber(com.galnovex.tmyc.player.presenter.PlayerPresenter presenter) {
        this.presenter = presenter;
    }



    @Override
    public void onSuccess(Boolean response, String message) {

       presenter.getView().onLiveFinished(response);

    }
}
