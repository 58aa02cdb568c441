package tyre.ui;

import java.util.List;
import java.util.Map;

import pb.a_2;

/**
 * When the second wheel changes, the third wheel is rebuilt from the list under the chosen first
 * and second names.
 */
public class SecondLevelSelectListener implements ec.b_2 {
    public final FirstLevelSelectListener parent;
    public final a_2 adapter;
    public final String firstName;

    public SecondLevelSelectListener(FirstLevelSelectListener parent, a_2 adapter, String firstName) {
        this.parent = parent;
        this.adapter = adapter;
        this.firstName = firstName;
    }

    @Override
    public void a(int index) {
        String secondName = (String) this.adapter.getItem(index);

        a_2 thirdLevelAdapter = new a_2((List) ((Map)this.parent.regionMap.get(this.firstName)).get(secondName));
        this.parent.activity.wheelview3.setAdapter(thirdLevelAdapter);
        this.parent.activity.wheelview3.setOnItemSelectedListener(new ThirdLevelSelectListener(this,secondName,thirdLevelAdapter));
        // Called after the new listener is attached, so this selection composes the rule.
        this.parent.activity.wheelview3.onItemSelected();
    }
}
