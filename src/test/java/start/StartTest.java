/*
 * Each test starts from the launcher through FromStart and Host, then checks a tab against values
 * computed from Backend data rather than fixed text. The data checked covers the home tab's
 * modules, the store tab's count and nearest store, the my tab's coupons, card, booked time and
 * running service, and the home car card after login. Other tests check that the my tab without a
 * user opens login, that a deep link passes through splash into main carrying the link as
 * KEY_SCHEME, and that tapping a tab selects its page and recolours the titles.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.evlerel.common.utils.LocationUtil;
import com.galnovex.tmyc.R;
import com.galnovex.tmyc.main.view.TranslucentActivity;
import com.galnovex.tmyc.order.view.OrderDetailActivity;
import com.galnovex.tmyc.player.view.activity.PlayerActivity;
import com.galnovex.tmyc.splash.SplashActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.Backend;
import backend.MealCards;
import backend.Reservations;
import backend.Stores;
import testsupport.FromStart;
import testsupport.Host;
import testsupport.Login;
import testsupport.Screens;
import testsupport.Taps;

/**
 * The start: from the LAUNCHER's launch to MainActivity, each tab with what the backend
 * stand-in computed; a deep link's cold start; switching tabs by tapping them.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends FromStart {

    @Test
    public void homeTabShowsTheModulesOfTheBackend() {
        Activity main = Host.launchMain(true);
        // scrollThrough gathers texts across the whole scrolled tab, so modules below the first
        // screen count too.
        List<String> texts = Host.scrollThrough(Host.tapTab(main, 0));
        assertTrue(texts.toString(), texts.contains("洗车"));
        assertTrue(texts.toString(), texts.contains("多久做一次小保养？"));
    }

    @Test
    public void storeTabListsTheNearestStoresOfTheCity() {
        Activity main = Host.launchMain(false);
        View storeTab = Host.tapTab(main, 1);
        // The headline's count is the size of the backend's own store search result.
        List<Stores.Store> stores = Backend.get().stores.find("90001999", 1);
        Host.until(() -> Host.texts(storeTab).contains("杭州市有 " + stores.size() + " 家示例车服连锁店已开业"));
        LocationUtil.LocationInfo here = LocationUtil.getLocationInfo();
        // Sorting by distance from the location LocationUtil reports puts the nearest store first,
        // and the list must show that store.
        stores.sort((a, b) -> Double.compare(a.distance(here.getLatitude(), here.getLongitude()), b.distance(here.getLatitude(), here.getLongitude())));
        Host.until(() -> Host.texts(storeTab).contains(stores.get(0).name));
    }

    @Test
    public void myTabShowsTheSignedInUsersCouponsAndCard() {
        Screens.signIn(10001);
        Activity main = Host.launchMain(true);
        View mine = Host.tapTab(main, 2);
        // the wash of order 8001 waits for its booked time, the upkeep of order 8004 is being serviced
        Reservations.Booking booking = Backend.get().reservations.of("8001");
        // Builds the booked text as the tab shows it: the day, a space, then the hour followed by
        // :00.
        String booked = "已预约 " + booking.day + " " + booking.hour + ":00";
        // The asynchronous parts are awaited before settle reads the full list of texts.
        Host.until(() -> Host.texts(mine).containsAll(List.of("洗车立减券", booked, "施工中")));
        List<String> texts = Host.settle(mine);
        assertTrue(texts.toString(), texts.contains("Hi,车主小王"));
        assertTrue(texts.toString(), texts.contains("保养抵扣券"));
        assertTrue(texts.toString(), texts.contains("满100元可以使用"));
        // Counts the stores whose entry types include 3; the card's 门店 line must show this number.
        long vipStores = Backend.get().stores.stores.stream().filter(store -> store.entryTypes.contains(3)).count();
        assertTrue(texts.toString(), texts.contains("全国" + vipStores + "家门店可用"));
        assertTrue(texts.toString(), texts.containsAll(List.of("精致洗车", "小保养", Backend.get().stores.byId(1001).name)));
        // the service going on opens its order, with its contact
        Taps.tap(mine, "查看订单详情");
        OrderDetailActivity detail = Host.follow(OrderDetailActivity.class);
        Host.until(() -> Taps.find(Screens.root(detail), "TM8004"));
        // The detail page must show order 8004's number and its contact's name and phone.
        Host.until(() -> Taps.find(Screens.root(detail), "车主小王  13800000001"));
    }

    @Test
    public void homeCarCardShowsTheServiceGoingOnAndACardAboutToExpireOnceLoggedIn() {
        // A default car is set before login so that the home car card has a car to show.
        Screens.defaultCar(1001, 12000);
        Activity main = Login.as(Backend.get().users.byId(10001).phone);
        View home = Host.tapTab(main, 0);
        MealCards.Card card = Backend.get().mealCards.cards.get(0);
        Host.until(() -> Host.texts(home).containsAll(List.of("施工中", "小保养", card.template.name)));
        Taps.tap(home, "小保养");
        PlayerActivity player = Host.follow(PlayerActivity.class);
        // Tapping the running service must play the recording URL of order 8004.
        assertEquals(Backend.get().orders.byId(8004).service.url(Backend.get(), null), player.playUrl);
    }

    @Test
    public void myTabWithoutUserOpensLogin() {
        Activity main = Host.launchMain(true);
        Host.tapTab(main, 2);
        // With no signed-in user, the my tab starts the login screen instead of showing itself.
        Host.started("com.galnovex.tmyc.user.view.LoginActivity");
    }

    @Test
    public void deepLinkColdStartsThroughSplashIntoMainWithItsScheme() {
        String link = "tmyc://user/main?as={\"arg\":{}}";
        Host.open(new Intent(Intent.ACTION_VIEW, Uri.parse(link), Host.app(), TranslucentActivity.class));
        Activity splash = Host.follow(SplashActivity.class.getName());
        Activity main = Host.follow(Host.MAIN_ACTIVITY);
        // Splash and main both carry the same link under KEY_SCHEME, so the link survives the cold
        // start.
        assertEquals(link, splash.getIntent().getStringExtra("KEY_SCHEME"));
        assertEquals(link, main.getIntent().getStringExtra("KEY_SCHEME"));
    }

    @Test
    public void tappingATabSwitchesToIt() {
        Activity main = Host.launchMain(true);
        ViewPager pager = main.findViewById(R.id.viewPager);
        Host.tapTab(main, 1);
        assertEquals(1, pager.getCurrentItem());
        // The selected tab's title takes ncapp_primary, and an unselected one takes
        // ncapp_guide_scan.
        assertEquals(ContextCompat.getColor(main, R.color.ncapp_primary), title(main, 1));
        assertEquals(ContextCompat.getColor(main, R.color.ncapp_guide_scan), title(main, 0));
        Host.tapTab(main, 0);
        assertEquals(0, pager.getCurrentItem());
        assertEquals(ContextCompat.getColor(main, R.color.ncapp_primary), title(main, 0));
    }

    private static int title(Activity main, int tab) {
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        // Tabs use custom views, so the colour is read from each custom view's tabTitleView.
        return ((TextView) tabs.getTabAt(tab).getCustomView().findViewById(R.id.tabTitleView)).getCurrentTextColor();
    }
}
