/*
 * Shows a full-screen popup listing filter groups, lets the user tick values in a working copy and
 * reports the confirmed choice as one encoded string. setData must be called before showPopup,
 * which otherwise does nothing. The first showPopup call builds the window and wires its Confirm,
 * Clear and background taps, and later calls toggle it. Each opening gives the adapter a deep copy
 * of data, so ticks made in the popup stay apart from data until Confirm. At Confirm,
 * collectSelection adopts the adapter's list as the new data and passes the string to the
 * listener.
 */
package app.popup;

import filter.FilterAdapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CloneUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.galnovex.tmyc.R;
import com.galnovex.tmyc.tyre.data.bean.SearchPropertiesValueBean;
import com.galnovex.tmyc.tyre.data.bean.SearchValueBean;
import com.evlerel.common.utils.adapter.SimpleRecyclerAdapter;
import com.evlerel.common.widget.popup.CommonPopupWindow;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class FilterPopup {
    public interface FilterListener {
        void onConfirm(String result);
    }

    public CommonPopupWindow popupWindow;
    public RecyclerView recyclerView;
    public SimpleRecyclerAdapter<CharSequence> adapter;
    public FilterListener listener;
    public int selectedIndex = 0;
    public Context context;
    public List<SearchValueBean> data;
    public FilterAdapter filterAdapter;
    public View contentView;

    public FilterPopup(Context context) {
        this.context = context;
    }

    public void setData(List<SearchValueBean> data) {
        this.data = data;
    }

    public void showPopup(View anchorView) {
        if (data == null) {
            return;
        }

        // A call while the popup is visible closes it instead of reopening it, so repeated taps on
        // the anchor toggle it.
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
                return;
            }
        } else {
            // The anchor's position and height are read once, at first creation; the padding set
            // from them is not recomputed if the anchor later moves.
            int[] pos = new int[2];
            anchorView.getLocationInWindow(pos);
            int y = pos[1];
            int height = anchorView.getHeight();
            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight();
            popupWindow = new CommonPopupWindow.Builder(context)
                .setView(R.layout.popup_filter)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setBackGroundLevel(1.0f)
                .setViewOnclickListener((view, layoutResId) -> {
                    // The padding step just after create and every later showPopup call use these
                    // references, so they rely on this callback having run by the time create
                    // returns.
                    contentView = view;
                    recyclerView = view.findViewById(R.id.rc_content_view);
                    TextView confirm = view.findViewById(R.id.tv_confirm);
                    recyclerView.setLayoutManager(new LinearLayoutManager(context));
                    confirm.setOnClickListener(v -> {
                        collectSelection();
                        popupWindow.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });

                    View clearButton = view.findViewById(R.id.tv_clear);
                    clearButton.setOnClickListener(v -> {
                        resetSelection();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });

                    // A tap on the root view itself, outside the list and buttons, closes the
                    // popup without confirming or calling the listener.
                    view.setOnClickListener(v -> {
                        popupWindow.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                })
                .setOutsideTouchable(true).create();
            // The top padding pushes the list to just below the anchor's middle: with the anchor
            // at y = 300 and 100 px tall, the padding is 300 + 50 + 8 dp in pixels, and update()
            // applies the changed layout.
            contentView.setPadding(0, y + height / 2 + ConvertUtils.dp2px(8), 0, 0);
            popupWindow.update();
        }
        filterAdapter = new FilterAdapter(context);
        // The Gson-based deep clone gives the adapter its own bean objects, so ticking a value
        // never writes into data, and the fresh adapter drops any unconfirmed ticks from the last
        // opening.
        List<SearchValueBean> newList = CloneUtils.deepClone(data, GsonUtils.getType(List.class, SearchValueBean.class));
        filterAdapter.addList(newList);
        recyclerView.setAdapter(filterAdapter);
        // The window fills the screen, so it is placed at the top-left corner and only the padding
        // positions the list under the anchor.
        popupWindow.showAtLocation(anchorView, Gravity.TOP | Gravity.LEFT, 0, 0);
    }

    public void setListener(FilterListener listener) {
        this.listener = listener;
    }

    // Builds "attrId:valueId,valueId|attrId:valueId" from the selected values, or null when nothing is selected.
    private void collectSelection() {
        // Adopting the adapter's list makes these ticks the starting state for the next opening
        // and for Clear.
        data = filterAdapter.getDatasource();
        String result = null;
        // For attribute 3 with values 10 and 11 ticked and attribute 7 with 20 ticked, the groups
        // become 10,11 and 20 and the result becomes 3:10,11|7:20; a group with no tick adds
        // nothing.
        for (SearchValueBean bean : data) {
            String group = null;
            for (SearchPropertiesValueBean item : bean.getSearchDetails()) {
                if (item.isSelected()) {
                    if (group == null) {
                        group = item.getSearchValueId() + "";
                    } else {
                        group += "," + item.getSearchValueId();
                    }
                }
            }
            if (group != null) {
                if (result == null) {
                    result = bean.getHeader().getAttrNameId() + ":" + group;
                } else {
                    result += "|" + bean.getHeader().getAttrNameId() + ":" + group;
                }
            }
        }
        // The listener is called even when the result is null, so it also learns of a confirm with
        // nothing selected.
        if (listener != null) {
            listener.onConfirm(result);
        }
    }

    private void resetSelection() {
        List<SearchValueBean> newList = CloneUtils.deepClone(data, GsonUtils.getType(List.class, SearchValueBean.class));
        for (SearchValueBean bean : newList) {
            for (SearchPropertiesValueBean item : bean.getSearchDetails()) {
                item.setSelected(false);
            }
        }
        // The adapter gets a fresh cleared copy, so data still changes only on Confirm.
        // Clearing neither closes the popup nor calls the listener.
        filterAdapter.clear();
        filterAdapter.addList(newList);
        filterAdapter.notifyDataSetChanged();
    }
}
