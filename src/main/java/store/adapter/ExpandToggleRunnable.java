/*
 * Runs after a review text view has been laid out. It shows the toggle only when the text has more
 * than two lines, then wires both views to switch the text between 2 and 20 maximum lines while
 * updating the label and arrow icon. Expansion state lives in this instance, and CommentAdapter
 * creates a new one on each bind, so each bound review starts collapsed.
 */
package store.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.galnovex.tmyc.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 根据行数判断是否展示toggle框
 */
public class ExpandToggleRunnable implements Runnable {
    public final CommentAdapter commentAdapter;
    public final TextView toggleView;
    public final TextView textView;
    //是否展开
    public boolean isExpand;

    public ExpandToggleRunnable(CommentAdapter commentAdapter, TextView toggleView, TextView textView) {
        this.commentAdapter = commentAdapter;
        this.toggleView = toggleView;
        this.textView = textView;
        this.isExpand = false;
    }

    @Override
    public void run() {
        //判断是否显示
        int lineCount = textView.getLineCount();
        toggleView.setVisibility(lineCount > 2 ? View.VISIBLE : View.GONE);

        // Click listeners are attached only on this path, when the text has more than two lines.
        if (textView.getLineCount() > 2) {
            Context context = commentAdapter.context;
            View.OnClickListener onClickListener = view -> {
                if (isExpand) {
                    textView.setMaxLines(2);
                    isExpand = false;
                    toggleView.setText("展开");
                    EvaluateAdapter.applyDrawable(commentAdapter.evaluateAdapter, context, R.drawable.ic_arrow_down_talk_detail, toggleView);
                } else {
                    // Expanded text is capped at 20 lines, so a longer review is still cut off
                    // when expanded.
                    textView.setMaxLines(20);
                    isExpand = true;
                    toggleView.setText("收起");
                    EvaluateAdapter.applyDrawable(commentAdapter.evaluateAdapter, context, R.drawable.ic_arrow_up_talk_detail, toggleView);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            };
            textView.setOnClickListener(onClickListener);
            toggleView.setOnClickListener(onClickListener);
        }
    }
}
