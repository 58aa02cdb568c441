/*
 * Binds each sort option as a TextView row, colours the row at the popup's selected index in the
 * brand colour, and gives the other rows their original colours. Tapping a row stores its position
 * as the popup's selection, reports it to the popup's listener and then closes the popup.
 */
package app.popup;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.galnovex.tmyc.R;
import com.evlerel.common.utils.adapter.InnerViewHolder;
import com.evlerel.common.utils.adapter.SimpleRecyclerAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class SortAdapter extends SimpleRecyclerAdapter<CharSequence> {

    public final SortPopup popup;

    private ColorStateList defaultTextColors;

    public SortAdapter(SortPopup popup, Context context, int layoutRes, List<CharSequence> datas) {
        super(context, layoutRes, datas);
        this.popup = popup;
    }

    @Override
    public void onBind(InnerViewHolder holder, CharSequence entity, int position) {
        ((TextView) holder.itemView).setText(entity);
        // The colours are captured from the first bound row before any recolouring, so recycled
        // rows get back the layout's own colour state list.
        if (defaultTextColors == null) {
            defaultTextColors = ((TextView) holder.itemView).getTextColors();
        }

        if (position == SortPopup.getSelectedIndex(popup)) {
            ((TextView) holder.itemView).setTextColor(ColorUtils.getColor(R.color.text_brand));
        } else {
            ((TextView) holder.itemView).setTextColor(defaultTextColors);
        }

        holder.itemView.setOnClickListener(v->{
            if (SortPopup.getListener(popup) != null) {
                // The selection changes only when a listener is set, but the popup is dismissed
                // either way.
                SortPopup.setSelectedIndex(popup, position);
                SortPopup.getListener(popup).onItemClick(entity, position);
            }
            SortPopup.getPopupWindow(popup).dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
