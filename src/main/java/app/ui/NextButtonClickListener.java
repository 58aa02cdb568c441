/*
 * Forwards each click that passes the inherited ButterKnife debouncing to
 * ModifyMobileNumberActivity.onViewClicked, so a quick second tap on the next-step button is
 * ignored.
 */
package app.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galnovex.tmyc.user.view.ModifyMobileNumberActivity;
import com.galnovex.tmyc.user.view.ModifyMobileNumberActivity_ViewBinding;

/**
 * 修改手机号页面的防抖点击代理
 */
public class NextButtonClickListener extends DebouncingOnClickListener {

    private final ModifyMobileNumberActivity activity;

    public NextButtonClickListener(ModifyMobileNumberActivity_ViewBinding binding, ModifyMobileNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The clicked view goes on unchanged as the source of the click.
        activity.onViewClicked(v);
    }
}
