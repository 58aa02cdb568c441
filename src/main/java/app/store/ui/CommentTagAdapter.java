/*
 * Builds the chip views for a flow layout of comment tags, showing each tag's name and count.
 * Selection lives in the activity's tagIds list, and a chip is drawn in the selected style when
 * its id is in that list. Each chip stores its tag id as its view tag.
 */
package app.store.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.galnovex.tmyc.R;
import com.galnovex.tmyc.store.data.bean.CommentTagRO;
import com.galnovex.tmyc.store.view.activity.EvaluateListActivity;
import com.zhy.view.flowlayout.FlowLayout;

import java.util.List;

import com.zhy.view.flowlayout.TagAdapter;

public class CommentTagAdapter extends TagAdapter<CommentTagRO> {

    public final EvaluateListActivity activity;

    public CommentTagAdapter(EvaluateListActivity activity, List<CommentTagRO> datas) {
        super(datas);
        this.activity = activity;

    }

    @Override
    public View getView(FlowLayout parent, int position, CommentTagRO item) {
        // Inflated against the activity's head flow layout to get layout params, but not attached
        // here.
        TextView tv = (TextView)LayoutInflater.from(this.activity).inflate(R.layout.layout_item_comment_tag, this.activity.fl_head, false);
        StringBuffer sb = new StringBuffer();
        sb.append(item.getTagName());
        // The count is only shown when more than one comment carries the tag
        if (!item.getTagCount().equals(1L)) {
            sb.append("(");
            sb.append(item.getTagCount());
            sb.append(")");
        }

        tv.setText(sb.toString());
        tv.setTag(item.getTagId());
        tv.setPadding(20, 16, 20, 16);
        // Linear scan of the selected ids. A match swaps in the selected text colour and
        // background. Padding is set again because setting a background drawable can reset a
        // view's padding.
        for(int i=0;i<this.activity.tagIds.size();i++){
            if (item.getTagId().equals(this.activity.tagIds.get(i))){
                tv.setTextColor(this.activity.getResources().getColor(R.color.color_red_ff4d4f));
                tv.setBackground(this.activity.getResources().getDrawable(R.drawable.shape_tag_selected_yellow));
                tv.setPadding(20, 16, 20, 16);
            }
        }
        return tv;
    }
}
