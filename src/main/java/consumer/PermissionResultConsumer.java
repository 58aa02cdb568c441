package consumer;

import androidx.lifecycle.Lifecycle;

import com.galnovex.tmyc.splash.SplashPermissionActivity;

import io.reactivex.functions.Consumer;

/**
 * The answer to the splash screen's permission request: granted or not, the app goes on to the main
 * screen. While the splash is not resumed (the system's permission dialog is up, or the answer came
 * during onCreate) navigation waits for its next onResume.
 */
public class PermissionResultConsumer implements Consumer<Boolean> {
    public final SplashPermissionActivity activity;

    public PermissionResultConsumer(SplashPermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Boolean granted) {
        if (activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            SplashPermissionActivity.jumpToMain(activity);
        } else {
            activity.pendingNavigation = true;
        }
    }
}
