package webclient;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galnovex.tmyc.web.WebActivity;
import com.evlerel.common.utils.SchemeRouteUtils;

/**
 * 网页里的 tmyc:// 链接交给 App 的路由，其它地址在本页打开；打开的页面地址记在页面上，供 toApp 核对来源
 */
public class WebViewClientImpl extends WebViewClient {
    public final WebActivity activity;

    public WebViewClientImpl(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Overwritten on each page start, so pageUrl holds the page most recently started, not the
        // first one.
        activity.pageUrl = url;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        if (url.startsWith("tmyc://")) {
            SchemeRouteUtils.execute(url);
            // True stops the WebView from loading the URL; false below lets it load normally.
            return true;
        }
        return false;
    }
}
