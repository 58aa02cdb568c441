/*
 * Second link of the wheel cascade. Picking a second-level name looks up the third-level list
 * under the first and second names, puts it on wheel three, and installs and fires a
 * ThirdLevelSelectListener so the composed rule text updates right away.
 */
package tyre.ui;

import java.util.List;
import java.util.Map;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class SecondLevelSelectListener implements OnItemSelectedListener {
    public final FirstLevelSelectListener parent;
    public final ArrayWheelAdapter adapter;
    public final String firstName;

    public SecondLevelSelectListener(FirstLevelSelectListener parent, ArrayWheelAdapter adapter, String firstName) {
        this.parent = parent;
        this.adapter = adapter;
        this.firstName = firstName;
    }

    @Override
    public void onItemSelected(int index) {
        String secondName = (String) this.adapter.getItem(index);

        // regionMap[firstName][secondName] is itself a List, and it becomes wheel three's items.
        ArrayWheelAdapter thirdLevelAdapter = new ArrayWheelAdapter((List) ((Map)this.parent.regionMap.get(this.firstName)).get(secondName));
        this.parent.activity.wheelview3.setAdapter(thirdLevelAdapter);
        // secondName is passed down because the third listener needs it to build the rule text.
        this.parent.activity.wheelview3.setOnItemSelectedListener(new ThirdLevelSelectListener(this,secondName,thirdLevelAdapter));
        this.parent.activity.wheelview3.onItemSelected();
    }
}
