/*
 * Add-contact click delegate built on ButterKnife's debouncing listener. Rapid repeat taps are
 * filtered before doClick runs, and each accepted click is sent to the activity's onClick with the
 * clicked view.
 */
package app.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galnovex.tmyc.user.view.AddContactInforActivity;
import com.galnovex.tmyc.user.view.AddContactInforActivity_ViewBinding;

/**
 * 添加联系人信息页面的防抖点击代理
 */
public class FourthContactClickDelegate extends DebouncingOnClickListener {
    private final AddContactInforActivity_ViewBinding binding;
    private final AddContactInforActivity activity;

    public FourthContactClickDelegate(AddContactInforActivity_ViewBinding addContactInforActivity_viewBinding, AddContactInforActivity addContactInforActivity) {
        binding = addContactInforActivity_viewBinding;
        activity = addContactInforActivity;
    }

    @Override
    public void doClick(View v) {
        // All debouncing happens in the base class. This method only forwards the click.
        activity.onClick(v);
    }
}
