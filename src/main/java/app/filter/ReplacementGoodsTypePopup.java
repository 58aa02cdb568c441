/*
 * Shows ReplacementGoodsTypeEnum options as a single-column list with dividers in a full-width
 * popup anchored to a target view, with GoodsTypeAdapter rendering the rows. show toggles: it
 * closes an open window, and otherwise builds the window on the first call and reuses it
 * afterwards. Each show wraps the current items in a new adapter. That adapter writes
 * selectedIndex back when a row is clicked, and selectIndex lets callers set it from outside.
 */
package app.filter;

import util.ListUtils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.galnovex.tmyc.R;
import com.galnovex.tmyc.upkeep.data.enums.ReplacementGoodsTypeEnum;
import com.evlerel.common.utils.adapter.DividerItemDecoration;
import com.evlerel.common.utils.adapter.SimpleRecyclerAdapter;
import com.evlerel.common.widget.popup.CommonPopupWindow;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 更换配件的筛选
 */
public class ReplacementGoodsTypePopup {

    public Context context;
    public CommonPopupWindow popupWindow;
    public SimpleRecyclerAdapter<ReplacementGoodsTypeEnum> adapter;
    public RecyclerView recyclerView;

    // 对外暴露的数据源、选择index和点击监听
    public List<ReplacementGoodsTypeEnum> items = ListUtils.newArrayList();
    public int selectedIndex = 0;
    public GoodsTypeListener listener;

    public ReplacementGoodsTypePopup(Context context) {
        this.context = context;
    }

    public void setListener(GoodsTypeListener listener) {
        this.listener = listener;
    }

    public void setItems(List<ReplacementGoodsTypeEnum> items) {
        // Replaces the reference only; the list shown changes at the next show, when a new adapter
        // is created over it.
        this.items = items;
    }

    public void show(final View targetView) {
        // 已创建时，正在显示则关闭
        if (popupWindow != null) {
            // A second show while the popup is visible closes it instead of reopening it.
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
                    .setView(R.layout.popup_replacement_goods_type)
                    .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    .setBackGroundLevel(1f)
                    .setViewOnclickListener((contentView, layoutResId) -> {
                        // recyclerView is set only in this callback and used later in show, so
                        // show depends on the builder calling it during create.
                        recyclerView = contentView.findViewById(R.id.rv_filter);
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                        recyclerView.setLayoutManager(linearLayoutManager);

                        // 配置item分割线
                        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration();
                        // One dp converted to pixels for the current density, for example 3 px at
                        // density 3.0. showLastDivider(false) leaves no line under the final row.
                        int space = ConvertUtils.dp2px(1f);
                        dividerItemDecoration.setSpace(space);
                        dividerItemDecoration.showLastDivider(false);
                        recyclerView.addItemDecoration(dividerItemDecoration);

                        // Taps on the content view outside the rows close the popup.
                        contentView.setOnClickListener(view -> {
                            popupWindow.dismiss();
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        });
                    })
                    .setOutsideTouchable(true)
                    .create();

            // 设置弹窗的高度
            popupWindow.setHeight(h - location[1] + targetViewHeight /2);
            // Applies the height set above, computed as display height minus the anchor's window y
            // plus half the anchor's height. For example, 1800 - 400 + 80 / 2 = 1440 px.
            popupWindow.update();
        }

        // A new adapter on every show makes the rows reflect the current items and selectedIndex.
        adapter = new GoodsTypeAdapter(this, context, R.layout.layout_item_type, items);

        recyclerView.setAdapter(adapter);

        // 与目标view顶部对齐展示
        popupWindow.showAsDropDown(targetView, 0, -targetView.getHeight());
    }

    /**
     * Stores the index and rebinds the rows if an adapter exists. Before the first show, the value
     * waits for the first bind.
     */
    public void selectIndex(int index) {
        selectedIndex = index;

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /*item监听*/
    public interface GoodsTypeListener {
        /**
         * Receives the clicked enum value as Object along with its row position; the popup is
         * already closing when this runs.
         */
        void onItemClick(Object data, int position);
    }
}
