/*
 * Binds each review tag string as the text of one item in the wrapping tag list that
 * CommentAdapter builds for each review. The text view is looked up by id on every bind and its
 * text is replaced.
 */
package store.adapter;

import android.content.Context;
import android.widget.TextView;

import com.galnovex.tmyc.R;
import com.evlerel.common.utils.adapter.InnerViewHolder;
import com.evlerel.common.utils.adapter.SimpleRecyclerAdapter;

import java.util.List;

public class CommentTagAdapter extends SimpleRecyclerAdapter<String> {
    public final CommentAdapter commentAdapter;

    public CommentTagAdapter(CommentAdapter commentAdapter, Context context, int itemViewId, List<String> dataList) {
        super(context, itemViewId, dataList);
        this.commentAdapter = commentAdapter;
    }

    @Override
    public void onBind(InnerViewHolder holder, String s, int i) {
        ((TextView) holder.getViewById(R.id.text_commentinfo_tv_info)).setText(s);
    }
}
