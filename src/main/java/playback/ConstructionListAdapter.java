/*
 * Shows a list of construction item names: each String given to the constructor becomes the text
 * of tv_construction_name in one row.
 */
package playback;

import android.content.Context;

import com.galnovex.tmyc.R;
import com.galnovex.tmyc.player.view.activity.PlayerActivity;
import com.evlerel.common.utils.adapter.InnerViewHolder;
import com.evlerel.common.utils.adapter.SimpleRecyclerAdapter;

import java.util.List;

/**
 * 施工项目列表
 */
public class ConstructionListAdapter extends SimpleRecyclerAdapter<String> {
    public final PlayerActivity activity;

    public ConstructionListAdapter(PlayerActivity activity, Context context, int layoutId, List<String> constructions) {
        super(context, layoutId, constructions);
        this.activity = activity;
    }

    @Override
    public void onBind(InnerViewHolder holder, String construction, int position) {
        // The whole string is the label, and the row gets no click handling.
        holder.setText(R.id.tv_construction_name, construction);
    }
}
