/*
 * Runs once the comment text has been laid out and checks whether it spans more than two lines. If
 * so, it shows the expand label and puts one listener on both the text and the label that toggles
 * between two and twenty visible lines, swapping the label text and its icon. The expanded flag
 * belongs to this runnable, so each bind's new runnable starts collapsed.
 */
package comment.ui;

import android.view.View;
import android.widget.TextView;

import com.galnovex.tmyc.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ExpandTextRunnable implements Runnable {
    public final CommentAdapter outerAdapter;
    public final TextView expandView;
    public final TextView contentView;
    public boolean expanded;

    public ExpandTextRunnable(final CommentAdapter outerAdapter, final TextView expandView, final TextView contentView) {
        this.outerAdapter = outerAdapter;
        this.expandView = expandView;
        this.contentView = contentView;
        expanded = false;
    }

    @Override
    public void run() {
        // A three-line comment shows the label; a one- or two-line comment hides it and gets no
        // click listeners.
        expandView.setVisibility(contentView.getLineCount() > 2 ?
                View.VISIBLE : View.GONE);
        if (contentView.getLineCount() > 2) {
            // Both views share this listener, so tapping either the text or the label toggles the
            // same flag.
            View.OnClickListener listener = v -> {
                if (expanded) {
                    contentView.setMaxLines(2);
                    expanded = false;
                    expandView.setText("展开");
                    CommentAdapter.applyRightDrawable(outerAdapter, CommentAdapter.getParentContext(outerAdapter), R.drawable.ic_expand, expandView);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                } else {
                    // Expanded text is still capped at 20 lines, so anything longer stays cut off.
                    contentView.setMaxLines(20);
                    expanded = true;
                    expandView.setText("收起");
                    CommentAdapter.applyRightDrawable(outerAdapter, CommentAdapter.getOuterContext(outerAdapter), R.drawable.ic_collapse, expandView);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            };
            contentView.setOnClickListener(listener);
            expandView.setOnClickListener(listener);
        }
    }
}
