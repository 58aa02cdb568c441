/*
 * Runnable that, when run, exits the whole app through AppUtils.exitApp, not only the
 * DebugActivity it holds.
 */
package app.main.listener;

import com.blankj.utilcode.util.AppUtils;
import com.galnovex.tmyc.main.view.DebugActivity;

public class DebugExitRunnable implements Runnable {

    public final DebugActivity activity;

    public DebugExitRunnable(DebugActivity activity) { this.activity = activity;}

    @Override
    public void run() {
        AppUtils.exitApp();
    }
}
