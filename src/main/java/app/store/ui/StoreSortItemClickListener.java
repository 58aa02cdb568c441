/*
 * Applies a picked sort option on the store list. It shows the option's text on the sort label,
 * stores its id in the shared option bean and hands the bean to the list fragment.
 */
package app.store.ui;

import com.galnovex.tmyc.store.view.activity.StoreListActivity;
import com.evlerel.common.widget.popup.MultipleRowPopupWindow;
import com.evlerel.common.widget.popup.bean.MultipleBean;

public class StoreSortItemClickListener extends MultipleRowPopupWindow.SimpleOnItemClickListener {

    public final StoreListActivity activity;

    public StoreSortItemClickListener(StoreListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(MultipleBean item, int position) {
        this.activity.tvOptionSort.setText(item.getContent());
        this.activity.optionBean.setSortId(item.getId());
        this.activity.fragment.setOptionBean(this.activity.optionBean);
    }
}
