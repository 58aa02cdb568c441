package com.evlerel.common;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;

/**
 * The application Robolectric builds runs AppContext.onCreate → InitManager.onCreateStart with every SDK it starts
 * (ARouter, Bugly, Umeng, Sensors, the rest stood in) to its end: ARouter is initialised and the app's lifecycle
 * callback, registered last, is there.
 */
@RunWith(RobolectricTestRunner.class)
public class InitManagerTest {

    @Test
    public void theStartRunsThroughEverySdkToItsEnd() throws Exception {
        Field hasInit = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("hasInit");
        hasInit.setAccessible(true);
        assertTrue((Boolean) hasInit.get(null));
        Field callbacks = Application.class.getDeclaredField("mActivityLifecycleCallbacks");
        callbacks.setAccessible(true);
        List<?> registered = (List<?>) callbacks.get(RuntimeEnvironment.getApplication());
        assertTrue(registered.toString(), registered.stream().anyMatch(callback -> callback instanceof AppLifecycleCallback));
    }
}
