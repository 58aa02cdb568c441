/*
 * Toggles a comment tag in the activity's shared selected-id list when a chip is tapped. It then
 * redraws the chips and reloads the comment list as a refresh. In single-select mode, the other
 * selected tags of this listener's group are removed before the new one is added, so at most one
 * tag per group stays selected.
 */
package app.store.ui;

import android.view.View;

import com.galnovex.tmyc.store.data.bean.CommentTagRO;
import com.galnovex.tmyc.store.view.activity.EvaluateListActivity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

import com.zhy.view.flowlayout.TagAdapter;

public class CommentTagClickListener implements TagFlowLayout.OnTagClickListener {

    public final EvaluateListActivity activity;
    public final List<CommentTagRO> tags;
    public final Boolean singleSelect;
    public final TagAdapter adapter;

    public CommentTagClickListener(EvaluateListActivity activity, List<CommentTagRO> tags, Boolean singleSelect, TagAdapter adapter) {
        this.activity = activity;
        this.tags = tags;
        this.singleSelect = singleSelect;
        this.adapter = adapter;
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        Long tagId = tags.get(position).getTagId();
        // Tapping an already selected tag deselects it. remove(tagId) takes the Long, so
        // List.remove(Object) is used and the id is removed by value, not by index.
        if (this.activity.tagIds.contains(tagId)) {
            for (int i = 0; i < this.activity.tagIds.size(); i++) {
                if (this.activity.tagIds.get(i).equals(tagId)) {
                    this.activity.tagIds.remove(tagId);
                }
            }
        } else {
            // Deselect the other tags of this group before selecting the clicked one
            if (singleSelect) {
                for (int i = 0; i < tags.size(); i++) {
                    Long innerTagId = tags.get(i).getTagId();
                    // Only ids from this listener's own tag list are removed, so selections made
                    // in other tag groups survive.
                    if (this.activity.tagIds.contains(innerTagId)) {
                        for (int j = 0; j < this.activity.tagIds.size(); j++) {
                            if (this.activity.tagIds.get(j).equals(innerTagId)) {
                                this.activity.tagIds.remove(innerTagId);
                                adapter.notifyDataChanged();
                            }
                        }
                    }
                }
            }
            this.activity.tagIds.add(tagId);
        }

        // Redraws every chip, so CommentTagAdapter restyles them from the updated id list.
        adapter.notifyDataChanged();
        // A tag change restarts the list: the refresh flag is set, and true is passed both to
        // building the request parameters and to the load call.
        EvaluateListActivity.setRefresh(this.activity,true);
        this.activity.presenter.loadCommentsChecked(this.activity, EvaluateListActivity.requestParams(this.activity,
            true),
            true);
        return true;
    }
}
