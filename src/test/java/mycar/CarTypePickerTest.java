package mycar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.galnovex.tmyc.car.view.AddVehicleInforFragement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.FromStart;
import testsupport.Host;
import testsupport.Taps;

/**
 * AddVehicleInforFragement, the car type picker that nothing in the app opens: each level lists the children of the
 * one picked before it, and the sales version goes back to the activity that holds the picker.
 */
@RunWith(RobolectricTestRunner.class)
public class CarTypePickerTest extends FromStart {

    @Test
    public void pickedSalesVersionGoesBackToTheHost() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AddVehicleInforFragement picker = new AddVehicleInforFragement();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, picker).commitNow();

        // 热门品牌 picks the brand as its row in the list would
        View hot = Host.until(() -> Taps.find(picker.gridView, "大众"));
        picker.gridView.performItemClick(hot, picker.gridView.getPositionForView(hot), 0);
        for (String level : new String[]{"速腾", "1.4T", "2021款", "1.4T 豪华型"}) {
            Taps.tap(picker.getView(), level);
        }

        assertEquals(101, shadowOf(host).getResultCode());
        assertEquals("1.4T 豪华型", shadowOf(host).getResultIntent().getStringExtra(AddVehicleInforFragement.INTENT_RESULT_NAME_VALUE));
        assertTrue(host.isFinishing());
    }
}
