/*
 * Debounced click forwarder for the add-contact screen. DebouncingOnClickListener runs doClick
 * only when no other debounced click is pending in the same frame, and this class passes the view
 * on to the activity's onClick.
 */
package app.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galnovex.tmyc.user.view.AddContactInforActivity;
import com.galnovex.tmyc.user.view.AddContactInforActivity_ViewBinding;

/**
 * 添加联系人信息页面的防抖点击代理
 */
public class FifthContactClickDelegate extends DebouncingOnClickListener {
    private final AddContactInforActivity_ViewBinding binding;
    private final AddContactInforActivity activity;

    public FifthContactClickDelegate(AddContactInforActivity_ViewBinding addContactInforActivity_viewBinding, AddContactInforActivity addContactInforActivity) {
        binding = addContactInforActivity_viewBinding;
        activity = addContactInforActivity;
    }

    @Override
    public void doClick(View v) {
        // The activity's onClick receives the clicked view, so it must decide what to do from that
        // view.
        activity.onClick(v);
    }
}
