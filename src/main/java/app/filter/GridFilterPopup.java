/*
 * Shows CharSequence filter options as a two-column grid in a full-width popup anchored to a
 * target view, with CheckBoxAdapter rendering the rows. Callers set items and a listener, then
 * call show, which acts as a toggle: it closes an open popup, and otherwise builds the window on
 * the first call and reuses it afterwards. Each show wraps the current items in a new adapter, and
 * selectIndex moves the checked row. The adapter reads this class's public selectedIndex, listener
 * and popupWindow fields directly.
 */
package app.filter;

import util.ListUtils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnovex.tmyc.R;
import com.evlerel.common.utils.DeviceUtil;
import com.evlerel.common.utils.adapter.GridSpaceItemDecoration;
import com.evlerel.common.utils.adapter.SimpleRecyclerAdapter;
import com.evlerel.common.widget.popup.CommonPopupWindow;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 两列网格的筛选弹窗
 */
public class GridFilterPopup {

    public Context context;
    public CommonPopupWindow popupWindow;
    public SimpleRecyclerAdapter<CharSequence> adapter;
    public RecyclerView recyclerView;

    // 对外暴露的数据源、选择index和点击监听
    public List<CharSequence> items = ListUtils.newArrayList();
    public int selectedIndex = 0;
    public CharSequenceItemListener listener;

    public GridFilterPopup(Context context) {
        this.context = context;
    }

    public void setListener(CharSequenceItemListener listener) {
        this.listener = listener;
    }

    /**
     * Only the reference is swapped; the grid sees the new list at the next show, when a fresh
     * adapter is built over it.
     */
    public void setItems(List<CharSequence> items) {
        this.items = items;
    }

    public void show(final View targetView) {
        // 已创建时，正在显示则关闭
        if (popupWindow != null) {
            // Calling show while the popup is open closes it, so the same anchor toggles the
            // popup.
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
                return;
            }
        } else {
            int[] location = new int[2]; //获取控件在窗口中的坐标
            targetView.getLocationInWindow(location); // location[1]为控件的y坐标

            // 获取目标控件的高度
            int targetViewHeight = targetView.getHeight();

            // 屏幕的高度
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            int h = windowManager.getDefaultDisplay().getHeight();

            // popupWindow的布局
            popupWindow = new CommonPopupWindow.Builder(context)
                    .setView(R.layout.popup_grid_filter)
                    .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    .setBackGroundLevel(1f)
                    .setViewOnclickListener((contentView, layoutResId) -> {
                        // recyclerView is assigned only inside this callback and is read later in
                        // show, so show depends on the builder running the callback during create.
                        recyclerView = contentView.findViewById(R.id.rv_filter);
                        LinearLayoutManager linearLayoutManager = new GridLayoutManager(context, 2);
                        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        recyclerView.setLayoutManager(linearLayoutManager);
                        recyclerView.addItemDecoration(new GridSpaceItemDecoration(DeviceUtil.dip2px(context, 10f), 0, 2));

                        contentView.setOnClickListener(view -> {
                            popupWindow.dismiss();
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        });
                    })
                    .setOutsideTouchable(true)
                    .create();

            // 设置弹窗的高度
            popupWindow.setHeight(h - location[1] + targetViewHeight / 2);
            // Applies the height set just above: display height minus the anchor's y in the
            // window, plus half the anchor's height. For example, 2000 - 300 + 100 / 2 = 1750 px.
            popupWindow.update();

            // Registered once, when the window is built, so it switches back the ImageView of the
            // first show's targetView whenever the popup closes.
            popupWindow.setOnDismissListener(() -> {
                if (targetView instanceof ImageView) {
                    ((ImageView) targetView).setImageResource(R.drawable.ic_down);
                }
            });
        }

        // Every show sets an ImageView anchor to the up arrow, which pairs with the down arrow
        // restored on dismiss.
        if (targetView instanceof ImageView) {
            ((ImageView) targetView).setImageResource(R.drawable.ic_up);
        }

        adapter = new CheckBoxAdapter(this, context, R.layout.layout_item_grid, items);

        // The window then drops from the anchor with a y offset of minus the anchor's height, so
        // the popup's top lines up with the anchor's top.
        recyclerView.setAdapter(adapter);

        // 展示在目标view
        popupWindow.showAsDropDown(targetView, 0, -targetView.getHeight());
    }

    /**
     * Stores the index and, once a show has created an adapter, rebinds all rows so the check
     * follows it. Before the first show, only the field changes, and the first bind uses it.
     */
    public void selectIndex(int index) {
        selectedIndex = index;

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public interface CharSequenceItemListener {
        void onItemClick(Object data, int position);
    }
}
