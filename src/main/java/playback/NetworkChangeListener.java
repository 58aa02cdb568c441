/*
 * Reacts to NetworkUtils connectivity callbacks for the player screen by showing long toasts and
 * by keeping the current non-WiFi warning in the activity's networkTip.
 */
package playback;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.galnovex.tmyc.R;
import com.galnovex.tmyc.player.view.activity.PlayerActivity;

/**
 * 网络变化：断开时提示；连上非 WiFi 网络时提示流量消耗
 */
public class NetworkChangeListener implements NetworkUtils.OnNetworkStatusChangedListener {
    public final PlayerActivity activity;

    public NetworkChangeListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDisconnected() {
        ToastUtils.showLong("当前网络已断开");
    }

    @Override
    public void onConnected(NetworkUtils.NetworkType networkType) {
        if (networkType == NetworkUtils.NetworkType.NETWORK_WIFI) {
            // Clearing networkTip on WiFi means a data-usage warning isn't kept once WiFi is back.
            activity.networkTip = null;
        } else {
            // Any connected type other than WiFi gets the warning.
            activity.networkTip = activity.getString(R.string.str_no_wifi_tip);
            ToastUtils.showLong(activity.networkTip);
        }
    }
}
