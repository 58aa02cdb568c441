/*
 * Relays every click that the inherited ButterKnife debouncing accepts to
 * LoginActivity.onViewClicked, so quick repeat taps on the bound view are dropped.
 */
package app.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galnovex.tmyc.user.view.LoginActivity;
import com.galnovex.tmyc.user.view.LoginActivity_ViewBinding;

/**
 * 登录页面的防抖点击代理
 */
public class ProClickListener extends DebouncingOnClickListener {

    /**
     * Set once in the constructor; receives every accepted click.
     */
    private final LoginActivity activity;

    public ProClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
