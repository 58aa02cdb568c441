/*
 * Lists a meal card's usage notices, showing each notice's name as its title and its description
 * as its content. MealCardAdapter creates it with the card's notice list while binding the notice
 * section, and uses NoticeLayoutManager for the nested list.
 */
package mealcard;

import android.content.Context;

import com.galnovex.tmyc.R;
import com.galnovex.tmyc.main.bean.mealcard.NoticeRO;
import com.evlerel.common.utils.adapter.InnerViewHolder;
import com.evlerel.common.utils.adapter.SimpleRecyclerAdapter;

import java.util.List;

public class NoticeAdapter extends SimpleRecyclerAdapter<NoticeRO> {
    public final MealCardAdapter parentAdapter;

    public NoticeAdapter(MealCardAdapter parent, Context context, int layoutId, List<NoticeRO> datasource) {
        super(context, layoutId, datasource);
        this.parentAdapter = parent;
    }

    @Override
    public void onBind(InnerViewHolder holder, NoticeRO data, int position) {
        holder.setText(R.id.tv_use_notice_title, data.getName());
        holder.setText(R.id.tv_use_notice_content,data.getDescription());
    }
}
