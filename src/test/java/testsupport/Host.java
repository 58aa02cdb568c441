package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.galnovex.tmyc.main.view.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

/**
 * What Android does around the app, for the tests and the start: it launches the LAUNCHER activity,
 * answers permission requests as the user decides, starts the activities the app asks for, and lets
 * time pass on the main looper (its clock and delayed posts included) until what the app waits for has
 * arrived (the backend's answers come back on RxJava's io threads and are posted to the main looper).
 */
public final class Host {
    static final long TIMEOUT_MS = 20000;

    private Host() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The LAUNCHER activity of the manifest, created, started, resumed and shown. */
    public static Activity launch() {
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        return start(intent);
    }

    /** The cold start to the main screen: the LAUNCHER activity, its permission request answered, then MainActivity. */
    public static MainActivity launchMain(boolean grantPermissions) {
        answerPermissions(launch(), grantPermissions);
        return follow(MainActivity.class);
    }

    /** Taps the main screen's tab (its tab view) and returns the view of the tab's fragment. */
    public static View tapTab(MainActivity main, int tab) {
        ((View) main.tabLayout.getTabAt(tab).getCustomView().getParent()).performClick();
        return until(() -> main.createFragment(tab).getView());
    }

    /** Answers the activity's last permission request: all granted, or all denied. */
    public static void answerPermissions(Activity activity, boolean grant) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (grant) {
            shadowOf(app()).grantPermissions(request.requestedPermissions);
        }
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    /** Waits until the app starts an activity of the class (others it starts meanwhile are passed over) and starts it. */
    public static <T extends Activity> T follow(Class<T> expected) {
        return expected.cast(start(started(expected)));
    }

    /** Waits until the app asks for an activity of the class (passing over the others) and returns the intent. */
    public static Intent started(Class<? extends Activity> expected) {
        return until(() -> {
            Intent intent = shadowOf(app()).getNextStartedActivity();
            return intent != null && expected.getName().equals(intent.getComponent().getClassName()) ? intent : null;
        });
    }

    private static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets the main looper run, its clock advancing, until the supplier gives a value (a Boolean must be true). */
    public static <T> T until(Supplier<T> poll) {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (System.currentTimeMillis() < end) {
            T value = poll.get();
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            pass();
        }
        throw new AssertionError("timed out waiting");
    }

    /** Lets the main looper run until the texts under the view have stayed the same for a while. */
    public static List<String> settle(View root) {
        List<String> texts = texts(root);
        for (int same = 0; same < 20; ) {
            pass();
            List<String> now = texts(root);
            same = now.equals(texts) ? same + 1 : 0;
            texts = now;
        }
        return texts;
    }

    private static void pass() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The texts shown under the view: of each TextView that is shown, in layout order. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view == null || !view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
