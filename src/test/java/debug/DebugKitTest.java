package debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.pm.ApplicationInfo;

import com.blankj.utilcode.util.SPUtils;
import com.didichuxing.doraemonkit.DoraemonKit;
import com.evlerel.common.manager.ConfigManager;
import com.galnovex.tmyc.main.view.DebugActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.FromStart;
import testsupport.Host;
import testsupport.Screens;
import testsupport.ShadowDexFile;
import testsupport.Taps;
import testsupport.TestApp;

/**
 * A debuggable build installs the twelve kits; the debug screen, opened through its kit, opens the screens
 * it lists and switches the API and H5 host (kept for the next start); a release build installs none.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = DebugKitTest.DebuggableApp.class, shadows = ShadowDexFile.class)
public class DebugKitTest extends FromStart {

    /** The app as a debuggable build (the manifest's FLAG_DEBUGGABLE). */
    public static class DebuggableApp extends TestApp {
        @Override
        public void onCreate() {
            getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
            super.onCreate();
        }
    }

    @Test
    public void debugScreenThroughItsKitOpensAScreenAndSwitchesTheHost() {
        assertEquals(12, DoraemonKit.kits.size());
        Activity main = Host.launchMain(true);
        DoraemonKit.kits.get(0).onClick(main);
        DebugActivity debug = Host.follow(DebugActivity.class);

        Taps.tap(Screens.root(debug), "设置");
        Host.started("com.galnovex.tmyc.user.view.SetUpActivity");

        // 切换后 2s 退出应用，这里不让时间走到那一刻
        Taps.tap(Screens.root(debug), "切换到预发布环境");
        assertEquals("https://huiduapi.carapp.example", SPUtils.getInstance().getString(ConfigManager.KEY_CONFIG_HOST));
        assertEquals("https://pre-pages.carapp.example/apph5/#/", SPUtils.getInstance().getString(ConfigManager.KEY_CONFIG_H5HOST));
    }

    @Test
    @Config(application = TestApp.class)
    public void releaseBuildInstallsNoKit() {
        Host.launchMain(true);
        assertTrue(DoraemonKit.kits.isEmpty());
    }
}
