/*
 * Bottom sheet describing one maintenance item, with a title, a background image with 5dp rounded
 * corners and an HTML detail rendered in a WebView. showDescDialog builds the dialog, and its
 * build listener calls fillDescDialog, which fills the views. fillDescDialog calls setupWebView
 * before loading the page, so the settings apply to the loaded content.
 */
package app.upkeep.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.galnovex.tmyc.R;
import com.galnovex.tmyc.upkeep.data.bean.UpkeepDescBean;
import com.galnovex.tmyc.web.WebActivity;
import com.evlerel.common.utils.DeviceUtil;
import com.evlerel.common.utils.image.ImageLoadEngine;
import com.evlerel.common.widget.dialog.IDialog;
import com.evlerel.common.widget.dialog.SimpleDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class UpkeepDescDialog {

    private Context context;

    public UpkeepDescDialog(Context context) {
        this.context = context;
    }

    public void showDescDialog(UpkeepDescBean desc) {
        new SimpleDialog.Builder(context).setDialogView(R.layout.dialog_desc_layout).setAnimStyle(R.style.dialogAnimBottomInOut).setScreenWidthP(1.0f).setGravity(Gravity.BOTTOM).setWindowBackgroundP(0.2f).setCancelable(true).setCancelableOutSide(true).setBuildChildListener(new UpkeepDescDialogBuildListener(this, desc)).show();
    }

    void fillDescDialog(IDialog dialog, View view, UpkeepDescBean desc) {
        View vClose = view.findViewById(R.id.v_close);
        vClose.setOnClickListener(v -> {
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        ImageView picture = view.findViewById(R.id.picture);
        TextView title = view.findViewById(R.id.title);
        title.setText(desc.getUpkeepName());
        WebView wv = view.findViewById(R.id.wv);

        ImageLoadEngine.with(context)
                .load(desc.getBackgroundUrl())
                .myRoundedCorner(DeviceUtil.dip2px(context, 5))
                .into(picture);

        setupWebView(wv);

        // The detail fragment is wrapped in a full page whose CSS stretches every image to 100%
        // width and removes the body margin, so the content fits the dialog's width. A null detail
        // is appended as the text "null".
        String mLoadContent = "";
        StringBuffer html = new StringBuffer();
        html.append("<html><head><style>img{width:100% !important;}</style></head><body style='margin:0;border:0;padding:0'>");
        html.append(desc.getDetailDesc());
        html.append("</body></html>");
        mLoadContent = html.toString();
        // With a null base URL, relative links inside the detail have no base to resolve against.
        wv.loadDataWithBaseURL(null, mLoadContent, "text/html", "UTF-8", null);
    }


    @SuppressLint("JavascriptInterface")
    public void setupWebView(WebView webView) {
        WebSettings mWebSettings = webView.getSettings();
        webView.setWebChromeClient(new WebActivity.WebChromeClientImpl());
        // On API 21 and above, this lets http resources load inside the page.
        if (Build.VERSION.SDK_INT >= 21) {
            mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // Together with the wide viewport, this lays the page out at its own width and zooms it
        // out to fit the view.
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setDisplayZoomControls(false);
        mWebSettings.setBuiltInZoomControls(false);
        // A fixed 100% text zoom keeps the page's text size from following the system font scale.
        mWebSettings.setTextZoom(100);
        //  设置应用缓存容量
        mWebSettings.setAppCacheMaxSize(1024 * 1024 * 10);
        //  设置编码格式*
        mWebSettings.setDefaultTextEncodingName("UTF-8");
        //  设置开启缓存*
        mWebSettings.setAppCacheEnabled(true);
        //  设置webview缓存路径
        String caCheDir = webView.getContext().getDir("appcache", Context.MODE_PRIVATE).getPath();
        // The cache lives in the app's private "appcache" directory, under the WebView's context.
        mWebSettings.setAppCachePath(caCheDir);

        //  设置可以访问文件
        mWebSettings.setAllowFileAccess(true);
        //  是否保存密码
        mWebSettings.setSavePassword(false);
        //设置是否自动加载图片
        mWebSettings.setLoadsImagesAutomatically(true);
        //设置默认字体大小
        mWebSettings.setDefaultFontSize(ConvertUtils.sp2px(16));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebSettings.setMixedContentMode(mWebSettings.getMixedContentMode());
        }
    }

}
