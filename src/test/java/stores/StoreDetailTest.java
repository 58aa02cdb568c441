/*
 * Opens the nearest store's detail from the store tab and exercises it. The tests draw a coupon
 * twice, draw a service's coupon from its tag, keep the store as a favourite and read its distance
 * back on the favourites list. They also browse service photos to a full-size view, and page and
 * tag-filter the reviews. openNearestStore keeps the main activity in a static field, so a test
 * can return to the main tabs after the detail has opened. nearest() recomputes the expected store
 * from the backend data and the current location, so no test fixes which store comes first.
 */
package stores;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.galnovex.tmyc.R;
import com.galnovex.tmyc.main.view.ImageShowActivity;
import com.galnovex.tmyc.store.view.activity.EvaluateListActivity;
import com.galnovex.tmyc.store.view.activity.StoreDetailActivity;
import com.galnovex.tmyc.store.view.activity.StoreListActivity;
import com.galnovex.tmyc.store.view.activity.StorePhotoActivity;
import com.galnovex.tmyc.store.view.activity.StoreServiceDetailActivity;

import com.evlerel.common.utils.LocationUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.Backend;
import backend.Stores;
import testsupport.FromStart;
import testsupport.Host;
import testsupport.Screens;
import testsupport.Taps;

/**
 * A store opened from the store tab; its coupons drawn once, a service's from its coupon tag, the store kept as a
 * favourite; its service detail with the photos, one shown full size; its reviews filtered by a tag and paged.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreDetailTest extends FromStart {

    /** The nearest wash store of the default city, as the store tab lists it first. */
    static Stores.Store nearest() {
        // The backend's stores are sorted by distance from the location LocationUtil reports,
        // giving the order the tab is expected to show; get(0) throws if the query returns no
        // store.
        List<Stores.Store> stores = Backend.get().stores.find("90001999", 1);
        LocationUtil.LocationInfo here = LocationUtil.getLocationInfo();
        stores.sort((a, b) -> Double.compare(a.distance(here.getLatitude(), here.getLongitude()), b.distance(here.getLatitude(), here.getLongitude())));
        return stores.get(0);
    }

    /**
     * Set by openNearestStore and read by the favourites step; being static, it holds the last
     * launched main activity until the next launch replaces it.
     */
    static Activity main;

    static StoreDetailActivity openNearestStore() {
        main = Host.launchMain(false);
        View storeTab = Host.tapTab(main, 1);
        // Tapping the store's name in the tab's list makes the app ask for StoreDetailActivity,
        // which follow then starts.
        Taps.tap(storeTab, nearest().name);
        return (StoreDetailActivity) Host.follow(StoreDetailActivity.class.getName());
    }

    @Test
    public void aSignedInUserDrawsEachCouponOnceAndKeepsTheStoreAsFavourite() {
        // The coupon and favourite checks below look up user 10001, the user signed in here before
        // the app starts.
        Screens.signIn(10001);
        StoreDetailActivity detail = openNearestStore();
        Stores.Store store = nearest();

        // The store's first coupon template, used to count this user's coupons of it.
        long template = Backend.get().coupons.templatesOf(store.id).get(0).id;

        Taps.tap(detail.recyclerView, "点击领取");
        Host.until(() -> "领取成功".equals(Taps.toast()));
        // Once drawn, the button reads 已领取; tapping it again must not draw a second coupon, which
        // the count of exactly 1 checks.
        Taps.tap(detail.recyclerView, "已领取");
        Host.until(() -> "您已领取过该优惠券".equals(Taps.toast()));
        assertEquals(1, Backend.get().coupons.coupons.stream()
                .filter(coupon -> coupon.userId == 10001 && coupon.couponId == template).count());

        // a service's coupon tag opens its coupons; once drawn the service shows its price after the coupon
        Taps.tap(detail.recyclerView, "领券减￥6.0");
        // The coupon's row in the dialog is found by its title, and its 领取 button is tapped.
        Taps.tap(Screens.row(Screens.dialogWith("精致洗车立减券"), "精致洗车立减券"), "领取");
        // 68 less the 6.0 of the coupon tag gives the 62 expected after drawing.
        Host.until(() -> Taps.find(detail.recyclerView, "券后 ￥62 原价 ￥68"));

        detail.ivCollection.performClick();
        Host.until(() -> "收藏成功".equals(Taps.toast()));
        assertTrue(Backend.get().stores.favouritesOf(10001).contains(store.id));

        // 我的 → 收藏: the store at its distance from here
        Host.tapTab(main, 2).findViewById(R.id.ll_like).performClick();
        View favourites = Screens.root(Host.follow(StoreListActivity.class));
        LocationUtil.LocationInfo here = LocationUtil.getLocationInfo();
        // The expected distance text comes from the backend's own store view for the same
        // location. The shown text only has to end with it, which leaves room for a prefix.
        String distance = store.toRO(Backend.get(), here.getLatitude(), here.getLongitude()).getString("distanceText");
        TextView shown = Screens.row(favourites, store.name).findViewById(R.id.tvDistance);
        assertTrue(shown.getText().toString(), shown.getText().toString().endsWith(distance));
    }

    @Test
    public void opensTheServiceDetailAndItsPhotosOneFullSize() {
        StoreDetailActivity detail = openNearestStore();
        Taps.tap(detail.recyclerView, nearest().name);
        StoreServiceDetailActivity service = (StoreServiceDetailActivity) Host.follow(StoreServiceDetailActivity.class.getName());
        Taps.tap(Screens.root(service), "全部照片");
        StorePhotoActivity photos = (StorePhotoActivity) Host.follow(StorePhotoActivity.class.getName());
        Taps.tap(photos.rvTag, "环境");
        // The 环境 tag is expected to hold two photos, so the second row's 查看大图 opens the viewer at
        // 2/2.
        assertEquals(2, photos.photoAdapter.getItemCount());
        Host.settle(photos.rvPhoto);
        Taps.tap(photos.rvPhoto.getChildAt(1), "查看大图");
        ImageShowActivity image = (ImageShowActivity) Host.follow(ImageShowActivity.class.getName());
        assertEquals("2/2", image.tv_title.getText().toString());
    }

    @Test
    public void showsTheReviewsOfATagAndPagesThroughAll() {
        StoreDetailActivity detail = openNearestStore();
        Taps.tap(detail.recyclerView, "全部");
        EvaluateListActivity reviews = (EvaluateListActivity) Host.follow(EvaluateListActivity.class.getName());
        // The first page holds 20 reviews; loading more brings the total to 25.
        Host.until(() -> reviews.comments.size() == 20);

        reviews.refreshLayout.autoLoadMore();
        Host.until(() -> reviews.comments.size() == 25);

        // The count in the tag's label, 5, is the number of reviews expected after filtering.
        Taps.tap(reviews.fl_head, "环境干净(5)");
        Host.until(() -> reviews.comments.size() == 5);
        assertTrue(reviews.comments.stream().allMatch(comment -> comment.getCommentTags().contains("环境干净")));
    }
}
