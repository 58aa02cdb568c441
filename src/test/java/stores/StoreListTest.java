/*
 * Opens the wash store list from the home tab, narrows it with the service popup to waxing and
 * switches the sort popup to distance first. It then checks the list against the backend's stores
 * with that service, sorted by distance from the current location. shown keeps only the expected
 * names among all shown texts, so other labels in the list don't disturb the comparison.
 */
package stores;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import android.view.View;

import com.galnovex.tmyc.store.view.activity.StoreListActivity;

import com.evlerel.common.utils.LocationUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import backend.Backend;
import backend.Stores;
import testsupport.FromStart;
import testsupport.Host;
import testsupport.Screens;
import testsupport.Taps;

/**
 * The wash stores of the home tab's "洗车" entry, filtered by a service and sorted through the list's popups.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreListTest extends FromStart {

    @Test
    public void filtersTheStoresByServiceAndSortAndShowsThemInTheStandInsOrder() {
        Activity main = Host.launchMain(false);
        Taps.tap(Host.tapTab(main, 0), "洗车");
        StoreListActivity list = (StoreListActivity) Host.follow(StoreListActivity.class.getName());
        View stores = list.fragment.getView();
        List<Stores.Store> waxing = Backend.get().stores.find("90001999", 1);
        // Stores whose skuIds lack 3 are dropped, leaving those expected after the 打蜡 filter.
        waxing.removeIf(store -> !store.skuIds.contains(3));

        // Waits until at least one expected store is listed before the popups are opened.
        Host.until(() -> !shown(stores, names(waxing)).isEmpty());
        Taps.tap(Screens.root(list), "全部门店");
        Taps.tap(list.servicePopup.rvListOneLevel, "美容");
        Taps.tap(list.servicePopup.rvList, "打蜡");
        // settle lets the filtered list finish reloading before the sort is changed.
        Host.settle(stores);
        Taps.tap(Screens.root(list), "综合排序");
        Taps.tap(list.sortPopup.rvList, "距离优先");

        LocationUtil.LocationInfo here = LocationUtil.getLocationInfo();

        waxing.sort((a, b) -> Double.compare(a.distance(here.getLatitude(), here.getLongitude()), b.distance(here.getLatitude(), here.getLongitude())));
        List<String> names = names(waxing);
        // until retries until the shown order equals the distance order; the expected list must
        // also hold three stores.
        Host.until(() -> shown(stores, names).equals(names));
        assertEquals(3, names.size());
    }

    static List<String> names(List<Stores.Store> stores) {
        return stores.stream().map(store -> store.name).collect(Collectors.toList());
    }

    /** The given names as the list shows them, in its order. */
    static List<String> shown(View list, List<String> names) {
        // Copying keeps Host.texts' result untouched. retainAll keeps layout order, so texts [A,
        // 3km, B] with names [B, A] give [A, B].
        List<String> shown = new ArrayList<>(Host.texts(list));
        shown.retainAll(names);
        return shown;
    }
}
