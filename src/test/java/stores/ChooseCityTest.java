/*
 * Drives the app from a cold start through the host helpers. One test switches the city from the
 * store tab's popup, then checks that the home tab's city button and the store tab's store-count
 * sentence follow it. The other types into the city search box and checks the quick-result list.
 * Both rely on Host.follow to start the activity the app asks for, and on Host.until to run the
 * main looper until the backend's answers are shown.
 */
package stores;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.galnovex.tmyc.R;
import com.galnovex.tmyc.location.view.ChooseCityActivity;
import com.galnovex.tmyc.store.view.fragment.StoreTabFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;
import testsupport.FromStart;
import testsupport.Host;
import testsupport.Taps;

/**
 * The city chosen on ChooseCityActivity, opened from the store tab's city popup (全城) or the home tab's city
 * button, becomes the city of the home and store tabs; its search box lists the cities whose name or pinyin starts
 * with the input.
 */
@RunWith(RobolectricTestRunner.class)
public class ChooseCityTest extends FromStart {

    @Test
    public void choosingAHotCityFromTheStoreTabChangesTheCityOfHomeAndStoreTabs() {
        Activity main = Host.launchMain(false);
        View storeTab = Host.tapTab(main, 1);
        // Waits for the start city's store-count sentence, so the tab has loaded before its city
        // popup is opened.
        Host.until(() -> Host.texts(storeTab).stream().anyMatch(text -> text.startsWith("杭州市有")));
        // The fragment is taken from the pager's adapter so its popup fields can be reached
        // directly.
        StoreTabFragment stores = (StoreTabFragment) ((FragmentStatePagerAdapter) ((ViewPager) main.findViewById(R.id.viewPager)).getAdapter()).getItem(1);
        stores.tvOptionCity.performClick();
        Taps.tap(stores.cityPopup.rvList, "全城");
        View home = Host.tapTab(main, 0);
        ChooseCityActivity choose = (ChooseCityActivity) Host.follow(ChooseCityActivity.class.getName());
        Taps.tap(choose.rvCity, "北京市");

        assertTrue(choose.isFinishing());
        assertEquals("北京市", ((TextView) home.findViewById(R.id.btn_city_change)).getText().toString());
        // The expected count comes from the backend's own store data, so the sentence check holds
        // whatever number of stores it has.
        int beijingStores = Backend.get().stores.find("90000199", 1).size();
        Host.until(() -> Host.texts(storeTab).contains("北京市有 " + beijingStores + " 家示例车服连锁店已开业"));
    }

    @Test
    public void searchListsTheCitiesWhosePinyinStartsWithTheInput() {
        Activity main = Host.launchMain(false);
        main.findViewById(R.id.btn_city_change).performClick();
        ChooseCityActivity choose = (ChooseCityActivity) Host.follow(ChooseCityActivity.class.getName());
        // The hot-city heading marks the city list as loaded before the filter is typed.
        Host.until(() -> Taps.find(choose.rvCity, "热门城市"));

        choose.etFilter.setText("ning");
        // settle waits until the quick list's texts stay the same for a second, so the filtered
        // result has been drawn.
        Host.settle(choose.rvQuick);
        assertEquals("[宁波市]", Host.texts(choose.rvQuick).toString());
        // Clearing the input hides the quick list again.
        choose.etFilter.setText("");
        assertEquals(View.GONE, choose.rvQuick.getVisibility());
    }
}
