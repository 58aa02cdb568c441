/*
 * Renders an empty-state row: initView inflates the layout and binds its three text views, and
 * refreshUI writes the given string into the info text and wires the commit button's click.
 * Setting a CommitListener also makes the commit button visible. styleCommitButton then turns that
 * button into a blue button labelled with the holder's current data.
 */
package com.galnovex.tmyc.upkeep.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.galnovex.tmyc.R;
import com.galnovex.tmyc.R2;
import com.evlerel.common.mvp.BaseHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class UpkeepEmptyItemHolder extends BaseHolder<String> {

    @BindView(R2.id.tv_empty_info)
    public TextView tvEmptyInfo;
    @BindView(R2.id.tv_commit)
    public TextView tvCommit;
    @BindView(R2.id.tv_top_line)
    public TextView tvTopLine;

    public UpkeepEmptyItemHolder(Context context) {
        super(context);
    }

    public void setTopLineVisible(boolean isVISIBLE) {
        tvTopLine.setVisibility(isVISIBLE ? View.GONE : View.VISIBLE);
    }

    /**
     * Hides the info text and reuses the data string as the button label, so it must run after
     * data is set. The 40dp height is converted to pixels, and requestLayout applies the new
     * height.
     */
    public void styleCommitButton(boolean isVISIBLE) {
        tvEmptyInfo.setVisibility(View.GONE);
        tvCommit.setBackgroundResource(R.drawable.selector_blue_button);
        tvCommit.setText(mData);
        tvCommit.setTextColor(ColorUtils.getColor(R.color.white));
        tvCommit.getLayoutParams().height = ConvertUtils.dp2px(40);
        tvCommit.requestLayout();
    }

    @Override
    public View initView() {
        View view = View.inflate(context, R.layout.ad_item_upkeep_empty, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void refreshUI(String data) {
        tvEmptyInfo.setText(data);

        // 点击事件
        tvCommit.setOnClickListener(v -> {
            // The listener field is read when the click happens, so a listener set after refreshUI
            // still fires; with none set, the click is only tracked.
            if (commitListener != null) commitListener.onClick();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public CommitListener commitListener;

    public void setOnCommitListener(CommitListener commitListener) {
        this.commitListener = commitListener;
        tvCommit.setVisibility(View.VISIBLE);
    }

    public interface CommitListener {
        void onClick();
    }
}
