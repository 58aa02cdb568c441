/*
 * Builds the rules sheet. The given html fragment is wrapped in a page with a device-width
 * viewport and zoom disabled, plus a stylesheet that sets every element and image to full width
 * with 14px grey text. The page is loaded into the WebView and the close button dismisses the
 * dialog.
 */
package app.store.adapter;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.galnovex.tmyc.R;
import com.evlerel.common.widget.dialog.IDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class RuleBuildListener implements IDialog.OnBuildListener {
    public final CouponDialogManager manager;
    public final String html;

    public RuleBuildListener(CouponDialogManager couponDialogManager, String html) {
        this.manager = couponDialogManager;
        this.html = html;
    }

    @Override
    public void onBuildChildView(IDialog dialog, View view, int layoutRes) {
        ImageView closeButton = view.findViewById(R.id.cancelButton);
        WebView webView = view.findViewById(R.id.ruleWebView);
        // A null html is concatenated as the text null.
        String str = "<html><head>" +
                "<meta name='viewport' content='width=device-width, initial-scale=1.0, " +
                "maximum-scale=1.0, user-scalable=0'>" +
                "<style>*{ width: 100%; margin: 0px; padding: 0px; box-sizing: border-box;" +
                "font-size: 14px;color: #666666;} img{ width: 100%;}</style>" +
                "</head><body>" +
                html +
                "</body></html>";
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        // With a null base URL the page loads as about:blank, so relative links and image paths
        // inside html have no base to resolve against.
        webView.loadDataWithBaseURL(null, str, "text/html", "utf-8", null);
        closeButton.setOnClickListener(view1 -> {
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view1);
        });

        view.findViewById(R.id.cancelButton).setOnClickListener(new RuleCloseClickListener(this, dialog));
    }
}
