/*
 * Adapts a list to a RecyclerView that uses one layout for every row. Each row inflates
 * layoutResource into an InnerViewHolder, and the subclass fills it in onBind with the item at
 * that position. setData swaps the list reference and addData appends to the held list, and both
 * refresh every row.
 */
package com.evlerel.common.utils.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.blankj.utilcode.util.CollectionUtils;

public abstract class SimpleRecyclerAdapter<BT> extends RecyclerView.Adapter<InnerViewHolder> {
    public Context context;
    public int layoutResource;
    public List<BT> data;

    public LayoutInflater inflater;

    public SimpleRecyclerAdapter(Context context, int layoutResource, List<BT> data) {
        this.context = context;
        this.layoutResource = layoutResource;
        this.data = data;
    }

    /**
     * Appends into the list object the adapter holds, which may be the caller's own list. That
     * list must be non-null and support addAll.
     */
    public void addData(List<BT> data) {
        this.data.addAll(data);
        this.notifyDataSetChanged();
    }

    public abstract void onBind(InnerViewHolder holder, BT itemData, int position);

    @Override
    public int getItemCount() {
        // A null or empty list reports zero rows, so onBindViewHolder is never asked to index a
        // null list.
        return CollectionUtils.isNotEmpty(data) ? data.size() : 0;
    }

    public void setData(List<BT> data) {
        this.data = data;
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull InnerViewHolder holder, int position) {
        onBind(holder, this.data.get(position), position);
    }

    @NonNull
    @Override
    public InnerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A null context falls back to the parent's context on the first row. The inflater is then
        // built once and reused for every later row.
        if (context == null) {
            context = parent.getContext();
        }
        if (inflater == null) {
            inflater = LayoutInflater.from(context);
        }
        View view = inflater.inflate(layoutResource, parent, false);
        return new InnerViewHolder(view);
    }
}
