/*
 * Hosts a single WebView page in an activity reached through the router path /main/WebActivity,
 * with the page address or inline HTML and an optional title passed as intent extras. On init it
 * reads those extras, configures the WebView with JavaScript on and a JsBridge exposed to page
 * script as window.toApp, then loads the content. Results returned to this activity are mapped by
 * request code and forwarded through the bridge. The back key and goBack walk the WebView's
 * history before leaving, while the close button leaves directly.
 */
package com.galnovex.tmyc.web;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.galnovex.tmyc.R;
import com.galnovex.tmyc.web.bean.JsBridge;
import com.evlerel.common.data.UserProdCarBean;
import com.evlerel.common.data.enums.SchemeTypeEnum;
import com.evlerel.common.mvp.BaseMvpActivity;
import com.evlerel.common.utils.ArouterUtils;
import com.evlerel.common.utils.KeyBoardListener;
import com.evlerel.common.utils.UtilsStyle;

import java.util.Map;

import webclient.WebChromeClientHelper;
import webclient.WebViewClientImpl;

/**
 * h5活动页面
 */
@Route(path = "/main/WebActivity")
public class WebActivity extends BaseMvpActivity implements JsBridge.Native2JsCallBack {

    public static final String URL_EXTRA_KEY = "KEY_URL";
    @BindView(R.id.web_view)
    public WebView webView;
    @BindView(R.id.menu_close)
    public View menu_close;
    public String url = "https://www.baidu.com";
    public Map<String, String> extras;
    public String fallbackUrl = "https://static-offline.h5host.example/test/h5.html";
    public String titleName;
    public JsBridge jsBridge;
    /** 当前页面的地址：toApp 只回应本应用 H5 域名下的页面 */
    public volatile String pageUrl;
    public KeyBoardListener keyBoardListener = new KeyBoardListener(this);

    public static final String TITLE_EXTRA_KEY = "KEY_TITLE_NAME";

    public static String getTitleName(WebActivity activity) {
        return activity.titleName;
    }

    /**
     * 打开网页地址
     *
     * @param url 网页地址
     */
    public static void startWithUrl(String url) {
        // Only the URL extra is set, so the page loads through loadUrl, because isData defaults to
        // false, and the title extra is null.
        Bundle bundle = new Bundle();
        bundle.putString(URL_EXTRA_KEY, url);
        ArouterUtils.startActivity("/main/WebActivity", bundle);
    }


    private void initView() {

        UtilsStyle.statusBarLightMode(this, true);
        setTransparentStatusBar(true);

        url = getIntent() == null ? "http://www.carservice.example"  : getIntent().getStringExtra(URL_EXTRA_KEY);

        // The keyboard listener starts only for addresses containing "invoice"; the emptiness
        // check keeps contains from running on a missing extra.
        if (!TextUtils.isEmpty(url) && url.contains("invoice")) {
            keyBoardListener.init();  //初始化键盘监听器
        }

        titleName = getIntent() == null ? "" : getIntent().getStringExtra(TITLE_EXTRA_KEY);
        setTitle(titleName);

        // Settings and the toApp interface are applied before the first load, so the initial page
        // already runs with JavaScript and the bridge.
        configureWebView(webView);
        if (getIntent().getBooleanExtra("isData", false)) {
            // With isData true, the url extra holds HTML markup rather than an address and is
            // rendered directly as UTF-8 text/html.
            webView.loadData(url, "text/html;charset=UTF-8", null);
        } else {
            loadUrl(url);
        }
        setupWebViewClient();
    }

    public void setupWebViewClient() {
        webView.setWebViewClient(new WebViewClientImpl(this));
    }


    @SuppressLint({"JavascriptInterface"})
    public void configureWebView(WebView webView) {
        WebSettings settings = webView.getSettings();
        webView.setWebChromeClient(new WebChromeClientHelper(this));
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            // 0 is WebSettings.MIXED_CONTENT_ALWAYS_ALLOW, which lets HTTPS pages load HTTP
            // subresources; setMixedContentMode exists from API level 21.
            settings.setMixedContentMode(0);
        }
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setJavaScriptEnabled(true); // 打开JavaScript支持
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true); // 打开Dom Storage Api支持
        settings.setDisplayZoomControls(false);
        settings.setBuiltInZoomControls(false); // 隐藏网页中的 缩放按钮
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE); // 设置 缓存模式
        settings.setTextZoom(100); // 以百分比形式调整网页文本缩放比例
        // 10 * 1024 * 1024 = 10,485,760 bytes, a 10 MiB cap.
        settings.setAppCacheMaxSize(10 * 1024 * 1024);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setAllowFileAccess(true);
        settings.setSavePassword(false);
        settings.setLoadsImagesAutomatically(true);

        /**
         * addJavascriptInterface(Object object , String name)
         * 之后JavaScript就具备了一个对应的接口toApp，可以直接使用window.toApp对象的方法
         */
        jsBridge = new JsBridge(this);
        // jsBridge is created only here, so until configureWebView runs it stays null and
        // onActivityResult forwards nothing.
        webView.addJavascriptInterface(jsBridge, "toApp");
    }



    @Override
    public int getLayoutId() {
        return R.layout.main_activity_view_web;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initView();
    }

    public void loadUrl(String url) {
        // Does nothing if the WebView was not bound; otherwise records the address in pageUrl
        // before loading it.
        if (null != webView) {
            pageUrl = url;
            webView.loadUrl(url);
        }
    }

    @Override
    public void goBack() {
        // Steps back through page history first, and leaves the activity only when the WebView has
        // no earlier page.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.goBack();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        SchemeTypeEnum ste = SchemeTypeEnum.type(requestCode);
        // Unknown request codes, results other than RESULT_OK, or a missing bridge skip
        // forwarding; super is still called in every case.
        if (resultCode == Activity.RESULT_OK && ste != null && jsBridge != null) {
            switch (SchemeTypeEnum.type(requestCode)) {
                case VipBindCar:
                    // Each case sends the type's message with its own payload: a boolean here, a
                    // UserProdCarBean parsed from a JSON string for CreateVipCard, and the raw
                    // scan text for Scan.
                    jsBridge.schemeReq2Js(ste.getMessage(), data.getBooleanExtra("jump_data_key", false));
                    break;
                case CreateVipCard:
                    jsBridge.schemeReq2Js(ste.getMessage(), JSON.parseObject(data.getStringExtra("jump_data_key"), UserProdCarBean.class));
                    break;
                case Scan:
                    jsBridge.schemeReq2Js(ste.getMessage(), data.getStringExtra("resultString"));
                    break;
                default:
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Consumes the back key so the system default does not finish the activity before
            // WebView history is tried.
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void schemeReq2Js(String schemeType, Object value) {

    }

    @OnClick(R.id.menu_close)
    public void onClick(View v) {
        if (v.getId() == R.id.menu_close) {
            // Calls the base goBack directly, skipping WebView history, so the close button leaves
            // the page even when earlier pages exist.
            super.goBack();
        }
    }

    @Override
    public void onDestroy() {
        if (null != keyBoardListener) {
            keyBoardListener = null;
        }
        super.onDestroy();
    }

    public static class WebChromeClientImpl extends WebChromeClient {

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // Shows the alert text as a short toast and cancels the JsResult so the page's alert
            // call returns; returning true stops the WebView from showing its own dialog.
            ToastUtils.showShort(message);
            result.cancel();
            return true;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            // Returning true marks every console message as handled, so the WebView does not log
            // it.
            return true;
        }

    }
}
