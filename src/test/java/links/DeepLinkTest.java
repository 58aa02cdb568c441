package links;

import android.content.Intent;
import android.net.Uri;

import com.galnovex.tmyc.coupon.view.activity.MyCouponsActivity;
import com.galnovex.tmyc.main.view.TranslucentActivity;
import com.galnovex.tmyc.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.FromStart;
import testsupport.Host;

/**
 * A tmyc:// link, opened from outside while the app is cold, starts the app and opens the screen it names.
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest extends FromStart {

    @Test
    public void linkOpensTheScreenItNames() {
        Host.open(new Intent(Intent.ACTION_VIEW, Uri.parse("tmyc://user/mycoupons?as={\"arg\":{}}"), Host.app(), TranslucentActivity.class));
        Host.follow(SplashActivity.class);
        Host.follow(Host.MAIN_ACTIVITY);
        Host.started(MyCouponsActivity.class);
    }
}
