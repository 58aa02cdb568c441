/*
 * Toggles a comment tag on each click. The tapped tag's id and name are added to, or removed from,
 * the activity's selectedIds and tagTexts lists, and the comment text is updated through
 * changeCommentText. The adapter is then told to redraw so that CommentTagAdapter restyles the
 * chips.
 */
package order;

import android.view.View;

import com.galnovex.tmyc.store.data.bean.CommentTagRO;
import com.galnovex.tmyc.order.view.OrderEvaluationActivivty;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

import com.zhy.view.flowlayout.TagAdapter;

public class CommentTagClickListener implements TagFlowLayout.OnTagClickListener {
    public final OrderEvaluationActivivty activity;
    public final List<CommentTagRO> tags;
    public final TagAdapter adapter;

    public CommentTagClickListener(OrderEvaluationActivivty activity, List<CommentTagRO> tags, TagAdapter adapter) {
        this.activity = activity;
        this.tags = tags;
        this.adapter = adapter;
    }

    @Override
    public boolean onTagClick(
            View view,
            int position,
            FlowLayout parent) {
        // The position indexes the same tags list that the adapter shows.
        Long tagId = tags.get(position).getTagId();
        String tagName = tags.get(position).getTagName();

        if (activity.selectedIds.contains(tagId)) {
            //包含的话就取消选中
            for (int i = 0; i < activity.selectedIds.size(); i++) {
                if (activity.selectedIds.get(i).equals(tagId)) {
                    // The tagId is a Long, so remove takes it as an object: it removes that value,
                    // not the element at an index.
                    activity.selectedIds.remove(tagId);
                    //取消之后更改评论
                    if (activity.tagTexts.contains(tagName)) {
                        activity.tagTexts.remove(tagName);
                        OrderEvaluationActivivty.changeCommentText(activity, tagName, false);
                    }
                }
            }
        } else {
            //没有包含的话就添加进去，并填充评论文字
            activity.selectedIds.add(tagId);
            activity.tagTexts.add(tagName);
            OrderEvaluationActivivty.changeCommentText(activity, tagName, true);
        }
        // Returning true marks the click as handled.
        adapter.notifyDataChanged();
        return true;
    }
}
