/*
 * Applies a common WebView setup. setDefaultWebSettings sets the settings, installs
 * MyWebChromeClient, clears the cache and ends by calling initWebClient, which installs the
 * WebViewClient that handles TLS errors and link navigation. Calling initWebClient alone changes
 * only the WebViewClient.
 */
package com.evlerel.common.utils;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.blankj.utilcode.util.LogUtils;
import com.evlerel.common.InitManager;

public class WebViewUtils {

    /**
     * 扩展系统原始WebChromeClient实现读取h5的一些信息
     */
    public static class MyWebChromeClient extends WebChromeClient {

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            // Confirming right away lets the page's alert() call return; returning true tells
            // WebView that no dialog of its own is needed.
            result.confirm();
            return true;
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            return true;
        }
    }

    /**
     * 给webView设置初始化相关的WebViewClient，处理证书错误和链接跳转
     */
    public static void initWebClient(final WebView webView) {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                //证书无效时停止加载
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Any url starting with "http", which includes https, loads in this same WebView;
                // other schemes go to the system as a browsable VIEW intent.
                if (url.startsWith("http")) {
                    webView.loadUrl(url);
                } else {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setData(Uri.parse(url));
                        // started from the application, so in a task of its own
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // The intent is started from the application context, hence the new-task
                        // flag above; when no app can open the url the exception is only logged.
                        InitManager.getInstance().getApplication().startActivity(intent);
                    } catch (Exception e) {
                        LogUtils.e("start app failed:", e);
                    }
                }
                // Returning true in both branches means WebView never handles the navigation
                // itself.
                return true;
            }
        });

    }

    /**
     * 设置webview的默认属性，可改
     */
    @SuppressLint("JavascriptInterface")
    public static void setDefaultWebSettings(WebView mWebView) {

        WebSettings webSettings = mWebView.getSettings();
        mWebView.setWebChromeClient(new MyWebChromeClient());

        //设置支持混合模式(https和http图文混排的页面)
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        // 设置适应屏幕
        webSettings.setLoadWithOverviewMode(true);
        // 设置 WebView 是否使用宽视口加载界面。
        webSettings.setUseWideViewPort(true);
        // 设置是否支持JS
        webSettings.setJavaScriptEnabled(true);
        // 设置是否支持 LocalStorage
        webSettings.setDomStorageEnabled(true);
        // 不显示缩放控件
        webSettings.setDisplayZoomControls(false);
        // 设置 WebView 内置的缩放控件。若为false, 则该WebView不可缩放
        webSettings.setBuiltInZoomControls(false);
        // 设置 WebView 的字体大小，默认大小为 100
        webSettings.setTextZoom(100);
        webSettings.setAppCacheMaxSize(10 * 1024 * 1024);// 设置缓存空间最大值为10M
        // 默认文本编码
        webSettings.setDefaultTextEncodingName("UTF-8");
        // 设置缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);// 不使用缓存
        // Passing true also deletes disk-cached files, on top of the no-cache mode set above.
        mWebView.clearCache(true);

        // 设置允许访问文件数据
        webSettings.setAllowFileAccess(true);
        // File access stays on, but pages loaded from file URLs may not read other files or other
        // origins.
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        // Don't save passwords in the browser.
        webSettings.setSavePassword(false);
        webSettings.setLoadsImagesAutomatically(true);

        // Installed last, so a WebViewClient the caller set before this call is replaced.
        initWebClient(mWebView);
    }


}
