/*
 * Applies a sort chosen in the sort popup: the label shows the row's text, sortId is set on the
 * store tab's shared option, and the option is handed to the list fragment again.
 */
package listeners;

import com.galnovex.tmyc.store.view.fragment.StoreTabFragment;
import com.evlerel.common.widget.popup.MultipleRowPopupWindow;
import com.evlerel.common.widget.popup.bean.MultipleBean;

/**
 * Applies a chosen sort to the store tab's list, keeping the other filters.
 */
public class SortPopupItemClickListener extends MultipleRowPopupWindow.SimpleOnItemClickListener {

    public final StoreTabFragment fragment;

    public SortPopupItemClickListener(StoreTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(MultipleBean item, int position) {
        fragment.tvOptionSort.setText(item.getContent());
        // Setting one field on the same option object and re-passing it is how each popup here
        // updates the list.
        StoreTabFragment.getStoreOption(fragment).setSortId(item.getId());
        StoreTabFragment.getListFragment(fragment).setOptionBean(StoreTabFragment.getStoreOption(fragment));
    }
}
