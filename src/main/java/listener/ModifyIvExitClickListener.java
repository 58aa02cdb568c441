/*
 * Debounced click proxy for the change-phone page's exit control. It forwards each accepted tap to
 * the activity's onViewClicked, which chooses the action from the view passed in.
 */
package listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galnovex.tmyc.user.view.ModifyMobileNumberNextActivity;
import com.galnovex.tmyc.user.view.ModifyMobileNumberNextActivity_ViewBinding;

/**
 * 修改手机号页面的防抖点击代理
 */
public class ModifyIvExitClickListener extends DebouncingOnClickListener {

    private final ModifyMobileNumberNextActivity activity;

    public ModifyIvExitClickListener(ModifyMobileNumberNextActivity_ViewBinding binding, ModifyMobileNumberNextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
