/*
 * Recycler adapter for a store's tag strings, laid out by StoreViewBinder.bindTagList. A tag
 * containing "会员" gets the member background and text colour, and any other tag gets the activity
 * style.
 */
package app.store.adapter;

import android.content.Context;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.galnovex.tmyc.R;
import com.evlerel.common.utils.adapter.InnerViewHolder;
import com.evlerel.common.utils.adapter.SimpleRecyclerAdapter;

import java.util.List;

public final class StoreTagAdapter extends SimpleRecyclerAdapter<String> {


    public StoreTagAdapter(Context context, int layoutId, List<String> resultList) {
        super(context, layoutId, resultList);
    }

    @Override
    public void onBind(InnerViewHolder holder, String tag, int position) {
        TextView tvTag = (TextView) holder.getViewById(R.id.tvContent);
        // Both branches set background and colour, so a recycled view never keeps the previous
        // tag's style.
        if (tag.contains("会员")) {
            tvTag.setBackgroundResource(R.drawable.ms_member_tag);
            tvTag.setTextColor(ColorUtils.getColor(R.color.vipfff));
        } else {
            tvTag.setBackgroundResource(R.drawable.ic_activity_icon);
            tvTag.setTextColor(ColorUtils.getColor(R.color.c_838e97));
        }
        tvTag.setText(tag);
    }
}
