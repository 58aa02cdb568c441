/*
 * Builds the chips for a flow layout of comment tags on the order evaluation screen. A chip is
 * styled as selected when its tag id appears in the activity's selectedIds list, which
 * CommentTagClickListener edits before it asks for a redraw.
 */
package order;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.galnovex.tmyc.R;
import com.galnovex.tmyc.store.data.bean.CommentTagRO;
import com.galnovex.tmyc.order.view.OrderEvaluationActivivty;
import com.zhy.view.flowlayout.FlowLayout;

import java.util.List;

import com.zhy.view.flowlayout.TagAdapter;

public class CommentTagAdapter extends TagAdapter<CommentTagRO> {
    public final OrderEvaluationActivivty activity;

    public CommentTagAdapter(OrderEvaluationActivivty activity, List<CommentTagRO> datas) {
        super(datas);
        this.activity = activity;
    }

    @Override
    public View getView(FlowLayout parent, int position, CommentTagRO o) {
        // The chip takes its layout parameters from the activity's fy_experience layout but is not
        // attached to it; the returned view is the one the flow layout shows.
        TextView textView = (TextView) LayoutInflater.from(activity).inflate(R.layout.experence_label_flay, activity.fy_experience, false);
        textView.setTextColor(activity.getResources().getColor(R.color.main_text_color));
        textView.setBackground(activity.getResources().getDrawable(R.drawable.border_tag_fat));
        textView.setText(o.getTagName());
        // The tag id is stored on the view as its tag.
        textView.setTag(o.getTagId());
        textView.setPadding(20, 0, 20, 0);
        // Ids are compared with equals, because they are boxed. When tag id 5 is in selectedIds,
        // its chip gets white text on the rounded background. Padding is set again after each
        // background change so that the drawable cannot replace it.
        for (int i = 0; i < activity.selectedIds.size(); i++) {
            if (o.getTagId().equals(activity.selectedIds.get(i))) {
                textView.setTextColor(activity.getResources().getColor(R.color.commont_white));
                textView.setBackground(activity.getResources().getDrawable(R.drawable.radius_dream));
                textView.setPadding(20, 0, 20, 0);
            }
        }

        return textView;
    }
}
