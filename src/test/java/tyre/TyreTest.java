/*
 * Starts the app with default car 1001 and opens the tyre list from the home page's 轮胎 entry. It
 * checks which tyre rows show as the axle and rule-picked spec change, and that the filter popup
 * keeps its applied ticks when cleared without confirming. Without a default car, the same entry
 * must start the vehicle-type picker. Screens.row waits and scrolls until a row shows, so it
 * doubles as the assertion.
 */
package tyre;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;

import com.galnovex.tmyc.R;
import com.galnovex.tmyc.car.view.SelelctVehicleTypeActivity;
import com.galnovex.tmyc.tyre.view.activity.TyreListActivity;
import com.galnovex.tmyc.tyre.view.activity.TyreSelectRuleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import static org.junit.Assert.assertTrue;
import org.robolectric.RobolectricTestRunner;

import testsupport.FromStart;
import testsupport.Host;
import testsupport.Screens;
import testsupport.Taps;

/**
 * Tyre selection: the tyres of the car's spec, of its other axle's spec, and of a spec picked by rule.
 */
@RunWith(RobolectricTestRunner.class)
public class TyreTest extends FromStart {

    @Test
    public void tyresOfTheCarsSpecsAndOfAPickedRule() {
        TyreListActivity tyres = openTyres();
        View screen = Screens.root(tyres);
        // The front spec, 215/55R17, is listed first; finding this row is the check.
        Screens.row(screen, "倍耐力 P7 215/55R17 94W");

        // Id 0 taps the rear-axle row itself, which switches the list to 225/45R18.
        Screens.tapInRow(screen, "后胎:225/45R18", 0);
        Screens.row(screen, "固特异 御乘二代 225/45R18 95W");

        tyres.findViewById(R.id.iv_select_rule).performClick();
        TyreSelectRuleActivity rule = Host.follow(TyreSelectRuleActivity.class);
        // Waits until the rule screen has a non-null spec, since the loop below calls startsWith
        // on it.
        Host.until(() -> rule.selectedSpec);
        // 第一个轮盘选胎宽 205，随后两个轮盘给出其扁平比与直径
        for (int width = 0; !rule.selectedSpec.startsWith("205/"); width++) {
            // Setting the item does not by itself update the spec, so onItemSelected is called by
            // hand. The loop steps the index from 0 until the spec starts with 205/.
            rule.wheelview1.setCurrentItem(width);
            rule.wheelview1.onItemSelected();
        }
        // Closing the rule screen returns to the list, which must then show a 205/55R16 tyre.
        rule.findViewById(R.id.iv_top_close).performClick();
        Screens.row(screen, "米其林 浩悦4 205/55R16 91V");
    }

    @Test
    public void clearingTheFilterWithoutConfirmKeepsTheAppliedTicks() {
        TyreListActivity tyres = openTyres();
        // Waits for the popup's data, so the popup has options to tick.
        Host.until(() -> tyres.selectRulePopup.data);
        // Taps.tap idles the main looper first, which lifts butterknife's click debounce between
        // these taps.
        Taps.tap(tyres.findViewById(R.id.tv_screen));
        View popup = tyres.selectRulePopup.contentView;
        Host.until(() -> Taps.find(popup, "防爆胎")).performClick();
        Taps.tap(popup.findViewById(R.id.tv_confirm));
        // 再次打开后点清空，但不确认就点空白处关闭：已生效的勾选仍在
        Taps.tap(tyres.findViewById(R.id.tv_screen));
        Taps.tap(popup.findViewById(R.id.tv_clear));
        // Tapping the popup's own content view stands for a tap on the blank area, closing it
        // without confirm.
        Taps.tap(popup);
        Taps.tap(tyres.findViewById(R.id.tv_screen));
        assertTrue(((CheckBox) Host.until(() -> Taps.find(popup, "防爆胎"))).isChecked());
    }

    @Test
    public void withoutADefaultCarTyresAskForTheCar() {
        // No Screens.defaultCar here, so the app keeps no car.
        Activity main = Host.launchMain(true);
        Taps.tap(Host.tapTab(main, 0), "轮胎");
        Host.started(SelelctVehicleTypeActivity.class);
    }

    /** From the app's start with car 1001 (前轮 215/55R17，后轮 225/45R18), the tyre list that the home page's 轮胎 opens. */
    private static TyreListActivity openTyres() {
        Screens.defaultCar(1001, 0);
        Activity main = Host.launchMain(true);
        Taps.tap(Host.tapTab(main, 0), "轮胎");
        return Host.follow(TyreListActivity.class);
    }
}
