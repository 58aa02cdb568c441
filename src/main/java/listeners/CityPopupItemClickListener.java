/*
 * Handles a pick in the store tab's city popup. The all-city entry opens the city chooser. Any
 * other entry sets its id as the area on the fragment's store option and hands that option to the
 * list fragment.
 */
package listeners;

import com.galnovex.tmyc.R;
import com.galnovex.tmyc.location.view.ChooseCityActivity;
import com.galnovex.tmyc.store.view.fragment.StoreTabFragment;
import com.evlerel.common.widget.popup.MultipleRowPopupWindow;
import com.evlerel.common.widget.popup.bean.MultipleBean;

/**
 * Area choices from the store tab's city popup.
 */
public class CityPopupItemClickListener extends MultipleRowPopupWindow.SimpleOnItemClickListener {

    public final StoreTabFragment fragment;

    public CityPopupItemClickListener(StoreTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(MultipleBean item, int position) {
        // The "all city" entry opens the city chooser instead of filtering.
        if (fragment.getString(R.string.all_city).equals(item.getContent())) {
            // The all-city entry is matched by its displayed text against the all_city string
            // resource, not by id.
            ChooseCityActivity.launch();
        } else {
            StoreTabFragment.getStoreOption(fragment).setAreaId(item.getId());
            // The option is changed in place and then handed over again, so the list fragment
            // receives the same object carrying the new area id.
            StoreTabFragment.getListFragment(fragment).setOptionBean(StoreTabFragment.getStoreOption(fragment));
        }
    }
}
