/*
 * Last link of the wheel cascade: it turns the three picked values into a rule string on the
 * activity. The string goes into the activity's search option, marked as a customized rule.
 */
package tyre.ui;

import text.StringUtils;

import com.galnovex.tmyc.tyre.view.activity.TyreSelectRuleActivity;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class ThirdLevelSelectListener implements OnItemSelectedListener {
    public final SecondLevelSelectListener parent;
    public final String secondName;
    public final ArrayWheelAdapter adapter;

    public ThirdLevelSelectListener(SecondLevelSelectListener parent, String secondName, ArrayWheelAdapter adapter) {
        this.parent = parent;
        this.secondName = secondName;
        this.adapter = adapter;
    }

    /**
     * Example: first "205", second "55", third "16" gives "205/55R16", while an empty second name
     * gives "205R16".
     */
    @Override
    public void onItemSelected(int index) {
        // Compose the rule text from the selections of all three wheels
        this.parent.parent.activity.selectedSpec = (this.parent.firstName + (StringUtils.isEmpty((CharSequence) secondName) ? "" : "/" + this.secondName) + "R" + this.adapter.getItem(index));

        this.parent.parent.activity.searchOption.setTireRuleId(this.parent.parent.activity.selectedSpec);
        // Marks the rule as user-built rather than one picked from the spec list.
        this.parent.parent.activity.searchOption.setIsCustomize(true);
    }
}
