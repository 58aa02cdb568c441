/*
 * Debounced click forwarder for the add-contact screen. ButterKnife's base class drops repeat taps
 * until the view's next frame, and only then passes the click to doClick, which forwards the view
 * to the activity.
 */
package app.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galnovex.tmyc.user.view.AddContactInforActivity;
import com.galnovex.tmyc.user.view.AddContactInforActivity_ViewBinding;

/**
 * 添加联系人信息页面的防抖点击代理
 */
public class FirstContactClickDelegate extends DebouncingOnClickListener {

    private final AddContactInforActivity_ViewBinding binding;
    private final AddContactInforActivity activity;

    public FirstContactClickDelegate(AddContactInforActivity_ViewBinding addContactInforActivity_viewBinding, AddContactInforActivity addContactInforActivity) {
        binding = addContactInforActivity_viewBinding;
        activity = addContactInforActivity;
    }

    @Override
    public void doClick(View v) {
        // The debounce flag is shared by every DebouncingOnClickListener, so a tap on another
        // debounced view in the same frame also blocks this one.
        activity.onClick(v);
    }
}
