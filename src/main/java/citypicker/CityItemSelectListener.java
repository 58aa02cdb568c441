/*
 * Handles a tap on a city row. It stores the tapped item's id and name in the activity's city
 * bean, then opens the area screen with that item as the "bundata" extra and waits for a result
 * under request code 1001.
 */
package citypicker;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import com.lljjcoder.style.citylist.bean.CityInfoBean;
import com.lljjcoder.style.citythreelist.AreaActivity;
import com.lljjcoder.style.citythreelist.CityActivity;

import java.util.List;

public class CityItemSelectListener implements CityListAdapter.OnItemClickListener {
    public final CityActivity activity;
    /**
     * Raw list; each element is cast both to CityInfoBean and to Parcelable, so items must be
     * both.
     */
    public final List items;

    public CityItemSelectListener(CityActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onItemClick(View v, int position) {
        CityActivity.getCityBean(this.activity).setId(((CityInfoBean)this.items.get(position)).getId());
        CityActivity.getCityBean(this.activity).setName(((CityInfoBean)this.items.get(position)).getName());
        Intent intent = new Intent(this.activity, AreaActivity.class);
        intent.putExtra("bundata", (Parcelable)this.items.get(position));
        // The area screen answers with result code 1001 and the chosen area bean, as
        // AreaItemSelectListener sets it.
        this.activity.startActivityForResult(intent, 1001);
    }
}
