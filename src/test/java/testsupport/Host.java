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

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.Utils;
import com.galnovex.tmyc.R;
import com.google.android.material.tabs.TabLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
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
    public static final String MAIN_ACTIVITY = "com.galnovex.tmyc.main.view.MainActivity";

    /** the activities started here, to close when the test ends */
    private static final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    private Host() {
    }

    /**
     * Destroys the activities started here (last first) and unbinds utilcode from this test's
     * application, so nothing of this test outlives it (the next test may run another application).
     */
    public static void close() {
        try {
            for (int i = opened.size() - 1; i >= 0; i--) {
                ActivityController<? extends Activity> controller = opened.get(i);
                if (!controller.get().isDestroyed()) {
                    controller.pause().stop().destroy();
                }
            }
        } finally {
            // a test that failed in its teardown leaves nothing for the next one to close again
            opened.clear();
            unbindUtilcode();
        }
    }

    private static void unbindUtilcode() {
        try {
            Method unInit = Class.forName("com.blankj.utilcode.util.UtilsBridge").getDeclaredMethod("unInit", Application.class);
            unInit.setAccessible(true);
            unInit.invoke(null, Utils.getApp());
            Field sApp = Utils.class.getDeclaredField("sApp");
            sApp.setAccessible(true);
            sApp.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The LAUNCHER activity of the manifest, created, started, resumed and shown. */
    public static Activity launch() {
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        return open(intent);
    }

    /** The cold start to the main screen: the LAUNCHER activity, its permission request answered, then MainActivity. */
    public static Activity launchMain(boolean grantPermissions) {
        answerPermissions(launch(), grantPermissions);
        return follow(MAIN_ACTIVITY);
    }

    /** Taps the main screen's tab (its tab view) and returns the view of the tab's fragment. */
    public static View tapTab(Activity main, int tab) {
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        ((View) tabs.getTabAt(tab).getCustomView().getParent()).performClick();
        ViewPager pager = main.findViewById(R.id.viewPager);
        return until(((FragmentStatePagerAdapter) pager.getAdapter()).getItem(tab)::getView);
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
    public static Activity follow(String activityClass) {
        return open(started(activityClass));
    }

    public static <T extends Activity> T follow(Class<T> type) {
        return type.cast(follow(type.getName()));
    }

    public static Intent started(Class<? extends Activity> type) {
        return started(type.getName());
    }

    /** Waits until the app asks for an activity of the class (passing over the others) and returns the intent. */
    public static Intent started(String activityClass) {
        return until(() -> {
            Intent intent = shadowOf(app()).getNextStartedActivity();
            return intent != null && intent.getComponent() != null && activityClass.equals(intent.getComponent().getClassName()) ? intent : null;
        });
    }

    /** Starts the activity the intent names, as the system would: created, started, resumed and shown. */
    public static Activity open(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            opened.add(controller);
            return controller.get();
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

    /** Lets the main looper run until the texts under the view have stayed the same for a second. */
    public static List<String> settle(View root) {
        List<String> texts = texts(root);
        long stableSince = System.currentTimeMillis();
        while (System.currentTimeMillis() - stableSince < 1000) {
            pass();
            List<String> now = texts(root);
            if (!now.equals(texts)) {
                stableSince = System.currentTimeMillis();
            }
            texts = now;
        }
        return texts;
    }

    /** The texts the view shows as its lists are scrolled down to their ends, each text once. */
    public static List<String> scrollThrough(View root) {
        List<String> seen = new ArrayList<>();
        List<RecyclerView> lists = new ArrayList<>();
        lists(root, lists);
        do {
            for (String text : settle(root)) {
                if (!seen.contains(text)) {
                    seen.add(text);
                }
            }
        } while (scrolled(lists));
        return seen;
    }

    private static boolean scrolled(List<RecyclerView> lists) {
        for (RecyclerView list : lists) {
            if (list.isShown() && list.canScrollVertically(1)) {
                list.scrollBy(0, list.getHeight() / 2);
                return true;
            }
        }
        return false;
    }

    private static void lists(View view, List<RecyclerView> lists) {
        if (view instanceof RecyclerView) {
            lists.add((RecyclerView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                lists(((ViewGroup) view).getChildAt(i), lists);
            }
        }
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
