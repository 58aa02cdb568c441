/*
 * Handles a tap on a province row. It copies the tapped item's id and name into the activity's
 * province bean, then opens the city screen with that item as the "bundata" extra under request
 * code 1001.
 */
package citypicker;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import com.lljjcoder.style.citylist.bean.CityInfoBean;
import com.lljjcoder.style.citythreelist.CityActivity;
import com.lljjcoder.style.citythreelist.ProvinceActivity;

import java.util.List;

public class ProvinceItemSelectListener implements CityListAdapter.OnItemClickListener {
    public final ProvinceActivity activity;
    /**
     * Raw list; each element is cast to CityInfoBean and to Parcelable, so items must implement
     * both.
     */
    public final List items;

    public ProvinceItemSelectListener(ProvinceActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onItemClick(View v, int position) {
        ProvinceActivity.getProvinceBean(this.activity).setId(((CityInfoBean)this.items.get(position)).getId());
        ProvinceActivity.getProvinceBean(this.activity).setName(((CityInfoBean)this.items.get(position)).getName());
        Intent intent = new Intent(this.activity, CityActivity.class);
        intent.putExtra("bundata", (Parcelable)this.items.get(position));
        // The city screen continues the chain through CityItemSelectListener, so the province,
        // city and area are picked in that order.
        this.activity.startActivityForResult(intent, 1001);
    }
}
