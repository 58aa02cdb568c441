/*
 * Binds the guess-you-like section as a title plus a two-column grid whose tiles come from
 * GuessLikeAdapter.
 */
package app.home.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.galnovex.tmyc.R;
import com.galnovex.tmyc.home.data.model.GuideModel;
import com.evlerel.common.utils.DeviceUtil;
import com.evlerel.common.utils.adapter.GridSpaceItemDecoration;
import com.evlerel.common.utils.adapter.InnerViewHolder;
import com.evlerel.common.utils.liquid.adapter.ItemOnClickListener;
import com.evlerel.common.utils.liquid.adapter.ModelBaseAdapter;

public class GuideAdapter extends ModelBaseAdapter<GuideModel> {

    public GuideAdapter(Context context) {
        super(context);
    }
    @Override
    public void onBind(@NonNull InnerViewHolder holder, GuideModel iconModel, Context context, @Nullable ItemOnClickListener itemOnClickListener) {
        // Models flagged by hideModelByCondition are skipped, which leaves the holder's views as
        // they were.
        if (iconModel.hideModelByCondition()){
            return;
        }
        holder.setText(R.id.tv_tips_you_like,iconModel.getModelTitle());

        // The go-detail link is always hidden in this section.
        holder.setVisibility(R.id.tv_go_detail,View.GONE);

        // A new grid and child adapter are attached on every bind. The decoration gets 10dp in
        // pixels and 2, the same value as the column count. The same context is passed as both
        // context arguments of GuessLikeAdapter.
        holder.setRecyclerAdapter(R.id.rv_list,new GridLayoutManager(mContext,2,GridLayoutManager.VERTICAL,false),
                new GuessLikeAdapter(this,context,R.layout.item_guess_like,iconModel.getData(),context),
                new GridSpaceItemDecoration(0, DeviceUtil.dip2px(context,10),2)
        );
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_guide;
    }
}
