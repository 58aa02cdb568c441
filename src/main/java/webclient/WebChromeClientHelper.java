/*
 * Uses the page's own title for the web screen when no title name was given. The base client
 * handles the title first, and the screen's title is replaced only if WebActivity.getTitleName is
 * empty.
 */
package webclient;

import android.text.TextUtils;
import android.webkit.WebView;

import com.galnovex.tmyc.web.WebActivity;

/**
 * 没有传入标题时，用网页自己的标题
 */
public class WebChromeClientHelper extends WebActivity.WebChromeClientImpl {
    private final WebActivity activity;

    public WebChromeClientHelper(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        // The base handling runs whether or not the title is replaced below.
        super.onReceivedTitle(view, title);
        if (TextUtils.isEmpty(WebActivity.getTitleName(activity))) {
            activity.setTitle(title);
        }
    }
}
