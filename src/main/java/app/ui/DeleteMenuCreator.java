/*
 * Builds the swipe menu for each contact row. It adds a single red "删除" item that is 70dp wide and
 * has a white 14-size title.
 */
package app.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.blankj.utilcode.util.ConvertUtils;
import com.galnovex.tmyc.user.view.SelectContactsActivity;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;

/**
 * 滑动删除菜单创建器
 */
public class DeleteMenuCreator implements SwipeMenuCreator {

    private final SelectContactsActivity activity;

    public DeleteMenuCreator(SelectContactsActivity activity) {
        this.activity = activity;
    }


    @Override
    public void create(SwipeMenu menu) {
        SwipeMenuItem deleteItem = new SwipeMenuItem(activity);

        deleteItem.setBackground(new ColorDrawable(Color.rgb(
                0xf4, 0x2f, 0x34)));
        // dp2px scales by screen density. For example, 70dp becomes 210 px at density 3.
        deleteItem.setWidth(ConvertUtils.dp2px(70));
        deleteItem.setTitle("删除");
        deleteItem.setTitleColor(Color.WHITE);
        deleteItem.setTitleSize(14);
        // This is the only item, so the menu index passed to DeleteContactMenuListener is 0.
        menu.addMenuItem(deleteItem);
    }
}
