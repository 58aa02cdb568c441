/*
 * Binds each BindCarNumberBean row of a recycler list by copying its car number into the row's
 * tv_car_number text. The base SimpleRecyclerAdapter keeps the context, layout and data list that
 * the constructor hands to it.
 */
package viewsupport;

import android.content.Context;

import com.galnovex.tmyc.R;
import com.galnovex.tmyc.mycar.data.bean.BindCarNumberBean;
import com.galnovex.tmyc.mycar.view.activity.MyCarBindVipActivity;
import com.evlerel.common.utils.adapter.InnerViewHolder;
import com.evlerel.common.utils.adapter.SimpleRecyclerAdapter;

import java.util.List;

/**
 * 会员卡的车牌位：每格显示一个已绑定或已选中的车牌，空格为空
 */
public class BindCarNumberAdapter extends SimpleRecyclerAdapter<BindCarNumberBean> {

    public BindCarNumberAdapter(MyCarBindVipActivity activity, Context context, int layoutResource, List<BindCarNumberBean> data) {
        super(context, layoutResource, data);
    }

    @Override
    public void onBind(InnerViewHolder holder, BindCarNumberBean item, int position) {
        // Only the car number reaches the row, so how a slot looks depends on this one field of
        // the bean.
        holder.setText(R.id.tv_car_number, item.getCarNumber());
    }
}
