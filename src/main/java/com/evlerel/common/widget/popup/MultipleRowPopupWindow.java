/*
 * Shows a drop-down under an anchor view, lets the user pick one entry and writes that entry's
 * text into targetView. In TYPE_MULTIPLE_ROW mode one grid lists mTabs. In TYPE_MULTILEVEL_LINK
 * mode a left list of parents drives a right list holding the selected parent's children.
 * showAsDropDown builds the CommonPopupWindow once, rebinds the adapters from mTabs on every call,
 * sizes the window to the space below the anchor and turns targetView red while it is open; the
 * dismiss listener turns it back. The two selection index fields are shared by the bind code, the
 * click handlers and setCurSelectById, and the child item layout is fixed when that adapter is
 * first built, so setType belongs before the first show.
 */
package com.evlerel.common.widget.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.evlerel.common.R;
import com.evlerel.common.utils.adapter.InnerViewHolder;
import com.evlerel.common.utils.adapter.SimpleRecyclerAdapter;
import com.evlerel.common.widget.dialog.ScreenUtil;
import com.evlerel.common.widget.popup.bean.MultipleBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class MultipleRowPopupWindow {
    /**
     * Modes: a single grid of choices, or a parent list linked to a child list.
     */
    public static final int TYPE_MULTIPLE_ROW = 1000;
    public static final int TYPE_MULTILEVEL_LINK = 1001;

    /**
     * Read when choosing layout managers, item layout and highlight backgrounds.
     */
    public int type = TYPE_MULTIPLE_ROW;

    public SimpleRecyclerAdapter<MultipleBean> mOneLevelAdapter;
    public SimpleRecyclerAdapter<MultipleBean> mSimpleRecyclerAdapter;
    public CommonPopupWindow popupWindow;

    public Activity context;
    public TextView targetView;
    public RecyclerView rvListOneLevel, rvList;
    public List<MultipleBean> mTabs;

    /**
     * mCurSelectIndex is a position in the list shown on the right (or in the grid); -1 after a
     * parent click means no child is highlighted. mOneLevelCurSelectIndex is a position in the
     * parent list.
     */
    public int mCurSelectIndex = 0, mOneLevelCurSelectIndex = 0;
    /**
     * Both heights feed the popup height computed in showAsDropDown.
     */
    public int statusHeight;
    public int mWinHeight;
    /**
     * Column count of the grid in TYPE_MULTIPLE_ROW mode.
     */
    public int spanCount = 2;


    public OnItemClickListener mOnItemClickListener;
    public OnFatherItemClickListener onFatherItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(MultipleBean bean, int position);

        /**
         * popupWindow关闭的详情
         */
        void onDismiss();
    }

    public interface OnFatherItemClickListener {
        void onFatherItemClick(MultipleBean bean, int position);
    }

    /**
     * No-op implementation of both listeners, so callers override only the callbacks they need.
     */
    public static class SimpleOnItemClickListener implements OnItemClickListener, OnFatherItemClickListener {

        @Override
        public void onItemClick(MultipleBean bean, int position) {

        }

        /**
         * popupWindow关闭的详情
         */
        @Override
        public void onDismiss() {

        }

        @Override
        public void onFatherItemClick(MultipleBean bean, int position) {

        }
    }


    /**
     * The constructor only stores references and computes sizes; no window is built until
     * showAsDropDown.
     */
    public MultipleRowPopupWindow(Activity context, TextView targetView, List<MultipleBean> tabs) {
        this.context = context;
        this.targetView = targetView;
        this.mTabs = tabs;
        init();
    }

    private void init() {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        mWinHeight = wm.getDefaultDisplay().getHeight();

        statusHeight = ScreenUtil.getStatusBarHeight(context);

        // With an empty or null list, both indexes keep their old values and targetView's text is
        // left unchanged.
        if (CollectionUtils.isNotEmpty(mTabs)) {
            mCurSelectIndex = 0;
            mOneLevelCurSelectIndex = 0;
            // Shows the first top-level entry; in linked mode that is a parent's text.
            targetView.setText(mTabs.get(mCurSelectIndex).getContent());
        }
    }

    /**
     * Builds the parent adapter on first use; later calls only swap its data.
     */
    private void setOneLevelAdapter(List<MultipleBean> data) {
        if (mOneLevelAdapter == null) {
            mOneLevelAdapter = new SimpleRecyclerAdapter<MultipleBean>(context, R.layout.item_multiple_link_one_level_popup_select_view, data) {
                @Override
                public void onBind(InnerViewHolder holder, MultipleBean bean, int position) {
                    TextView tvContent = (TextView) holder.getViewById(R.id.tv_content);
                    tvContent.setText(bean.getContent());

                    // Binding the selected parent also pushes its children into the right list, so
                    // a redraw of the parent list refreshes the child list as well.
                    if (position == mOneLevelCurSelectIndex) {
                        //标记选中
                        tvContent.setTextColor(ColorUtils.getColor(R.color.text_color_ff0036));
                        tvContent.setBackgroundResource(R.color.white);
                        if (CollectionUtils.isNotEmpty(bean.getChild())) {
                            setSimpleAdapter(bean.getChild());
                        }
                    } else {
                        //标记未选中
                        tvContent.setTextColor(ColorUtils.getColor(R.color.text_color_666666));
                        tvContent.setBackgroundResource(R.color.f8f8f8);
                    }

                    // A parent click moves the parent highlight, clears the child highlight with
                    // -1, redraws the parent list, informs the listener, loads that parent's
                    // children and scrolls them back to the top.
                    tvContent.setOnClickListener(v -> {
                        mOneLevelCurSelectIndex = position;
                        mCurSelectIndex = -1;
                        mOneLevelAdapter.notifyDataSetChanged();

                        if (onFatherItemClickListener != null) {
                            onFatherItemClickListener.onFatherItemClick(bean, position);
                        }
                        setSimpleAdapter(bean.getChild());
                        rvList.scrollToPosition(0);

                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                }
            };
            rvListOneLevel.setAdapter(mOneLevelAdapter);
        } else {
            mOneLevelAdapter.setData(data);
        }
    }


    /**
     * Builds the right-list or grid adapter once. The layout picked here stays in use even if type
     * changes later; later calls only replace the data.
     */
    private void setSimpleAdapter(List<MultipleBean> data) {
        if (mSimpleRecyclerAdapter == null) {
            int layoutId = R.layout.item_multiple_row_popup_select_view;
            if (type == TYPE_MULTILEVEL_LINK) {
                layoutId = R.layout.item_multiple_link_two_level_popup_select_view;
            }

            mSimpleRecyclerAdapter = new SimpleRecyclerAdapter<MultipleBean>(context, layoutId, data) {
                @Override
                public void onBind(InnerViewHolder holder, MultipleBean bean, int position) {
                    TextView tvContent = (TextView) holder.getViewById(R.id.tv_content);
                    String content = bean.getContent();
                    tvContent.setText(content);

                    setSimpleTextViewStyleByType(position, tvContent);

                    // Picking a child stores its index, copies its text into targetView, informs
                    // the listener and closes the popup, which also runs the dismiss listener set
                    // in showAsDropDown.
                    holder.setOnClickListener(R.id.ll_layout, v -> {
                        mCurSelectIndex = position;
                        targetViewFillContent(content);

                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClick(bean, position);
                        }
                        popupWindow.dismiss();

                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                }
            };
            rvList.setAdapter(mSimpleRecyclerAdapter);
        } else {
            mSimpleRecyclerAdapter.setData(data);
        }
    }

    /**
     * The selected item gets red text. Row mode uses rounded pink or grey backgrounds; linked mode
     * sets a white background only on the selected item.
     */
    private void setSimpleTextViewStyleByType(int position, TextView tvContent) {
        if (position == mCurSelectIndex) {
            tvContent.setTextColor(ColorUtils.getColor(R.color.text_color_ff0036));

            if (type == TYPE_MULTIPLE_ROW) {
                tvContent.setBackgroundResource(R.drawable.corner_20_full_ffedf1);
            } else if (type == TYPE_MULTILEVEL_LINK) {
                tvContent.setBackgroundResource(R.color.white);
            }
        } else {
            tvContent.setTextColor(ColorUtils.getColor(R.color.text_color_666666));
            if (type == TYPE_MULTIPLE_ROW) {
                tvContent.setBackgroundResource(R.drawable.corner_20_full_f8f8f8);
            }
        }
    }

    /**
     * Sets the target's text color and right-hand arrow icon.
     */
    private void setTargetViewStyle(int color, int resId) {
        targetView.setTextColor(ColorUtils.getColor(color));
        Drawable right = context.getResources().getDrawable(resId);
        // setCompoundDrawables draws using the drawable's bounds, so the bounds must be set here
        // for the icon to show at its own size.
        right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
        targetView.setCompoundDrawables(null, null, right, null);
    }

    /**
     * 向目标view填充相关内容
     */
    private void targetViewFillContent(String content) {
        if (targetView != null) {
            targetView.setText(content);
        }
    }


    /**
     * A no-op when the window was never built or is already hidden.
     */
    public void dismiss(){
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Indexes mTabs directly with mCurSelectIndex, so the caller must make sure it is a valid
     * position in mTabs; after a parent click it is -1.
     */
    public MultipleBean getCurSelectBean() {
        return mTabs.get(mCurSelectIndex);
    }

    public List<MultipleBean> getTabs() {
        return mTabs;
    }

    /**
     * Resets both indexes to 0 and the target text through init; the new list is bound on the next
     * showAsDropDown.
     */
    public MultipleRowPopupWindow setTabs(List<MultipleBean> tabs) {
        this.mTabs = tabs;
        init();
        return this;
    }

    /**
     * 设置当前选中对象
     */
    public MultipleRowPopupWindow setCurSelectById(Integer id) {
        // A null id leaves the selection unchanged.
        if (id == null) return this;

        // Only child entries are compared, not top-level ones. The loop does not stop at a hit, so
        // the last match wins. Example: if the id belongs to child 1 of parent 2, the result is
        // mOneLevelCurSelectIndex = 2 and mCurSelectIndex = 1.
        if (CollectionUtils.isNotEmpty(mTabs)) {
            for (int i = 0; i < mTabs.size(); i++) {
                MultipleBean bean = mTabs.get(i);
                if (bean != null) {
                    if (CollectionUtils.isNotEmpty(bean.getChild())) {
                        for (int j = 0; j < bean.getChild().size(); j++) {
                            MultipleBean b = bean.getChild().get(j);
                            if (id.equals(b.getId())) {
                                mCurSelectIndex = j;
                                targetViewFillContent(b.getContent());

                                mOneLevelCurSelectIndex = i;
                            }
                        }
                    }
                }
            }
        }

        return this;
    }

    /**
     * Stored without a range check; it is used as-is by the highlight code and getCurSelectBean.
     */
    public MultipleRowPopupWindow setCurSelectIndex(int curSelectIndex) {
        this.mCurSelectIndex = curSelectIndex;
        return this;
    }

    public MultipleRowPopupWindow setType(int type) {
        this.type = type;
        return this;
    }

    public MultipleRowPopupWindow setOnFatherItemClickListener(OnFatherItemClickListener onFatherItemClickListener) {
        this.onFatherItemClickListener = onFatherItemClickListener;
        return this;
    }

    public MultipleRowPopupWindow setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
        return this;
    }

    /**
     * Acts as a toggle: a call while the popup is open only closes it.
     */
    public void showAsDropDown(View view) {
        int[] locations = new int[2];
        view.getLocationInWindow(locations);
        int height = view.getHeight();

        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
                return;
            }
        } else {
            // The window, its layout managers and its listeners are set up only on the first show
            // and reused afterwards.
            popupWindow = new CommonPopupWindow.Builder(context)
                    .setView(R.layout.view_multiple_row_popup_window)
                    .setWidthAndHeight(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
                    .setBackGroundLevel(1.0f)
                    .setViewOnclickListener((view1, layoutResId) -> {
                        rvListOneLevel = (RecyclerView) view1.findViewById(R.id.rv_list_one_level);
                        rvList = (RecyclerView) view1.findViewById(R.id.rv_list);

                        // Row mode hides the parent list and shows a spanCount-column grid; linked
                        // mode shows two vertical lists side by side.
                        if (type == TYPE_MULTIPLE_ROW) {
                            rvListOneLevel.setVisibility(View.GONE);
                            rvList.setLayoutManager(new GridLayoutManager(context, spanCount, GridLayoutManager.VERTICAL, false));
                        } else if (type == TYPE_MULTILEVEL_LINK) {
                            rvListOneLevel.setVisibility(View.VISIBLE);
                            rvListOneLevel.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
                            rvList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
                        }
                        // A tap on the popup's root view, outside the list items, closes it.
                        view1.setOnClickListener(v -> {
                            popupWindow.dismiss();

                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                    })
                    .setOutsideTouchable(true)
                    .create();

            // On every close, the target goes back to grey text with the down arrow, then
            // onDismiss is called.
            popupWindow.setOnDismissListener(() -> {
                if (targetView != null) {
                    setTargetViewStyle(R.color.text_color_666666, R.drawable.icon_triangle_b);
                }

                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onDismiss();
                }
            });
        }

        // Rebinding on each show picks up data set through setTabs. In linked mode the child list
        // is filled when the selected parent is bound.
        if (type == TYPE_MULTILEVEL_LINK) {
            setOneLevelAdapter(mTabs);
        } else if (type == TYPE_MULTIPLE_ROW) {
            setSimpleAdapter(mTabs);
        }

        // Fills the space below the anchor. Example: window height 2000, anchor top 300, anchor
        // height 100, status bar 60 gives 2000 - 300 - 100 + 60 = 1660.
        popupWindow.setHeight(mWinHeight - locations[1] - height + statusHeight);
        popupWindow.update();
        popupWindow.showAsDropDown(view, 0, 0);

        // While the popup is open, the target shows red text and the up-facing arrow.
        if (targetView != null) {
            setTargetViewStyle(R.color.text_color_ff0036, R.drawable.icon_triangle_r);
        }
    }

}
