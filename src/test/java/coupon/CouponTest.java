/*
 * Drives the app under Robolectric from its start, through the testsupport helpers. Host launches
 * screens, follows the next started activity and waits with until; Screens and Taps find rows and
 * texts and tap them. One test signs in user 10001, draws a coupon on a goods page, then looks for
 * it on both pages of the coupon list. The other two tests launch as a guest and follow the gift
 * screen that the main launch leads to.
 */
package coupon;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.galnovex.tmyc.R;
import com.galnovex.tmyc.coupon.view.activity.MyCouponsActivity;
import com.galnovex.tmyc.item.view.activity.ItemDetailActivity;
import com.galnovex.tmyc.main.view.NewUserGiftActivity;
import com.galnovex.tmyc.user.view.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import testsupport.FromStart;
import testsupport.Host;
import testsupport.Screens;
import testsupport.Taps;

/**
 * Coupons and the new-user gift: a coupon drawn on a goods page, then the user's platform and store
 * coupons with it among them; the gift offered at the start to a user not signed in, which leads to sign in or to the
 * coupons.
 */
@RunWith(RobolectricTestRunner.class)
public class CouponTest extends FromStart {

    @Test
    public void couponDrawnOnAGoodsPageIsAmongTheUsersCoupons() {
        Screens.signIn(10001);
        // 猜你喜欢按默认爱车的车型推荐
        Screens.defaultCar(1001, 0);
        Activity main = Host.launchMain(true);
        Screens.tapInRow(Host.tapTab(main, 0), "米其林 浩悦4 205/55R16 91V", R.id.iv_logo);
        ItemDetailActivity detail = Host.follow(ItemDetailActivity.class);
        // Waiting for the price means the detail has loaded before its coupon button is looked
        // for.
        Host.until(() -> Taps.find(Screens.root(detail), "¥699.00"));
        Taps.tap(Screens.root(detail), "领取优惠券");
        Taps.tap(Screens.row(Screens.dialogWith("轮胎满1000减100"), "轮胎满1000减100"), "领取");
        // The toast is awaited with Host.until rather than read once, so the check holds whenever
        // the draw's answer arrives.
        Host.until(() -> "领取成功".equals(Taps.toast()));
        // Finishing the detail leaves main in front, and its tab 2 holds the entry to all coupons.
        detail.finish();

        Host.tapTab(main, 2).findViewById(R.id.tv_coupon_all).performClick();
        MyCouponsActivity coupons = Host.follow(MyCouponsActivity.class);
        View screen = Screens.root(coupons);
        Host.until(() -> Taps.find(screen, "轮胎满1000减100"));
        assertTrue(Taps.find(screen, "洗车立减券") != null);
        // Page 0 of the pager is expected to list the drawn coupon and 洗车立减券, and page 1 to list
        // 保养抵扣券.
        coupons.vpCoupon.setCurrentItem(1);
        Host.until(() -> Taps.find(screen, "保养抵扣券"));
    }

    @Test
    public void newUserGiftOffersSignInToAUserNotSignedIn() {
        Host.launchMain(true);
        NewUserGiftActivity gift = Host.follow(NewUserGiftActivity.class);
        // A guest's tap on the gift background is expected to start LoginActivity.
        gift.unloginGiftBg.performClick();
        Host.started(LoginActivity.class);
    }

    @Test
    public void newUserGiftLeadsToTheCouponsAndCloses() {
        Host.launchMain(true);
        NewUserGiftActivity gift = Host.follow(NewUserGiftActivity.class);
        Taps.tap(Screens.root(gift), "查看优惠券");
        Host.started(MyCouponsActivity.class);
        // isFinishing right after the start shows that the gift screen closes itself when it hands
        // off to the coupons.
        assertTrue(gift.isFinishing());
    }
}
