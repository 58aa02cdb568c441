/*
 * Loads more comments when the list is pulled past its end. It first clears the activity's refresh
 * flag, then reads it back so the request parameters and the load call both get the non-refresh
 * value.
 */
package app.store.ui;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import androidx.annotation.NonNull;

import com.galnovex.tmyc.store.view.activity.EvaluateListActivity;

public class EvaluateLoadMoreListener implements OnLoadMoreListener {

    public final EvaluateListActivity activity;

    public EvaluateLoadMoreListener(EvaluateListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        EvaluateListActivity.setRefresh(this.activity, false);
        this.activity.presenter.loadCommentsChecked(this.activity, EvaluateListActivity.requestParams(this.activity,
            EvaluateListActivity.getRefresh(this.activity)),
            EvaluateListActivity.getRefresh(this.activity));
        // The load-more indicator is closed at once, without waiting for the load call's result.
        refreshLayout.finishLoadMore();
    }
}
