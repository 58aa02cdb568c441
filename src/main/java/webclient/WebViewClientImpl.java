package webclient;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galnovex.tmyc.web.WebActivity;
import com.evlerel.common.utils.SchemeRouteUtils;

/**
 * 网页里的 tmyc:// 链接交给 App 的路由，其它地址在本页打开
 */
public class WebViewClientImpl extends WebViewClient {
    public WebViewClientImpl(WebActivity activity) {
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        if (url.startsWith("tmyc://")) {
            SchemeRouteUtils.execute(url);
            return true;
        }
        return false;
    }
}
