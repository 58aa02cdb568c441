/*
 * Shows a permission screen that asks for fine location and camera access through RxPermissions as
 * soon as it is created, and hands the result stream to a PermissionResultConsumer built with this
 * activity. Leaving for /main/MainActivity goes through navigateToMain. That method is reached
 * either directly via the static jumpToMain or, when pendingNavigation has been set, on the next
 * onResume. onStart, onPause and onStop only log.
 */
package com.galnovex.tmyc.splash;

import com.galnovex.tmyc.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

import consumer.PermissionResultConsumer;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.LogUtils;
import com.evlerel.common.InitManager;
import com.evlerel.common.utils.ArouterUtils;
import com.evlerel.common.utils.UtilsStyle;

@Route(path = "/main/SplashPermissionActivity")
public class SplashPermissionActivity extends FragmentActivity {
    /**
     * Set to true to defer navigation until the activity is resumed; onResume clears it before
     * navigating, so a later resume does not navigate a second time.
     */
    public boolean pendingNavigation = false;
    /**
     * 应用权限
     */
    public final static String[] permissions = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.CAMERA,
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_permission);
        //设置状态栏字体颜色
        UtilsStyle.statusBarLightMode(this, true);
        setTransparentStatusBar(true);
        // 请求权限
        new RxPermissions(this).request(permissions).subscribe(new PermissionResultConsumer(this));
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils.dTag("SplashPermissionActivity===onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pendingNavigation){
            pendingNavigation = false;
            navigateToMain();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        LogUtils.dTag("SplashPermissionActivity===onStart");
    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtils.dTag("SplashPermissionActivity===onStop");
    }

    //设置沉浸式状态栏(标题区域颜色被处理，标题)
    public void setTransparentStatusBar(boolean hasFocus) {
        if (hasFocus && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            InitManager.initAfterSetContentView(this, null);
        } else {
            InitManager.initAfterSetContentView(this, null);
        }
    }

    public static void jumpToMain(SplashPermissionActivity t) {
        t.navigateToMain();
    }

    /**
     * Calling finish after starting the main screen removes this activity from the back stack, so
     * pressing back does not return to the permission screen.
     */
    private void navigateToMain() {
        ArouterUtils.startActivity("/main/MainActivity");
        finish();
    }
}
