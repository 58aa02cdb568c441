/*
 * Applies the service popup's choices to the store tab's shared option object. It updates skuId
 * through StoreTabFragment's static accessors, then passes that same object back to the list
 * fragment via setOptionBean.
 */
package listeners;

import com.galnovex.tmyc.store.view.fragment.StoreTabFragment;
import com.evlerel.common.widget.popup.MultipleRowPopupWindow;
import com.evlerel.common.widget.popup.bean.MultipleBean;

/**
 * The store tab's service popup: the first parent row ("全部门店") clears the sku filter, a child
 * row filters by its sku.
 */
public class ServicePopupItemClickListener extends MultipleRowPopupWindow.SimpleOnItemClickListener {

    public final StoreTabFragment fragment;

    public ServicePopupItemClickListener(StoreTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFatherItemClick(MultipleBean father, int position) {
        // Only the first parent row reacts; clicks on other parent rows do nothing here.
        if (position == 0) {
            // A null skuId removes the service filter, while the option's other fields stay as
            // they were.
            StoreTabFragment.getStoreOption(fragment).setSkuId(null);
            StoreTabFragment.getListFragment(fragment).setOptionBean(StoreTabFragment.getStoreOption(fragment));
            StoreTabFragment.getServicePopup(fragment).dismiss();
            // The label takes that row's own text.
            fragment.tvOptionService.setText(father.getContent());
        }
    }

    @Override
    public void onItemClick(MultipleBean item, int position) {
        // A child row sets its id as skuId; unlike the first parent row, this leaves the popup
        // open and the label unchanged.
        StoreTabFragment.getStoreOption(fragment).setSkuId(item.getId());
        StoreTabFragment.getListFragment(fragment).setOptionBean(StoreTabFragment.getStoreOption(fragment));
    }
}
