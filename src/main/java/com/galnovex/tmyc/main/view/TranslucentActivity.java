/*
 * Acts as an entry point for URL intents. It makes the status bar transparent in light mode and
 * passes the intent's data URI, as a string, to SchemeRouteUtils for routing. It then finishes
 * itself, and it also finishes when the intent carries no data.
 */
package com.galnovex.tmyc.main.view;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evlerel.common.mvp.BaseMvpActivity;
import com.evlerel.common.utils.SchemeRouteUtils;
import com.evlerel.common.utils.UtilsStyle;

@Route(path = "/main/TranslucentActivity")
public class TranslucentActivity extends BaseMvpActivity {
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void init(Bundle aBundle) {
        //修改状态栏为全透明
        UtilsStyle.statusBarLightMode(this, true);
        setTransparentStatusBar(true);

        handleSchemeIntent();
    }

    private void handleSchemeIntent() {
        if (getIntent() != null && getIntent().getData() != null) {
            String lUrl = getIntent().getData().toString();
            SchemeRouteUtils.goWhereByUrl(lUrl);
            finish();
        } else {
            finish();
        }
    }
}
