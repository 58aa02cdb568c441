/*
 * Binds each tag string into the comment_content text view of the tag item layout; CommentAdapter
 * creates one per row with that comment's tag list, inside a flexbox layout.
 */
package comment.ui;

import android.content.Context;
import android.widget.TextView;

import com.galnovex.tmyc.R;
import com.evlerel.common.utils.adapter.InnerViewHolder;
import com.evlerel.common.utils.adapter.SimpleRecyclerAdapter;

import java.util.List;

public class TagAdapter extends SimpleRecyclerAdapter<String> {
    public final CommentAdapter outerAdapter;

    public TagAdapter(CommentAdapter outerAdapter, Context context, int layoutId, List<String> datasource) {
        super(context, layoutId, datasource);
        this.outerAdapter = outerAdapter;
    }

    @Override
    public void onBind(InnerViewHolder holder, String data, int position) {

        ((TextView) holder.getViewById(R.id.comment_content)).setText(data);

    }
}
