/*
 * Handles a tap on an area row. It copies the tapped item's name and id into the activity's area
 * bean, returns that bean under the "area" extra with result code 1001, and closes the screen.
 */
package citypicker;

import android.content.Intent;
import android.view.View;

import com.lljjcoder.style.citylist.bean.CityInfoBean;
import com.lljjcoder.style.citythreelist.AreaActivity;

import java.util.List;

public class AreaItemSelectListener implements CityListAdapter.OnItemClickListener {
    public final AreaActivity activity;
    /**
     * Raw list whose elements are cast to CityInfoBean on every tap; an element of another type
     * throws ClassCastException.
     */
    public final List items;

    public AreaItemSelectListener(AreaActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onItemClick(View v, int position) {
        AreaActivity.getAreaBean(this.activity).setName(((CityInfoBean)this.items.get(position)).getName());
        AreaActivity.getAreaBean(this.activity).setId(((CityInfoBean)this.items.get(position)).getId());
        Intent intent = new Intent();
        intent.putExtra("area", AreaActivity.getAreaBean(this.activity));
        // The result is set before finish() so that it reaches the caller. CityItemSelectListener
        // starts this screen with request code 1001.
        this.activity.setResult(1001, intent);
        this.activity.finish();
    }
}
