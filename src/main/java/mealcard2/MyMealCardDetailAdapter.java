/*
 * Binds each DetailRO into a row. The name goes into tv_card_name, and card_desc_tv shows a
 * used/total count with the used figure drawn in the main color.
 */
package mealcard2;

import android.content.Context;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.galnovex.tmyc.R;
import com.galnovex.tmyc.main.bean.mealcard.DetailRO;
import com.galnovex.tmyc.mealcard.view.activity.MyMealCardDetailActivity;
import com.evlerel.common.utils.adapter.InnerViewHolder;
import com.evlerel.common.utils.adapter.SimpleRecyclerAdapter;

import java.util.List;

public class MyMealCardDetailAdapter extends SimpleRecyclerAdapter<DetailRO> {

    public final MyMealCardDetailActivity activity;

    public MyMealCardDetailAdapter(MyMealCardDetailActivity activity, Context context, int layoutId, List<DetailRO> items) {
        super(context, layoutId, items);
        this.activity = activity;
    }

    @Override
    public void onBind(InnerViewHolder holder, DetailRO item, int position) {
        holder.setText(R.id.tv_card_name, item.getName());
        TextView carLimit = (TextView) holder.getViewById(R.id.card_desc_tv);
        // Used is quantity minus remaining. For example, quantity 10 with 3 remaining gives "7" in
        // the main color followed by "/10" in the default color. SpanUtils applies the color to
        // the most recent append only, and the empty-string prefix turns the number into text.
        SpanUtils.with(carLimit)
                .append("" + (item.getQuantity() - item.getRemainQuantity()))
                .setForegroundColor(ColorUtils.getColor(R.color.main))
                .append("/" + item.getQuantity())
                .create();
    }
}
