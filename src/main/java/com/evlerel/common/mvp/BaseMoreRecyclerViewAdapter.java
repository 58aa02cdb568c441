/*
 * A base RecyclerView adapter that appends one load-more footer row after the data rows.
 * getItemCount reports size + 1 and getItemViewType returns VIEW_TYPE_LOAD_MORE at position ==
 * size. Binding the footer while more data is allowed and its status is NORMAL calls onLoadMore
 * and marks it LOADMOREING, so rebinding does not fire again. The caller must then call
 * onLoadMoreComplete to reset it to NORMAL or FAILED, and a FAILED footer retries on tap. The list
 * mutators never call notify methods, so callers must do that themselves.
 */
package com.evlerel.common.mvp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evlerel.common.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses build and bind only data rows; the footer is handled here, and holders are cast to V
 * unchecked.
 */
public abstract class BaseMoreRecyclerViewAdapter<T, V extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Reserved: getInnerItemViewType must not return 10000, or a data row would get a footer
     * holder.
     */
    public static final int VIEW_TYPE_LOAD_MORE = 10000;
    /**
     * The most recently bound footer holder; the completion and status methods act on it and do
     * nothing before the first footer bind.
     */
    public BaseMoreRecyclerViewAdapter<T, V>.LordMoreHolder lordMoreHolder;
    public List<T> datasource = new ArrayList<>();
    public Context context;
    public boolean hasLoadMore = true;
    public OnItemClickListener mOnItemClickListener;
    public OnLoadMoreListener mOnLoadMoreListener;

    public BaseMoreRecyclerViewAdapter(Context context) {
        this.context = context;
    }

    public BaseMoreRecyclerViewAdapter(Context context, List<T> data) {
        this.context = context;
        this.datasource = data;
    }

    public void setDatasource(List<T> datasource) {
        this.datasource = datasource;
    }

    public List<T> getDatasource() {
        return this.datasource;
    }

    public void add(T t) {
        this.datasource.add(t);
    }

    public void add(T t, int postion) {
        this.datasource.add(postion, t);
    }

    public void addFirst(T t) {
        this.datasource.add(0, t);
    }

    public void addLastList(List<T> t) {
        this.datasource.addAll(t);
    }

    public void addFirstList(List<T> t) {
        this.datasource.addAll(0, t);
    }

    public void addList(List<T> t) {
        this.datasource.addAll(t);
    }

    public void remove(T t) {
        if (this.datasource.contains(t)) {
            this.datasource.remove(t);
        }

    }

    public void remove(int index) {
        // An out-of-range index is ignored instead of throwing.
        if (index >= 0 && index < this.datasource.size()) {
            this.datasource.remove(index);
        }

    }

    public void removeAll() {
        this.datasource.clear();
    }

    public void clear() {
        this.datasource.clear();
    }

    public abstract V onMyCreateViewHolder(ViewGroup parent, int viewType);

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == VIEW_TYPE_LOAD_MORE ? new BaseMoreRecyclerViewAdapter.LordMoreHolder(LayoutInflater.from(this.context).inflate(R.layout.item_load_more_layout, parent, false)) : this.onMyCreateViewHolder(parent, viewType);
    }

    public abstract void onMyBindViewHolder(V holder, int position);

    public int getInnerItemViewType(int position) {
        return 0;
    }

    public int getItemViewType(int position) {
        // The footer sits at index size. With 3 items, positions 0–2 are data and 3 is the footer;
        // with a null list, position 0 is the footer, matching getItemCount's 1.
        return position == (this.getDatasource() != null ? this.getDatasource().size() : 0) ? VIEW_TYPE_LOAD_MORE : this.getInnerItemViewType(position);
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BaseMoreRecyclerViewAdapter.LordMoreHolder) {
            this.lordMoreHolder = (BaseMoreRecyclerViewAdapter.LordMoreHolder)holder;
            // The listener is set again on every footer bind.
            this.lordMoreHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    // A tap acts only in FAILED (3): it shows the loading text, moves to
                    // LOADMOREING (1), and asks for more data.
                    if (mOnLoadMoreListener != null && lordMoreHolder.status == 3) {
                        lordMoreHolder.tv_content.setVisibility(View.VISIBLE);
                        lordMoreHolder.tv_content.setText("加载中...");
                        lordMoreHolder.status = 1;
                        mOnLoadMoreListener.onLoadMore();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            if (this.hasLoadMore()) {
                // An automatic trigger happens only from NORMAL (2). LOADMOREING blocks duplicate
                // requests, and FAILED waits for a tap.
                if (this.mOnLoadMoreListener != null && this.lordMoreHolder.status == 2) {
                    this.lordMoreHolder.tv_content.setVisibility(View.VISIBLE);
                    this.lordMoreHolder.tv_content.setText("加载中...");
                    this.lordMoreHolder.status = 1;
                    this.mOnLoadMoreListener.onLoadMore();
                }
            } else {
                // Only the text is hidden; the footer row still takes a position.
                this.lordMoreHolder.tv_content.setVisibility(View.GONE);
            }
        } else {
            this.onMyBindViewHolder((V)holder, position);
        }

    }

    public long getItemId(int position) {
        // IDs are just positions, so they shift whenever items are inserted or removed.
        return (long)position;
    }

    public int getItemCount() {
        return datasource != null ? datasource.size() + 1 : 1;
    }

    public void onLoadMoreComplete() {
        this.onLoadMoreComplete(true);
    }

    /**
     * On success, the footer returns to NORMAL with hidden text, so its next bind can load again.
     * On failure, it shows the failure text and becomes tappable for a retry.
     */
    public void onLoadMoreComplete(boolean isSucceed) {
        if (this.lordMoreHolder != null) {
            if (isSucceed) {
                this.lordMoreHolder.status = LordMoreHolder.NORMAL;
                this.lordMoreHolder.tv_content.setVisibility(View.GONE);
            } else {
                this.lordMoreHolder.status = LordMoreHolder.FAILED;
                this.lordMoreHolder.tv_content.setText("加载失败...");
            }
        }

    }

    public boolean hasLoadMore() {
        return this.hasLoadMore;
    }

    public void setLoadMore(boolean hasLoadMore) {
        this.hasLoadMore = hasLoadMore;
        if (this.lordMoreHolder != null) {
            // Resets a loading or failed footer to NORMAL, so the next footer bind can trigger a
            // load when loading is enabled.
            this.lordMoreHolder.status = LordMoreHolder.NORMAL;
        }

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.mOnLoadMoreListener = onLoadMoreListener;
    }

    public boolean isLoadMoreing() {
        return this.lordMoreHolder != null && this.lordMoreHolder.status == LordMoreHolder.LOADMOREING;
    }

    /**
     * status holds one of LOADMOREING, NORMAL or FAILED and starts at NORMAL.
     */
    public class LordMoreHolder extends RecyclerView.ViewHolder {
        public static final int LOADMOREING = 1;
        public static final int NORMAL = 2;
        public static final int FAILED = 3;
        public int status;
        public TextView tv_content;

        public LordMoreHolder(View itemView) {
            super(itemView);
            this.status = LordMoreHolder.NORMAL;
            this.tv_content = (TextView)itemView.findViewById(R.id.tv_content);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(Object model, int position);
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
