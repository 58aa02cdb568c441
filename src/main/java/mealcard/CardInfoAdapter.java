/*
 * Fills one row of the meal card list from a single card record. It shows the card name, the
 * stores it applies to, its expiry date and its remaining count, and picks a status icon from the
 * card's status code. getLayoutId names the row layout, and onBind fills that layout for one
 * record.
 */
package mealcard;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.galnovex.tmyc.R;
import com.galnovex.tmyc.main.bean.mealcard.SetMealCardRO;
import com.evlerel.common.mvp.BaseRecyclerViewAdapter2;
import com.evlerel.common.utils.adapter.InnerViewHolder;

public class CardInfoAdapter extends BaseRecyclerViewAdapter2<SetMealCardRO> {
    @Override
    public int getLayoutId() {
        return R.layout.item_meal_card_bottom_content;
    }

    public CardInfoAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBind(InnerViewHolder holder, SetMealCardRO data, int position) {
        ImageView mealcard_status = holder.getViewById(R.id.mealcard_status);
        holder.setText(R.id.mealcard_name, data.getSketch().getName());
        holder.setText(R.id.suit_store, "适用于" + data.getSketch().getStoresScope());
        holder.setText(R.id.exp_date, "有效期至: " + data.getAddiction().getExpireAt());
        holder.setText(R.id.use_time, "剩余次数: " + data.getAddiction().getRemainQuantity() );
        // The expiry date is reset to visible on every bind because a used-up card hides it below.
        // Without this reset, a recycled row could keep the date hidden for a card that should
        // show it.
        holder.setVisibility(R.id.exp_date,View.VISIBLE);
        // Status 3: expired, status 1: used up
        if (data.getSketch().getStatus() == 3) {
            mealcard_status.setImageResource(R.drawable.icon_be_out_of_date);
        } else if (data.getSketch().getStatus() == 1) {
            holder.setVisibility(R.id.exp_date,View.GONE);
            mealcard_status.setImageResource(R.drawable.icon_be_used_up);
        } else {
            // Any status other than 3 or 1 falls through to the normal icon.
            mealcard_status.setImageResource(R.drawable.icon_normal);
        }
    }
}
