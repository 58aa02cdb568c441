/*
 * Checks how the client that WebViewUtils.initWebClient puts on a WebView routes URLs, under
 * Robolectric with a plain Application. An https URL is claimed and loaded into the same view. A
 * tel: URL is also claimed, but it goes to the system as an ACTION_VIEW activity start and leaves
 * the view's last loaded URL unchanged.
 */
package com.evlerel.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evlerel.common.InitManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** WebViewUtils, which no screen uses: a page's web links stay in the view, other schemes go to the system. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebViewUtilsTest {

    @Test
    public void webLinksStayAndOtherSchemesOpenOutside() {
        Application app = RuntimeEnvironment.getApplication();
        // The InitManager singleton is set here by hand, before initWebClient, because nothing
        // else in this test creates it.
        InitManager.sInstance = new InitManager(app);
        WebView webView = new WebView(app);
        WebViewUtils.initWebClient(webView);
        // The shadow exposes the client that initWebClient set, so shouldOverrideUrlLoading can be
        // called directly without loading any page.
        WebViewClient client = shadowOf(webView).getWebViewClient();

        assertTrue(client.shouldOverrideUrlLoading(webView, "https://example.com/a"));
        assertEquals("https://example.com/a", shadowOf(webView).getLastLoadedUrl());

        assertTrue(client.shouldOverrideUrlLoading(webView, "tel:057188000000"));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("tel:057188000000", started.getDataString());
        // The last loaded URL is still the https one, so the tel: link only started an activity
        // and was never loaded into the view.
        assertEquals("https://example.com/a", shadowOf(webView).getLastLoadedUrl());
    }
}
