/*
 * Relays a launch to the main screen: onCreate forwards the KEY_SCHEME extra only when it is
 * non-empty, routes to /main/MainActivity, then finishes itself after a 1000 ms delay.
 */
package com.galnovex.tmyc.splash;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evlerel.common.utils.ArouterUtils;
import com.evlerel.common.utils.UIUtils;

/**
 * 起始页面使用代码
 */
@Route(path = "/main/SplashActivity")
public class SplashActivity extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = new Bundle();
        // An absent or empty extra leaves the bundle empty, so the main screen receives no
        // KEY_SCHEME key at all.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("KEY_SCHEME"))) {
            bundle.putString("KEY_SCHEME", getIntent().getStringExtra("KEY_SCHEME"));
        }

        ArouterUtils.startActivity("/main/MainActivity",bundle, 2130771982, 2130771983);
        UIUtils.postDelayed(() -> finish(), 1000L);
    }
}
