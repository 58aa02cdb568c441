/*
 * A paged pull-to-refresh list fragment: subclasses supply the adapter in initAdapter and a
 * request in query, usually passed to addSubscription. Results go to executeSuccess or
 * executeError, which end the spinner and hand the list to addData to update the adapter, page
 * counter and load-more state. pullDownToRefresh and loadMoreRefresh set refreshMode, currPage and
 * noMoreData before query runs, and addData and finishRefresh read them afterwards. Requests are
 * held in one CompositeDisposable, which is cleared when the fragment turns invisible or is
 * destroyed. initViews must run first, since it binds every view the other methods touch.
 */
package com.evlerel.common.mvp;

import io.reactivex.disposables.CompositeDisposable;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.reactivex.observers.DisposableObserver;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.blankj.utilcode.util.LogUtils;
import com.evlerel.common.R;
import com.evlerel.common.api.ApiManager;
import com.evlerel.common.api.HttpResultSubscriber;
import com.evlerel.common.utils.NetworkUtils;
import com.evlerel.common.widget.refreshlayout.SimpleSmartRefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import io.reactivex.Observable;

abstract public class SimpleRefreshFragment<T> extends BaseMvpFragment {

    public SimpleSmartRefreshLayout mRefreshLayout;
    public RecyclerView mRecyclerView;
    public BaseRecyclerViewAdapter2 adapter;

    public LinearLayoutManager layoutManager;
    public CompositeDisposable mCompositeDisposable;

    /**
     * A returned page shorter than this is taken as the last one and turns off load-more.
     */
    public int PAGE_SIZE = 10;//每页数据量
    /**
     * After a full first page this becomes 2, and each later full page adds 1, so it names the
     * next page for query to request.
     */
    public int currPage = 1;    //当前获取数据的页数
    /**
     * Set by the trigger method before query runs; addData and finishRefresh branch on it when the
     * response arrives.
     */
    public int refreshMode = 1;  //刷新的模式，1：下拉刷新，2.加载更多
    public boolean noMoreData = false;    //已经没有更多的数据

    public static final int MODE_PULL_DOWN = 1;
    public static final int MODE_LOAD_MORE = 2;

    /**
     * Must assign adapter, because initViews sets it on the RecyclerView right after and addData
     * calls it without a null check.
     */
    public abstract void initAdapter();

    /**
     * When false, showEmptyView keeps the list shown whatever it is asked.
     */
    public boolean isShowEmpty = true;//没有内容时是否显示空布局 true:显示，false:不显示
    public boolean isShowEmpty(){
        return this.isShowEmpty;
    }
    public void setShowEmpty(boolean isShowEmpty){
        this.isShowEmpty = isShowEmpty;
    }

    public TextView tvEmptyHint;
    public TextView tvRefresh;
    public View emptyView;

    @Override
    public int getLayoutId() {
        return R.layout.simple_refresh_fragment;
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        autoLoad = false;
        mRecyclerView = view.findViewById(R.id.recycler_view);
        mRefreshLayout = view.findViewById(R.id.refreshLayout);
        emptyView = view.findViewById(R.id.empty_view);
        tvEmptyHint = view.findViewById(R.id.tv_empty_hint);
        tvRefresh = view.findViewById(R.id.tv_refresh);

        tvEmptyHint.setText(getEmptyHint());
        tvRefresh.setText(getRefreshButtonHint());
        tvRefresh.setVisibility(showRefreshButton() ? View.VISIBLE : View.GONE);
        // Hides the empty view and starts a fresh pull-down refresh.
        tvRefresh.setOnClickListener(v -> {
            showEmptyView(false);
            autoRefresh();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        //初始化RecyclerView
        layoutManager = new LinearLayoutManager(context);
        mRecyclerView.setLayoutManager(layoutManager);
        //Recycler_View的适配器
        initAdapter();
        mRecyclerView.setAdapter(adapter);
        // Called last, once the adapter exists, so a refresh callback never finds it unset.
        setListener();
    }

    /**
     * 重写组件的各种事件监听
     */
    public void setListener() {
        // 下拉刷新
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            pullDownToRefresh();
        });
        // 上拉加载
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            loadMoreRefresh();
        });
    }

    //是否要显示刷新按钮
    public boolean showRefreshButton() {
        return true;
    }

    public String getEmptyHint() {
        return "无法查询到有效数据";
    }

    public String getRefreshButtonHint() {
        return "刷新";
    }

    public void setEmptyView(int imgId, String title, String btnText) {
        isShowEmpty = true;
    }

    //设置显示空布局
    public void showEmptyView(boolean show){

        if(isShowEmpty){
            if (show) {
                emptyView.setVisibility(View.VISIBLE);
                mRefreshLayout.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.GONE);
                mRefreshLayout.setVisibility(View.VISIBLE);
            }
        }else{
            emptyView.setVisibility(View.GONE);
            mRefreshLayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Example: pull-down with 10 items clears the list, adds them, enables load-more and sets
     * currPage to 2; with 4 items it sets noMoreData and disables load-more; with null or none it
     * shows the empty view. Load-more with 10 items appends them and moves currPage from 2 to 3;
     * fewer or none stops further loading.
     */
    public void addData(List<T> list) {
        if (list == null) {
            list = null;
        }

        if (refreshMode == MODE_PULL_DOWN) {
            // 下拉刷新
            adapter.clear();
            if (list != null && list.size() > 0) {
                showEmptyView(false);
                adapter.addFirstList(list);

                if (list.size() < PAGE_SIZE) {
                    noMoreData = true;
                    mRefreshLayout.setEnableLoadMore(false);
                } else {
                    mRefreshLayout.setEnableLoadMore(true);
                    currPage = 2;
                    noMoreData = false;
                }
            } else {
                showEmptyView(true);
                mRefreshLayout.setEnableLoadMore(false);
            }
        } else {
            // 加载更多
            if (list != null && list.size() > 0) {
                adapter.addLastList(list);

                if (list.size() < PAGE_SIZE) {
                    noMoreData = true;
                    mRefreshLayout.setEnableLoadMore(false);
                } else {
                    currPage++;
                }
            } else {
                noMoreData = true;
                mRefreshLayout.setEnableLoadMore(false);
            }
        }

        // Runs on every path, so a pull-down that returned nothing still redraws the cleared list.
        adapter.notifyDataSetChanged();
    }

    @Override
    public abstract void query();

    /**
     * 自动刷新列表
     */
    public void autoRefresh() {
        if (emptyView.getVisibility() == View.VISIBLE) showEmptyView(false);
        // Scrolls to the top so the refresh header can appear.
        if (layoutManager.findFirstCompletelyVisibleItemPosition() != 0) mRecyclerView.scrollToPosition(0);
        // After a 200 ms delay, asks the layout to refresh, which reaches pullDownToRefresh
        // through the listener; if it does not start, the empty view comes back so the screen is
        // not left blank.
        mRefreshLayout.postDelayed(() -> {
            if (!mRefreshLayout.autoRefresh()) {
                showEmptyView(true);
            }
        }, 200);

    }

    /**
     * 下拉刷新
     */
    public void pullDownToRefresh() {
        refreshMode = MODE_PULL_DOWN;
        // Offline: only the spinner stops; currPage, noMoreData and the list keep their values.
        if (NetworkUtils.isNetworkConnected()) {
            // Resets paging so query asks for the first page again.
            currPage = 1;
            noMoreData = false;
            query();
        } else {
            finishRefresh();
        }
    }

    /**
     * 加载更多
     */
    public void loadMoreRefresh() {
        refreshMode = MODE_LOAD_MORE;
        LogUtils.d("loadMoreRefresh");
        if (NetworkUtils.isNetworkConnected()) {
            // Once the last page has arrived, the request is skipped and the footer is closed.
            if (!noMoreData) {
                query();
            } else {
                finishRefresh();
            }
        } else {
            finishRefresh();
        }
    }

    @Override
    public void onDestroy() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();//切断所有订阅关系
            // Set to null so a later addSubscription makes a new container.
            mCompositeDisposable = null;
        }
        super.onDestroy();
    }

    @Override
    public void onInvisible() {
        if (mCompositeDisposable != null) {
            // clear, not dispose, keeps the container usable, so requests added after the fragment
            // shows again still run.
            mCompositeDisposable.clear();//切断所有订阅关系
        }
    }

    @Override
    public void addSubscription(Observable apiCall, DisposableObserver apiSubscriber) {

        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }

        // Runs the call on the io scheduler, passes it through ApiManager.HttpResultFunc and
        // delivers on the main thread, so the observer may touch views.
        apiCall.subscribeOn(Schedulers.io()).map(new ApiManager.HttpResultFunc()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(apiSubscriber);

        mCompositeDisposable.add(apiSubscriber);
    }

    public void addSubscription(Observable apiCall) {

        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }

        // Sends data to executeSuccess; for an error code, runs the base handling first, then
        // executeError.
        HttpResultSubscriber<List<T>> subscriber = new HttpResultSubscriber<List<T>>() {
            @Override
            public void onSuccess(List<T> data, String msg) {
                executeSuccess(data);
            }

            @Override
            public void onErrorCode(Integer code, String msg, List<T> data) {
                super.onErrorCode(code, msg, data);
                executeError();
            }

        };

        apiCall.subscribeOn(Schedulers.io()).map(new ApiManager.HttpResultFunc()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);

        mCompositeDisposable.add(subscriber);
    }

    /**
     * 请求接口成功
     *
     * @param data
     */
    public void executeSuccess(List<T> data) {
        // Skips the work when the fragment is no longer attached, as the views may no longer be
        // usable.
        if (isAdded()) {
            finishRefresh();
            addData(data);
        }

    }
    /**
     * 请求接口失败
     */
    public void executeError() {
        if (isAdded()) {
            finishRefresh();

            // null in pull-down mode clears the list and shows the empty view; in load-more mode
            // it sets noMoreData and turns off load-more.
            addData(null);
        }
    }

    /**
     * 结束刷新或加载
     */
    public void finishRefresh() {
        // Returns early before initViews has run or once the activity is gone.
        if (getActivity() == null || mRecyclerView == null) return;
        // Closes the header or the footer, matching the mode that started the request.
        if (refreshMode == MODE_PULL_DOWN) {
            mRefreshLayout.finishRefresh();
        } else {
            mRefreshLayout.finishLoadMore();
        }
    }

}
