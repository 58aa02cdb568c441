/*
 * Applies the store list's service filter from its two-level popup. The chosen id is written into
 * the activity's shared option bean, and that bean is handed to the list fragment.
 */
package app.store.ui;

import com.galnovex.tmyc.store.view.activity.StoreListActivity;
import com.evlerel.common.widget.popup.MultipleRowPopupWindow;
import com.evlerel.common.widget.popup.bean.MultipleBean;

public class StoreFilterItemClickListener extends MultipleRowPopupWindow.SimpleOnItemClickListener {

    public final StoreListActivity activity;

    public StoreFilterItemClickListener(StoreListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFatherItemClick(MultipleBean father, int position) {
        // Only the first parent row acts on its own. It clears the filter, closes the popup and
        // shows that row's text on the filter label; other parent rows change nothing here.
        if (position == 0) {
            this.activity.optionBean.setSkuId(null);
            this.activity.fragment.setOptionBean(this.activity.optionBean);
            this.activity.servicePopup.dismiss();
            this.activity.tvOptionService.setText(father.getContent());
        }
    }

    @Override
    public void onItemClick(MultipleBean item, int position) {
        this.activity.optionBean.setSkuId(item.getId());
        this.activity.fragment.setOptionBean(this.activity.optionBean);
    }
}
