/*
 * Passes debounced clicks on the web screen's close control to WebActivity.onClick.
 */
package webclient;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galnovex.tmyc.web.WebActivity;
import com.galnovex.tmyc.web.WebActivity_ViewBinding;

/**
 * 网页关闭按钮的防抖点击代理
 */
public class MenuCloseClickListener extends DebouncingOnClickListener {

    private final WebActivity activity;

    public MenuCloseClickListener(WebActivity_ViewBinding binding, WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The activity's own handler does the work; this class supplies only the debounce of its
        // base class.
        activity.onClick(v);
    }
}
