/*
 * Retries playback from the error view: a click hides the view, then asks the view's
 * ControlWrapper to replay.
 */
package player;

import android.view.View;

import com.dueeeke.videoplayer.controller.ControlWrapper;
import com.galnovex.tmyc.player.control.ErrorView;

/**
 * 错误界面的重试：隐藏错误界面并从头重播
 */
public class RetryListener implements View.OnClickListener {
    public final ErrorView errorView;

    public RetryListener(ErrorView errorView) {
        this.errorView = errorView;
    }

    @Override
    public void onClick(View v) {
        errorView.hide();
        ControlWrapper controlWrapper = ErrorView.getControlWrapper(errorView);
        // When the wrapper is null only the hide happens; replay(true) restarts from the
        // beginning.
        if (controlWrapper != null) {
            controlWrapper.replay(true);
        }
    }
}
