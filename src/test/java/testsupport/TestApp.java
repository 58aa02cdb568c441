package testsupport;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Messenger;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.didichuxing.doraemonkit.DoraemonKit;
import com.evlerel.common.ActivityStackManager;
import com.evlerel.common.InitManager;
import com.evlerel.common.manager.ConfigManager;
import com.evlerel.common.manager.UserManager;
import com.galnovex.tmyc.AppContext;
import com.galnovex.tmyc.main.view.MainActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarEntry;

import backend.Backend;

import static org.robolectric.Shadows.shadowOf;

/**
 * The application the tests and the start run (robolectric.properties): AppContext, with the host's
 * part done before its onCreate. It starts the backend stand-in (which points the app at it) in its seeded state, fills
 * ARouter's route cache as an installed build's dex scan would, and clears the static state that
 * Robolectric's reused sandbox carries over from the previous test, so each test starts like a fresh
 * process.
 */
public class TestApp extends AppContext {
    static final String ROUTES = "com/alibaba/android/arouter/routes";

    @Override
    public void onCreate() {
        Backend.get().reset();
        freshProcess();
        Buses.freshProcess();
        fillArouterCache();
        // Robolectric connects a bound service with no name and no binder; the push SDK's own service, bound in
        // process on a device, answers with its name and a Messenger.
        shadowOf(this).setComponentNameAndServiceForBindService(new ComponentName(this, "com.taobao.accs.ChannelService"),
                new Messenger(new Handler(Looper.getMainLooper())).getBinder());
        // Android tells a connection of a lost service only when the service's process dies, not when the app unbinds
        // it (the push SDK unbinds from its onServiceDisconnected, which Robolectric's default would loop on).
        shadowOf(this).setUnbindServiceCallsOnServiceDisconnected(false);
        super.onCreate();
    }

    private void freshProcess() {
        Utils.init(this);
        clear(SPUtils.class, "SP_UTILS_MAP");
        DoraemonKit.kits.clear();
        // a click's debounce is lifted by a post to the main looper, which a test may end before
        set(forName("butterknife.internal.DebouncingOnClickListener"), "enabled", true);
        InitManager.sInstance = null;
        UserManager.instance = null;
        ConfigManager.instance = null;
        ActivityStackManager.getInstance().mActivityStack.clear();
        ActivityStackManager.getInstance().mCurrentActivity = null;
        ActivityStackManager.getInstance().mTopActivity = null;
        // MainActivity's static cache of its tab fragments
        MainActivity.fragmentCache.clear();
        set(ARouter.class, "hasInit", false);
        set(forName("com.alibaba.android.arouter.launcher._ARouter"), "hasInit", false);
        set(forName("com.alibaba.android.arouter.launcher._ARouter"), "debuggable", false);
        call(forName("com.alibaba.android.arouter.core.Warehouse"), "clear");
    }

    /** SharedPreferences SP_AROUTER_CACHE: the route classes on the class path, for this manifest version. */
    private void fillArouterCache() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
                    .putStringSet("ROUTER_MAP", routeClasses())
                    .putString("LAST_VERSION_NAME", info.versionName)
                    .putInt("LAST_VERSION_CODE", info.versionCode)
                    .commit();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static Set<String> routeClasses() throws Exception {
        Set<String> names = new HashSet<>();
        Enumeration<URL> places = TestApp.class.getClassLoader().getResources(ROUTES);
        while (places.hasMoreElements()) {
            URL place = places.nextElement();
            if ("jar".equals(place.getProtocol())) {
                Enumeration<JarEntry> entries = ((JarURLConnection) place.openConnection()).getJarFile().entries();
                while (entries.hasMoreElements()) {
                    String entry = entries.nextElement().getName();
                    if (entry.startsWith(ROUTES + "/") && entry.endsWith(".class")) {
                        names.add(entry.substring(0, entry.length() - 6).replace('/', '.'));
                    }
                }
            } else {
                for (File file : new File(place.toURI()).listFiles()) {
                    if (file.getName().endsWith(".class")) {
                        names.add(ROUTES.replace('/', '.') + "." + file.getName().replace(".class", ""));
                    }
                }
            }
        }
        return names;
    }

    private static Class<?> forName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field field(Class<?> owner, String name) throws NoSuchFieldException {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    private static void set(Class<?> owner, String name, Object value) {
        try {
            field(owner, name).set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void clear(Class<?> owner, String name) {
        try {
            ((Map<?, ?>) field(owner, name).get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void call(Class<?> owner, String name) {
        try {
            Method method = owner.getDeclaredMethod(name);
            method.setAccessible(true);
            method.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
