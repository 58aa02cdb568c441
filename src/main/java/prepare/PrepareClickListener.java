/*
 * Wires a tap on the prepare view to togglePlay on its controlWrapper, which starts playback when
 * nothing is playing yet.
 */
package prepare;

import android.view.View;

import com.galnovex.tmyc.player.view.PlayerPrepareView;

/**
 * 准备界面的点击：开始播放
 */
public class PrepareClickListener implements View.OnClickListener {
    public final PlayerPrepareView prepareView;

    public PrepareClickListener(PlayerPrepareView prepareView) {
        this.prepareView = prepareView;
    }

    @Override
    public void onClick(View v) {
        prepareView.controlWrapper.togglePlay();
    }
}
