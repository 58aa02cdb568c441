/*
 * Binds each hourly slot in the reservation time grid, choosing background, text colour, label
 * suffix and selected state. The choice depends on the slot's state and on the selection and
 * reservation data held by YuyueActivity. Styling is applied in three passes, each able to
 * override the one before: slot state, then the current selection, then an existing reservation.
 * Every row gets a ReserveTimeClickListener.
 */
package order;

import android.content.Context;
import android.widget.TextView;

import com.galnovex.tmyc.R;
import com.galnovex.tmyc.order.bean.ReserveTimeBean;
import com.galnovex.tmyc.order.view.YuyueActivity;
import com.evlerel.common.utils.adapter.InnerViewHolder;
import com.evlerel.common.utils.adapter.SimpleRecyclerAdapter;

import java.util.List;

import dateutil.HourFormatter;

public class ReserveTimeAdapter extends SimpleRecyclerAdapter<ReserveTimeBean> {
	
	/**
	 * Supplies resources and is passed to YuyueActivity's static selection and reservation
	 * lookups.
	 */
	public final YuyueActivity activity;

    public ReserveTimeAdapter(YuyueActivity activity, Context context, int itemId, List<ReserveTimeBean> datas) {
        super(context, itemId, datas);
		this.activity = activity;
    }

    @Override
    public void onBind(InnerViewHolder helper, final ReserveTimeBean item, int itemPosition) {
    	TextView tvTime = (TextView) helper.getViewById(R.id.tv_time);
    	
    	// Stays empty for other states, so an available slot's label is just the formatted hour.
    	String childTxt = "";

		// States 2 and 3 share the grey style and differ only in suffix (fully booked versus
		// expired). Every other state gets the white style and no suffix.
		if (item.getState() == 2) {
			tvTime.setBackgroundResource(R.drawable.bg_gray_ra15);
			tvTime.setTextColor(activity.getResources().getColor(R.color.white_70));
			childTxt = "(已约满)";
		} else if (item.getState() == 3) {
			tvTime.setBackgroundResource(R.drawable.bg_gray_ra15);
			tvTime.setTextColor(activity.getResources().getColor(R.color.white_70));
			childTxt = "(已过期)";
		}else {
			tvTime.setBackgroundResource(R.drawable.bg_white_ra15);
			tvTime.setTextColor(activity.getResources().getColor(R.color.black20));
		}
		
		tvTime.setText(HourFormatter.formatHour(item.getHour()) + childTxt);
		
		// Matching is by hour alone, and it overrides the state pass. For example, a selected hour
		// on a state 2 slot turns red and selected even though it is marked full.
		if (YuyueActivity.getSelectedBean(activity) != null && YuyueActivity.getSelectedBean(activity).getHour() == item.getHour()) {
			tvTime.setSelected(true);
			tvTime.setBackgroundResource(R.drawable.bg_red_ra15);
			tvTime.setTextColor(activity.getResources().getColor(R.color.white));
		}else {
			tvTime.setSelected(false);
		}
		
		// A reservation for this hour is shown only when nothing is selected (selected hour -1) or
		// the selected hour equals the selected time slice. It then replaces the whole label,
		// dropping any state suffix added above.
		if (YuyueActivity.isReserved(activity, item.getHour())) {
            if (YuyueActivity.getSelectedHour(activity) == -1 || YuyueActivity.getSelectedHour(activity) == YuyueActivity.getSelectedTimeSlice(activity)) {
                // An expired reserved slot is forced back to grey and unselected, undoing any red
                // set by the selection pass.
                if(item.getState() == 3){
					tvTime.setBackgroundResource(R.drawable.bg_gray_ra15);
					tvTime.setTextColor(activity.getResources().getColor(R.color.white_70));
                	tvTime.setSelected(false);
				}else{
					tvTime.setSelected(true);
					tvTime.setBackgroundResource(R.drawable.bg_red_ra15);
					tvTime.setTextColor(activity.getResources().getColor(R.color.white));
				}
				tvTime.setText(HourFormatter.formatHour(item.getHour()) + "(已预约)");
            }
		}
		
		// The listener captures this row's bean, so a recycled view acts on its current slot.
		helper.setOnClickListener(R.id.rl, new ReserveTimeClickListener(this, item));
    }

}
