/*
 * Relays every click that the inherited ButterKnife debouncing lets through to
 * SetUpActivity.onClick; quick repeat taps never reach it.
 */
package app.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galnovex.tmyc.user.view.SetUpActivity;
import com.galnovex.tmyc.user.view.SetUpActivity_ViewBinding;

/**
 * 设置页面的防抖点击代理
 */
public class SetUpClickListener8 extends DebouncingOnClickListener {

    private final SetUpActivity activity;

    public SetUpClickListener8(SetUpActivity_ViewBinding binding, SetUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The clicked view is handed on as the click's source.
        activity.onClick(v);
    }
}
