/*
 * First link of a three-wheel cascade on the tyre rule screen: picking a first-level name fills
 * wheel two with the second-level names under it. It then installs a SecondLevelSelectListener and
 * fires it, so the third wheel refreshes as well. regionMap is shared by all three listeners
 * through the parent chain.
 */
package tyre.ui;

import util.ListUtils;

import com.galnovex.tmyc.tyre.view.activity.TyreSelectRuleActivity;

import java.util.Map;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class FirstLevelSelectListener implements OnItemSelectedListener {
    public final TyreSelectRuleActivity activity;
    public final ArrayWheelAdapter adapter;
    public final Map regionMap;

    public FirstLevelSelectListener(TyreSelectRuleActivity activity, ArrayWheelAdapter adapter, Map regionMap) {
        this.activity = activity;
        this.adapter = adapter;
        this.regionMap = regionMap;
    }

    @Override
    public void onItemSelected(int index) {
        String firstName = (String) this.adapter.getItem(index);
        // regionMap maps each first-level name to a nested Map whose keys are the second-level
        // names, and those keys become wheel two's items.
        ArrayWheelAdapter secondLevelAdapter = new ArrayWheelAdapter(ListUtils.toList(((Map) this.regionMap.get(firstName)).keySet()));
        this.activity.wheelview2.setAdapter(secondLevelAdapter);
        // The listener has to be installed before the next call fires it, or wheel three would
        // keep stale items.
        this.activity.wheelview2.setOnItemSelectedListener(new SecondLevelSelectListener(this,secondLevelAdapter,firstName));
        this.activity.wheelview2.onItemSelected();
    }
}
