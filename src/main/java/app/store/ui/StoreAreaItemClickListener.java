/*
 * Handles a tap in the store list's area popup, either opening the city chooser or filtering the
 * list by the chosen area.
 */
package app.store.ui;

import com.galnovex.tmyc.R;
import com.galnovex.tmyc.location.view.ChooseCityActivity;
import com.galnovex.tmyc.store.view.activity.StoreListActivity;
import com.evlerel.common.widget.popup.MultipleRowPopupWindow;
import com.evlerel.common.widget.popup.bean.MultipleBean;

public class StoreAreaItemClickListener extends MultipleRowPopupWindow.SimpleOnItemClickListener {

    public final StoreListActivity activity;

    public StoreAreaItemClickListener(StoreListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(MultipleBean item, int position) {
        // The all-cities row is recognised by its displayed text, not by its id. Any other row
        // sets its id as the area filter and pushes the updated option bean to the list fragment.
        if (this.activity.getString(R.string.all_city).equals(item.getContent())) {
            ChooseCityActivity.launch();
        } else {
            this.activity.optionBean.setAreaId(item.getId());
            this.activity.fragment.setOptionBean(this.activity.optionBean);
        }
    }
}
