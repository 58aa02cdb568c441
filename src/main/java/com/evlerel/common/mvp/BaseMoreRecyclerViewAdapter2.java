/*
 * Shows a list of T with one extra footer row at the end that drives paging. getItemCount reports
 * the list size plus one, and getItemViewType gives the last position VIEW_TYPE_LOAD_MORE, so that
 * row gets a footer holder. Binding the footer while hasLoadMore is true and its status is NORMAL
 * calls OnLoadMoreListener.onLoadMore and marks it LOADMOREING. The caller must then report the
 * outcome through onLoadMoreComplete: success returns the footer to NORMAL, failure sets FAILED,
 * and a tap on a FAILED footer retries. The list mutators do not notify the RecyclerView, so
 * callers must trigger the notify calls themselves.
 */
package com.evlerel.common.mvp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evlerel.common.R;
import com.evlerel.common.utils.adapter.InnerViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: MoreRecyclerView adapter基类
 */
public abstract class BaseMoreRecyclerViewAdapter2<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Values returned by getInnerItemViewType must differ from this one, because
     * onCreateViewHolder and onBindViewHolder route this type to the footer.
     */
    public static final int VIEW_TYPE_LOAD_MORE = 10000;
    public List<T> datasource = new ArrayList<>();
    public boolean hasLoadMore = true;
    public Context context;
    /**
     * The footer most recently bound. setLoadMore, isLoadMoreing and onLoadMoreComplete act on it
     * and do nothing to it while it is still null.
     */
    public LordMoreHolder lordMoreHolder;
    public OnItemClickListener mOnItemClickListener;
    public OnLoadMoreListener mOnLoadMoreListener;

    public BaseMoreRecyclerViewAdapter2(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        mOnItemClickListener = itemClickListener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        mOnLoadMoreListener = loadMoreListener;
    }


    public BaseMoreRecyclerViewAdapter2(Context context, List<T> dataSource) {
        this.context = context;
        // Keeps the given list reference, so later add and remove calls change the caller's list.
        this.datasource = dataSource;
    }

    public List<T> getDatasource() {
        return datasource;
    }

    public void setDatasource(List<T> datasource) {
        this.datasource = datasource;
    }

    public void addList(List<T> list) {
        datasource.addAll(list);
    }

    public void add(T t) {
        datasource.add(t);
    }

    public void add(T t, int index) {
        datasource.add(index, t);
    }

    public void remove(int position) {
        // Positions outside 0..size-1 are ignored rather than thrown on.
        if (position >= 0 && position < datasource.size()) {
            datasource.remove(position);
        }
    }

    public void remove(T t) {
        // Only the first element equal to t is removed.
        if (datasource.contains(t)) {
            datasource.remove(t);
        }
    }

    public void removeAll() {
        datasource.clear();
    }

    @Override
    public int getItemCount() {
        // The +1 is the footer row, for example 3 items give a count of 4, and a null list still
        // gives 1 row.
        return (datasource != null ? datasource.size() + 1 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 items, position 3 is the footer and positions 0 to 2 go to getInnerItemViewType.
        if (position == (getDatasource() != null ? getDatasource().size() : 0)) {
            //最后的一个position
            return VIEW_TYPE_LOAD_MORE;
        }
        return getInnerItemViewType(position);
    }

    public int getInnerItemViewType(int position) {
        return 0;
    }

    abstract public int getLayoutId();

    @Override
    public long getItemId(int position) {
        // Ids follow positions, so they change when rows shift after an insert or removal.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_LOAD_MORE) {
            return new LordMoreHolder(LayoutInflater.from(context).inflate(R.layout.item_load_more_layout, parent, false));
        } else {
            return onMyCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BaseMoreRecyclerViewAdapter2.LordMoreHolder) {
            lordMoreHolder = ((LordMoreHolder) holder);
            // The listener is set again on each bind, and it retries only from FAILED, so taps
            // while loading or idle do nothing.
            lordMoreHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    //加载更多
                    if (mOnLoadMoreListener != null && lordMoreHolder.status == LordMoreHolder.FAILED) {
                        lordMoreHolder.tv_content.setVisibility(View.VISIBLE);
                        lordMoreHolder.tv_content.setText("加载中...");
                        lordMoreHolder.status = LordMoreHolder.LOADMOREING;
                        mOnLoadMoreListener.onLoadMore();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            if (hasLoadMore()) {
                // The NORMAL check stops a rebind of the footer during a load from firing
                // onLoadMore a second time.
                if (mOnLoadMoreListener != null && lordMoreHolder.status == LordMoreHolder.NORMAL) {
                    //自动加载更多
                    lordMoreHolder.tv_content.setVisibility(View.VISIBLE);
                    lordMoreHolder.tv_content.setText("加载中...");
                    lordMoreHolder.status = LordMoreHolder.LOADMOREING;
                    mOnLoadMoreListener.onLoadMore();
                }
            } else {
                // With no more pages, the footer row stays in the list but shows no text.
                lordMoreHolder.tv_content.setVisibility(View.GONE);
            }
        } else {
            // Non-footer positions index straight into the list, and the cast needs every holder
            // made by onMyCreateViewHolder to be an InnerViewHolder.
            onMyBindViewHolder((InnerViewHolder) holder, getDatasource().get(position), position);
        }
    }

    abstract public void onMyBindViewHolder(InnerViewHolder holder, T t, int position);


    public void setLoadMore(boolean hasLoadMore) {
        // Resetting the status to NORMAL lets the next bind of the footer start a load again, but
        // it does not rebind the footer.
        this.hasLoadMore = hasLoadMore;
        if (lordMoreHolder != null) {
            lordMoreHolder.status = LordMoreHolder.NORMAL;
        }
    }

    public boolean isLoadMoreing() {
        boolean loadMore = false;
        // True only while the footer is in LOADMOREING, so it is false before any footer has been
        // bound.
        if (lordMoreHolder != null && lordMoreHolder.status == LordMoreHolder.LOADMOREING) {
            loadMore = true;
        } else {
            loadMore = false;
        }
        return loadMore;
    }

    public InnerViewHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(getLayoutId(), parent, false);
        InnerViewHolder vh = new InnerViewHolder(view);
        return vh;
    }

    public boolean hasLoadMore() {
        return hasLoadMore;
    }

    public void addFirst(T t) {
        datasource.add(0, t);
    }

    public void addFirstList(List<T> list) {
        datasource.addAll(0, list);
    }

    public void addLastList(List<T> list) {
        datasource.addAll(list);
    }


    public void clear() {
        datasource.clear();
    }

    public interface OnItemClickListener {
        void onItemClick(Object data, int position);
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public class LordMoreHolder extends RecyclerView.ViewHolder {
        public TextView tv_content;
        /**
         * Status goes from NORMAL to LOADMOREING on a load, then back to NORMAL or on to FAILED
         * through onLoadMoreComplete.
         */
        public int status = NORMAL;
        public static final int LOADMOREING = 1;
        public static final int NORMAL = 2;
        public static final int FAILED = 3;

        public LordMoreHolder(View itemView) {
            super(itemView);
            tv_content = itemView.findViewById(R.id.tv_content);

        }
    }

    public void onLoadMoreComplete() {
        onLoadMoreComplete(true);
    }

    /**
     * 加载结束时调用
     *
     * @param boo true 加载完毕，false 加载失败
     */
    public void onLoadMoreComplete(boolean boo) {
        // Success hides the footer text. Failure leaves the text visible with the failure message,
        // and FAILED makes the footer tappable for a retry.
        if (lordMoreHolder != null) {
            //加载完毕
            if (boo) {
                lordMoreHolder.status = LordMoreHolder.NORMAL;
                lordMoreHolder.tv_content.setVisibility(View.GONE);
            } else {
                //加载失败
                lordMoreHolder.status = LordMoreHolder.FAILED;
                lordMoreHolder.tv_content.setText("加载失败...");
            }
        }
    }


}
