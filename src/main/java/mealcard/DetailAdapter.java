/*
 * Lists the items inside a meal card's detail section. Each row shows the item name followed by
 * "x" and its quantity, and the price passed through MoneyUtil's cent-to-yuan formatter.
 * MealCardAdapter creates it with the card's detail list.
 */
package mealcard;

import android.content.Context;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.galnovex.tmyc.R;
import com.galnovex.tmyc.main.bean.mealcard.DetailRO;
import com.evlerel.common.utils.MoneyUtil;
import com.evlerel.common.utils.adapter.InnerViewHolder;
import com.evlerel.common.utils.adapter.SimpleRecyclerAdapter;

import java.util.List;

public class DetailAdapter extends SimpleRecyclerAdapter<DetailRO> {
    public final MealCardAdapter parentAdapter;

    public DetailAdapter(MealCardAdapter parent, Context context, int layoutId, List<DetailRO> datasource) {
        super(context, layoutId, datasource);
        this.parentAdapter = parent;
    }

    @Override
    public void onBind(InnerViewHolder holder, DetailRO data, int position) {
        // In SpanUtils, setForegroundColor styles the span appended just before it, so only the
        // "x" and quantity text get the blue color, not the name.
        SpanUtils.with((TextView) holder.getViewById(R.id.tv_gift))
                .append(data.getName())
                .append("x"+data.getQuantity())
                .setForegroundColor(ColorUtils.getColor(R.color.color_6AA6FF))
                .create();
        holder.setText(R.id.tv_detail_item_price, MoneyUtil.convertCentToYuanWithZero(data.getPrice()));
    }
}
