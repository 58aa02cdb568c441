package web;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.evlerel.common.manager.ConfigManager;
import com.galnovex.tmyc.main.view.TranslucentActivity;
import com.galnovex.tmyc.splash.SplashActivity;
import com.galnovex.tmyc.web.WebActivity;
import com.galnovex.tmyc.web.bean.JsBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URLEncoder;

import testsupport.FromStart;
import testsupport.Host;
import testsupport.Screens;

/**
 * A web page opened by a tmyc://web link calls the app through its bridge (toApp): a superapi request goes to the
 * backend and its answer comes back to the page's callback; closing the page closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class WebBridgeTest extends FromStart {

    @Test
    public void pageCallsTheBackendThroughTheBridgeAndCloses() throws Exception {
        // testsupport.Screens, not the user package's Screens, signs in user 10001 before anything
        // is launched.
        Screens.signIn(10001);
        String page = ConfigManager.getInstance().getH5Host() + "membershipCard/membershipCard";
        // The link's as parameter is URL-encoded JSON whose arg.url names the page to open.
        String as = URLEncoder.encode("{\"arg\":{\"url\":\"" + page + "\"}}", "UTF-8");
        Host.open(new Intent(Intent.ACTION_VIEW, Uri.parse("tmyc://web?as=" + as), Host.app(), TranslucentActivity.class));
        Host.follow(SplashActivity.class);
        Host.follow(Host.MAIN_ACTIVITY);
        WebActivity web = Host.follow(WebActivity.class);
        assertTrue(shadowOf(web.webView).getLastLoadedUrl().equals(page));

        JsBridge toApp = (JsBridge) shadowOf(web.webView).getJavascriptInterface("toApp");
        // register names onApp as the page's callback for later answers.
        toApp.register("{\"data\":{\"name\":\"onApp\"}}");
        toApp.superapi("{\"id\":\"card1\",\"data\":{\"url\":\"superapi/canary/app/member/card/getInfo\",\"data\":{}}}");
        // Answers arrive as a loaded javascript:onApp(...) URL with an encoded payload, hence the
        // Uri.decode before looking for the card field.
        Host.until(() -> shadowOf(web.webView).getLastLoadedUrl().startsWith("javascript:onApp(")
                && Uri.decode(shadowOf(web.webView).getLastLoadedUrl()).contains("\"openMemberCard\":false"));

        toApp.closeH5Page("{}");
        assertTrue(web.isFinishing());
    }

    @Test
    public void aPageOfAnotherSiteGetsNoUserData() {
        Screens.signIn(10001);
        Host.launchMain(true);
        WebActivity.startWithUrl(ConfigManager.getInstance().getH5Host() + "membershipCard/membershipCard");
        WebActivity web = Host.follow(WebActivity.class);
        JsBridge toApp = (JsBridge) shadowOf(web.webView).getJavascriptInterface("toApp");
        toApp.register("{\"data\":{\"name\":\"onApp\"}}");
        // a link of the page leads to another site, whose script calls the bridge
        shadowOf(web.webView).getWebViewClient().onPageStarted(web.webView, "https://elsewhere.example/offer.html", null);
        toApp.getUserInfo("{\"id\":\"user\"}");
        // No javascript: URL was loaded, so the other site's call got no answer.
        assertFalse(shadowOf(web.webView).getLastLoadedUrl().startsWith("javascript:"));
    }
}
