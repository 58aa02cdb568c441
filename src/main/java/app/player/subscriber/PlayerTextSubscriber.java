/*
 * Passes a successful String HTTP result to the player presenter's view as a loaded URL; the
 * showProgress and context arguments go straight to the HttpResultSubscriber constructor.
 */
package app.player.subscriber;

import android.content.Context;


import com.galnovex.tmyc.player.presenter.PlayerPresenter;
import com.evlerel.common.api.HttpResultSubscriber;

public class PlayerTextSubscriber extends HttpResultSubscriber<String> {


    final public com.galnovex.tmyc.player.presenter.PlayerPresenter presenter;

    public PlayerTextSubscriber(com.galnovex.tmyc.player.presenter.PlayerPresenter presenter, boolean showProgress, Context context) {
        super(showProgress, context);
        this.presenter = presenter;
    }



    @Override
    public void onSuccess(String response, String message) {

        // getView() is read when the result arrives, so the presenter must still have its view at
        // that moment.
        presenter.getView().onUrlLoaded(response);

    }
}
