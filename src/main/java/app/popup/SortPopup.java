/*
 * Shows a drop-down list of four fixed sort labels under an anchor view and keeps the index of the
 * last chosen label. The first togglePopup call builds and sizes the window. Later calls close it
 * when it is open and otherwise show it again with a new SortAdapter. That adapter reads
 * selectedIndex and the listener through the static accessors below and writes the chosen index
 * back. Closing the popup by any route reaches the listener's onDismiss.
 */
package app.popup;

import util.ListUtils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.galnovex.tmyc.R;
import com.evlerel.common.utils.adapter.DividerItemDecoration;
import com.evlerel.common.utils.adapter.SimpleRecyclerAdapter;
import com.evlerel.common.widget.popup.CommonPopupWindow;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class SortPopup {
    public interface SortListener {
        void onItemClick(Object data, int position);
        void onDismiss();
    }


    public CommonPopupWindow popupWindow;
    public RecyclerView recyclerView;
    public List<CharSequence> options = ListUtils.toList(new CharSequence[]{"推荐排序", "价格升序", "价格降序", "销售优先"});
    public SimpleRecyclerAdapter<CharSequence> adapter;
    public SortListener listener;
    /**
     * Index into options of the highlighted row; it starts at the first label.
     */
    public int selectedIndex = 0;
    public Context context;

    public SortPopup(Context context) {
        this.context = context;
    }

    public void togglePopup(View anchorView) {
        // When the window exists and is showing, this call only closes it.
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
                return;
            }
        } else {
            int[] pos = new int[2];
            anchorView.getLocationInWindow(pos);
            int height = anchorView.getHeight();
            int screenHeight = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight();
            popupWindow = new CommonPopupWindow.Builder(context)
                .setView(R.layout.popup_sort_result)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setBackGroundLevel(1.0f)
                .setViewOnclickListener((view, layoutResId) -> {
                    recyclerView = view.findViewById(R.id.rc_content_view);
                    recyclerView.setLayoutManager(new LinearLayoutManager(context));
                    DividerItemDecoration itemDecoration = new DividerItemDecoration();
                    itemDecoration.setSpace(ConvertUtils.dp2px(1.0f));
                    itemDecoration.showLastDivider(false);
                    recyclerView.addItemDecoration(itemDecoration);
                    view.setOnClickListener(v -> {
                        popupWindow.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                })
                .setOutsideTouchable(true).create();
            // The height runs from just below the anchor's middle to the screen bottom, plus 8 dp:
            // a 2000 px screen with the anchor at y = 300 and 100 px tall gives 2000 - 300 - 50 +
            // 8 dp in pixels.
            popupWindow.setHeight(screenHeight - pos[1] - height / 2 + ConvertUtils.dp2px(8));
            popupWindow.update();
            // The listener field is read at dismiss time, so a listener set after creation is
            // still called, including for outside taps and the background tap above.
            popupWindow.setOnDismissListener(() -> {
                if (listener != null) {
                    listener.onDismiss();
                }
            });
        }
        // A new adapter on every show rebinds all rows, so the highlight follows the current
        // selectedIndex.
        adapter = new SortAdapter(this, context, R.layout.item_sort_title, options);
        recyclerView.setAdapter(adapter);
        popupWindow.showAsDropDown(anchorView, 0, 0);
    }

    public void setListener(SortListener listener) {
        this.listener = listener;
    }

    public static int getSelectedIndex(SortPopup popup) {
        return popup.selectedIndex;
    }

    /**
     * Returns the index just stored.
     */
    public static int setSelectedIndex(SortPopup popup, int index) {
        popup.selectedIndex = index;
        return popup.selectedIndex;
    }

    public static SortListener getListener(SortPopup popup) {
        return popup.listener;
    }

    public static CommonPopupWindow getPopupWindow(SortPopup popup) {
        return popup.popupWindow;
    }
}
