/*
 * Reaches a store's service list through StoreDetailTest.openNearestStore and the detail's 全部(共2项)
 * link, then waits until 精致洗车 is listed. One test toggles two services by clicking their rows and
 * waits for the total price. The other taps buy with nothing picked and waits for the refusal
 * toast.
 */
package stores;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import android.view.View;

import com.galnovex.tmyc.store.view.activity.StoreDetailActivity;
import com.galnovex.tmyc.store.view.activity.StoreServiceListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.FromStart;
import testsupport.Host;
import testsupport.Taps;

/**
 * A store's wash services picked on its service list, opened from the store detail, with their price; buying
 * with none picked is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreServiceListTest extends FromStart {

    static StoreServiceListActivity openWashServices() {
        StoreDetailActivity detail = StoreDetailTest.openNearestStore();
        Taps.tap(detail.recyclerView, "全部(共2项)");
        StoreServiceListActivity services = (StoreServiceListActivity) Host.follow(StoreServiceListActivity.class.getName());
        Host.until(() -> Taps.find(services.rvServiceList, "精致洗车"));
        return services;
    }

    @Test
    public void picksServicesAndShowsTheirTotal() {
        StoreServiceListActivity services = openWashServices();
        // a row toggles its service (its name opens the service's explanation)
        ((View) Taps.find(services.rvServiceList, "精致洗车").getParent().getParent()).performClick();
        // settle lets the list redraw after the first toggle before the second row is looked up.
        Host.settle(services.rvServiceList);
        ((View) Taps.find(services.rvServiceList, "普通洗车").getParent().getParent()).performClick();
        // The price text is polled because it updates after the toggles; ￥98 is the expected total
        // of both services.
        Host.until(() -> services.tvPrice.getText().toString().equals("￥98"));
        // Both clicks must have selected their service, not deselected it.
        assertEquals(2, services.selectedServices.size());
    }

    @Test
    public void buyingWithNoServicePickedIsRefused() {
        StoreServiceListActivity services = openWashServices();
        services.btnBuy.performClick();
        Host.until(() -> "请选择服务项目".equals(Taps.toast()));
    }
}
