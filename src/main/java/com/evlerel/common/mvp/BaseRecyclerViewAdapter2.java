/*
 * Adapter base for a single layout type: it inflates getLayoutId into an InnerViewHolder, and on
 * each bind sets a row click listener and hands the holder, item and position to onBind. The list
 * methods change datasource only, so callers must notify RecyclerView after each change. Clicks go
 * to mOnItemClickListener, if one is set, with the clicked item and its position.
 */
package com.evlerel.common.mvp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evlerel.common.utils.adapter.InnerViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerViewAdapter2<T> extends RecyclerView.Adapter<InnerViewHolder> {

    public List<T> datasource = new ArrayList<>();

    public Context context;

    public OnItemClickListener mOnItemClickListener;

    public BaseRecyclerViewAdapter2(Context context) {
        this.context = context;
    }

    public BaseRecyclerViewAdapter2(Context context, List<T> datasource) {
        this.context = context;
        // The caller's list is stored as is, not copied.
        this.datasource = datasource;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they are not stable across inserts or removals.
        return position;
    }

    @Override
    public int getItemCount() {
        if (datasource != null) {
            return datasource.size();
        } else {
            return 0;
        }
    }


    public void add(T object) {
        datasource.add(object);
    }


    public void addFirst(T object) {
        datasource.add(0, object);
    }


    public void addFirstList(List<T> list) {
        datasource.addAll(0, list);
    }


    public void addLastList(List<T> list) {
        datasource.addAll(list);
    }


    public void add(T object, int i) {
        datasource.add(i, object);
    }


    public void remove(int i) {
        // Out-of-range indexes are ignored instead of throwing.
        if (i >= 0 && i < datasource.size()) {
            datasource.remove(i);
        }
    }


    public void remove(T object) {
        if (datasource.contains(object)) {
            datasource.remove(object);
        }
    }


    public void setDatasource(List<T> list) {
        datasource = list;

    }


    public void removeAll() {
        datasource.clear();
    }


    public void addList(List<T> list) {
        datasource.addAll(list);
    }

    public void clear() {
        try {
            datasource.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public List<T> getDatasource() {
        return datasource;
    }

    /**
     * item 点击事件的监听接口
     */
    public interface OnItemClickListener {
        void onItemClick(Object data, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }


    @Override
    public void onBindViewHolder(@NonNull InnerViewHolder holder, int position) {

        // Each bind replaces the row's listener; the lambda keeps the position from this bind, so
        // a click reports the item at that index in the current list.
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(getDatasource().get(position), position);
            }

            // The click is tracked even when no listener is set.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        });

        // Called after the listener is set, so onBind can override the row's click handling.
        onBind(holder, getDatasource().get(position), position);
    }

    public abstract void onBind(InnerViewHolder holder, T data, int position);

    public abstract int getLayoutId();

    @NonNull
    @Override
    public InnerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // The parent is passed for layout params only; attachToRoot is false because RecyclerView
        // attaches rows itself.
        View view = LayoutInflater.from(context).inflate(getLayoutId(), viewGroup, false);

        InnerViewHolder holder = new InnerViewHolder(view);

        return holder;
    }
}
