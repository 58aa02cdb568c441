/*
 * Swipe-menu handler on the contact list. It sends the swiped contact's address id to the
 * presenter, and shows a toast instead when fewer than two contacts are listed.
 */
package app.ui;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.blankj.utilcode.util.ToastUtils;
import com.galnovex.tmyc.user.view.SelectContactsActivity;

import java.util.HashMap;
import java.util.Map;

import com.baoyz.swipemenulistview.SwipeMenu;

/**
 * 删除联系人菜单监听器
 */
public class DeleteContactMenuListener implements SwipeMenuListView.OnMenuItemClickListener {

    private final SelectContactsActivity activity;

    public DeleteContactMenuListener(SelectContactsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
        // A list of exactly one contact, and also a null or empty list, reach the toast instead of
        // the request.
        if (activity.displayList != null && activity.displayList.size() > 1) {
            Map<String, Object> params = new HashMap<>();
            params.put("addressId", activity.displayList.get(position).getId());
            // The request goes through presenter.chooseContact with the key "addressId".
            // displayList is not changed here.
            activity.presenter.chooseContact(params);
        } else {
            ToastUtils.showShort("最后一个联系人不能删除哟～");
        }
        // Returning false lets SwipeMenuListView close the open menu after the click.
        return false;
    }
}
