/*
 * Binds the icon section as a four-column grid of IconAdapter tiles built from the model's icon
 * list.
 */
package app.home.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.galnovex.tmyc.R;
import com.galnovex.tmyc.home.data.model.IconModel;
import com.evlerel.common.utils.DeviceUtil;
import com.evlerel.common.utils.adapter.GridSpaceItemDecoration;
import com.evlerel.common.utils.adapter.InnerViewHolder;
import com.evlerel.common.utils.liquid.adapter.ItemOnClickListener;
import com.evlerel.common.utils.liquid.adapter.ModelBaseAdapter;

public class IconSectionAdapter extends ModelBaseAdapter<IconModel> {


    public IconSectionAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBind(@NonNull InnerViewHolder holder, IconModel iconModel, Context context, @Nullable ItemOnClickListener itemOnClickListener) {
        // Models flagged by hideModelByCondition are skipped, so the holder's views are left as
        // they were.
        if (iconModel.hideModelByCondition()){
            return;
        }
        // Each bind attaches a fresh grid layout manager and adapter. The decoration receives 10dp
        // in pixels and 4, the same value as the grid's column count.
        holder.setRecyclerAdapter(R.id.rv_list,new GridLayoutManager(context,4,GridLayoutManager.VERTICAL,false),
                new IconAdapter(this,context,R.layout.item_icon_manager2,iconModel.getIconBeanList()),
                new GridSpaceItemDecoration(0,DeviceUtil.dip2px(context,10),4)
        );
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_icon_section;
    }

}
