/*
 * Binds each filter label of a GridFilterPopup into a CheckBox row and checks only the row whose
 * position equals the popup's selectedIndex. A click passes the label and position to the popup's
 * listener and then closes the popup window.
 */
package app.filter;

import android.content.Context;
import android.widget.CheckBox;

import com.evlerel.common.utils.adapter.InnerViewHolder;
import com.evlerel.common.utils.adapter.SimpleRecyclerAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class CheckBoxAdapter extends SimpleRecyclerAdapter<CharSequence> {

    public final GridFilterPopup popup;

    public CheckBoxAdapter(GridFilterPopup popup, Context mContext, int layoutId, List<CharSequence> mDatas) {
        super(mContext, layoutId, mDatas);
        this.popup = popup;
    }

    @Override
    public void onBind(InnerViewHolder holder, final CharSequence data, final int position) {
        ((CheckBox) holder.itemView).setText(data);
        ((CheckBox) holder.itemView).setChecked(position == popup.selectedIndex);
        // The click does not change selectedIndex, so the checked row moves only when the caller
        // calls selectIndex on the popup.
        holder.itemView.setOnClickListener(view -> {
            if (popup.listener != null) {
                popup.listener.onItemClick(data, position);
            }
            popup.popupWindow.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

}
