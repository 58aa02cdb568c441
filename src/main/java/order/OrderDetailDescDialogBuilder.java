/*
 * Fills the description dialog. The close image dismisses the dialog, and a WebView shows the
 * given HTML fragment wrapped in a page whose style fits text and images to the screen width.
 */
package order;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.galnovex.tmyc.R;
import com.galnovex.tmyc.order.view.OrderDetailActivity;
import com.evlerel.common.widget.dialog.IDialog;

public class OrderDetailDescDialogBuilder implements IDialog.OnBuildListener {
    public final OrderDetailActivity activity;
    public final String html;

    public OrderDetailDescDialogBuilder(OrderDetailActivity activity, String html) {
        this.activity = activity;
        this.html = html;
    }

    @Override
    public void onBuildChildView(IDialog iDialog, View view, int i) {
        ImageView img = view.findViewById(R.id.iv_close);
        img.setOnClickListener(new ImageDialogCloseClickListener(this, iDialog));

        WebView webView = view.findViewById(R.id.web_view);
        // The WebView's scroll bars are hidden.
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        // The inline CSS gives every element full width, no margin, 14px grey text and full-width
        // images. The viewport meta turns off user zooming.
        webView.loadDataWithBaseURL(null,
                "<html><head>" +
                        "<meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=0'>" +
                        "<style>" +
                        "*{ width: 100%; margin: 0px; padding: 0px; box-sizing: border-box;font-size: 14px;color: #666666;}" +
                        " img{ width: 100%;}" +
                        "</style>" +
                        "</head>" +
                        "<body>" +
                        html +
                        "</body>" +
                        "</html>",
                "text/html", "utf-8", null);
        // A second listener set on the same image replaces the first, so this one handles the
        // close tap.
        img.setOnClickListener(new WebDialogCloseClickListener(this, iDialog));
    }
}
