/*
 * Runs MyMealCardsActivity under Robolectric with TestApp, which prepares InitManager and ARouter.
 * The tests check BaseMvpActivity's title bar, the dialog shown when location permission is
 * denied, and that dialog's removal when the activity is recreated. denyLocation drives the
 * permission flow by hand: it requests, answers with a denial through onRequestPermissionsResult,
 * then idles the main looper so the dialog fragment is added.
 */
package com.evlerel.common.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.evlerel.common.InitManager;
import com.evlerel.common.R;
import com.evlerel.common.widget.dialog.SimpleDialog;
import com.galnovex.tmyc.mealcard.view.activity.MyMealCardsActivity;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * Opens MyMealCardsActivity, the smallest BaseMvpActivity of the tree with a title bar, and works
 * its title bar and the permission dialog BaseMvpActivity shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseMvpActivityTest.TestApp.class)
public class BaseMvpActivityTest {

    /**
     * What AppContext.onCreate does first (InitManager), and the host's part for ARouter: it reads
     * its route classes from this cache when it can't scan the APK.
     */
    public static class TestApp extends Application {
        @Override
        public void onCreate() {
            super.onCreate();
            // a fresh process's utilcode knows only this application, not the previous test's
            Utils.init(this);
            // Only creating the instance matters here; the returned object is not kept.
            InitManager.getInstance(this);
            // The route cache has to be stored before ARouter.init below reads it, so it is
            // written first and committed.
            getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
                    .putStringSet("ROUTER_MAP", new HashSet<>(Arrays.asList(
                            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
                            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi")))
                    .putString("LAST_VERSION_NAME", "1.0.0").putInt("LAST_VERSION_CODE", 1).commit();
            ARouter.init(this);
        }
    }

    private ActivityController<MyMealCardsActivity> controller;
    private MyMealCardsActivity activity;

    @Before
    public void openScreen() {
        // setup takes the activity through create, start and resume and makes it visible, so its
        // views exist before each test.
        controller = Robolectric.buildActivity(MyMealCardsActivity.class).setup();
        activity = controller.get();
    }

    @Test
    public void titleBarShowsTitleAndBackCloses() {
        // menu_head and menu_back are the title bar's ids from the common module's R class.
        assertEquals("我的套餐卡", ((TextView) activity.findViewById(R.id.menu_head)).getText().toString());

        activity.findViewById(R.id.menu_back).performClick();

        // Back must finish this activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deniedPermissionDialogOpensAppSettings() {
        SimpleDialog dialog = denyLocation();
        assertEquals("添加权限", ((TextView) dialog.getDialog().findViewById(R.id.tv_simple_dialog_title)).getText().toString());
        assertEquals("开启定位权限便于我们提供更好的服务？",
                ((TextView) dialog.getDialog().findViewById(R.id.tv_simple_dialog_content)).getText().toString());

        // The device's settings app answers the app-details intent.
        Application app = RuntimeEnvironment.getApplication();
        // The registered intent must match the one the positive button sends, by action and
        // package: URI, for the start to resolve.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + app.getPackageName())), new ResolveInfo());
        // Clears earlier starts so that getNextStartedActivity returns the one caused by the
        // click.
        shadowOf(app).clearNextStartedActivities();
        dialog.getDialog().findViewById(R.id.tv_simple_dialog_positive).performClick();
        // Idling runs anything the click left queued on the main looper before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                shadowOf(app).getNextStartedActivity().getAction());
        // Once the settings screen has been started, the dialog fragment must no longer be added.
        assertFalse(dialog.isAdded());
    }

    @Test
    public void theDialogClosesWhenItsScreenIsRecreated() {
        denyLocation();
        // recreate destroys this activity and builds a new one. controller.get() then returns the
        // new instance, whose fragment manager must hold no dialog.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("SimpleDialog"));
    }

    /** The dialog that a denied location permission shows. */
    private SimpleDialog denyLocation() {
        // Robolectric records the request instead of showing a system prompt, so the result is
        // delivered by hand below.
        activity.rxRequestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION});
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The recorded request code and permissions are fed back with a denial, as the system
        // would send after a refusal.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        // If no dialog was shown, the lookup returns null and the cast passes it through.
        return (SimpleDialog) activity.getSupportFragmentManager().findFragmentByTag("SimpleDialog");
    }
}
