package app.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galnovex.tmyc.user.view.AddContactInforActivity;
import com.galnovex.tmyc.user.view.AddContactInforActivity_ViewBinding;

/**
 * 添加联系人信息页面的防抖点击代理
 */
public class SecondContactClickDelegate extends DebouncingOnClickListener {
    private final AddContactInforActivity_ViewBinding binding;
    private final AddContactInforActivity activity;

    public SecondContactClickDelegate(AddContactInforActivity_ViewBinding addContactInforActivity_viewBinding, AddContactInforActivity addContactInforActivity) {
        binding = addContactInforActivity_viewBinding;
        activity = addContactInforActivity;
    }

    /**
     * The base class drops clicks that arrive before its re-enable is posted back to the main
     * thread, so rapid taps reach onClick once.
     */
    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
