/*
 * Renders each ReplacementGoodsTypeEnum of a ReplacementGoodsTypePopup as a text row showing its
 * message and colors the row at the popup's selectedIndex blue. A click stores the new index,
 * notifies the listener and dismisses the popup.
 */
package app.filter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.galnovex.tmyc.R;
import com.galnovex.tmyc.upkeep.data.enums.ReplacementGoodsTypeEnum;
import com.evlerel.common.utils.adapter.InnerViewHolder;
import com.evlerel.common.utils.adapter.SimpleRecyclerAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class GoodsTypeAdapter extends SimpleRecyclerAdapter<ReplacementGoodsTypeEnum> {

    public final ReplacementGoodsTypePopup popup;

    private ColorStateList defaultTextColors;

    public GoodsTypeAdapter(ReplacementGoodsTypePopup popup, Context mContext, int layoutId, List<ReplacementGoodsTypeEnum> mDatas) {
        super(mContext, layoutId, mDatas);
        this.popup = popup;
    }

    /**
     * The row at selectedIndex is highlighted; other rows get the layout's default text color.
     */
    @Override
    public void onBind(InnerViewHolder holder, final ReplacementGoodsTypeEnum data, final int position) {
        ((TextView) holder.itemView).setText(data.getMessage());
        // Captured once, from the first bound view before any setTextColor call, so it holds the
        // layout's own colors. A recycled view that was highlighted earlier is reset to this value
        // instead of keeping the blue.
        if (defaultTextColors == null) {
            defaultTextColors = ((TextView) holder.itemView).getTextColors();
        }

        // 选中项高亮
        if (position == popup.selectedIndex) {
            ((TextView) holder.itemView).setTextColor(ColorUtils.getColor(R.color.color_blue_2));
        } else {
            ((TextView) holder.itemView).setTextColor(defaultTextColors);
        }

        holder.itemView.setOnClickListener(view -> {
            if (popup.listener != null) {
                // selectedIndex is written only when a listener is set; without one the popup
                // still closes but the highlight stays on the old row.
                popup.selectedIndex = position;
                popup.listener.onItemClick(data, position);
            }
            popup.popupWindow.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

}
