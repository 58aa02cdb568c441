package update;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.evlerel.common.widget.update.UpdateAPKDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.HomeRoutes;
import testsupport.FromStart;
import testsupport.Host;
import testsupport.Taps;

/**
 * A newer version on the backend shows the update dialog at the start, and it can't be dismissed by going back;
 * 立即更新 hands the download to the system.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest extends FromStart {

    @After
    public void close() {
        // latestVersion is a static field the test sets, so it is put back after each test, pass
        // or fail.
        HomeRoutes.latestVersion = "1.0.0";
        Host.close();
    }

    @Test
    public void newerVersionShowsTheUpdateDialog() {
        HomeRoutes.latestVersion = "1.1.0";
        Host.launchMain(true);
        // Polls until the newest shown dialog is an UpdateAPKDialog; any other dialog yields null
        // and keeps the wait going.
        Dialog dialog = Host.until(() -> ShadowDialog.getLatestDialog() instanceof UpdateAPKDialog ? ShadowDialog.getLatestDialog() : null);
        assertTrue(Host.texts(dialog.getWindow().getDecorView()).contains("新版本 1.1.0"));
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());

        Taps.tapInDialog("立即更新");
        assertFalse(dialog.isShowing());
        // Skips started intents that are not ACTION_VIEW and takes the first view intent as the
        // download handed to the system.
        Intent download = Host.until(() -> {
            Intent started = shadowOf(Host.app()).getNextStartedActivity();
            return started != null && Intent.ACTION_VIEW.equals(started.getAction()) ? started : null;
        });
        assertTrue(download.getDataString().endsWith("/apk/tmallcar-1.1.0.apk"));
    }
}
