/*
 * Renders one OneGroupCityModel as a titled block holding a nested vertical RecyclerView of its
 * cities. Each bind builds a new LinearLayoutManager and a GroupCityItemAdapter over the group's
 * AreaBean list. The child adapter keeps a reference back to this adapter and to the click
 * listener, so a tap on any city reaches the listener with this outer adapter as its source.
 */
package app.citylist;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnovex.tmyc.R;
import com.galnovex.tmyc.location.bean.AreaBean;
import com.galnovex.tmyc.location.data.model.OneGroupCityModel;
import com.evlerel.common.utils.adapter.InnerViewHolder;
import com.evlerel.common.utils.liquid.adapter.ItemOnClickListener;
import com.evlerel.common.utils.liquid.adapter.ModelBaseAdapter;

import java.util.List;

import com.blankj.utilcode.util.CollectionUtils;

public class GroupCityAdapter extends ModelBaseAdapter<OneGroupCityModel> {


    public GroupCityAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_group_city;
    }

    @Override
    public void onBind(@NonNull InnerViewHolder holder, OneGroupCityModel bean, Context context, @Nullable ItemOnClickListener listener) {
        List<AreaBean> groupCitys = bean.getGroupCitys();
        // Groups whose city list is null or empty are skipped, leaving the row's title and nested
        // list untouched.
        if (bean != null && CollectionUtils.isNotEmpty(groupCitys)) {
            holder.setText(R.id.text_view_04fa, bean.getTitle());
            RecyclerView recyclerView = (RecyclerView) holder.getViewById(R.id.recycler_view_0372);

            //创建并设置adapter
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            // Lets the nested list prefetch up to 100 of its items when the outer list prefetches
            // this row.
            layoutManager.setInitialPrefetchItemCount(100);
            recyclerView.setLayoutManager(layoutManager);
            // add the divider only once, the view may be rebound
            if (recyclerView.getItemDecorationCount() == 0) {
                DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
                dividerItemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.shape_grid_line));
                recyclerView.addItemDecoration(dividerItemDecoration);
            }
            recyclerView.setLayoutManager(layoutManager);

            // A new child adapter is created on every bind and replaces the previous one, so the
            // nested list always shows the group currently bound.
            GroupCityItemAdapter adapter = new GroupCityItemAdapter(this, context, R.layout.item_grid_list_regin, groupCitys, listener);
            recyclerView.setAdapter(adapter);

        }
    }

}
