/*
 * List-backed base adapter whose add, remove and set methods change the list only; callers must
 * send the matching notify call to RecyclerView themselves. Subclasses create and bind holders and
 * use mOnItemClickListener to report clicks.
 */
package com.evlerel.common.mvp;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerViewAdapter<T, V extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<V> {

    public List<T> datasource = new ArrayList<>();

    public Context context;

    public OnItemClickListener mOnItemClickListener;

    public BaseRecyclerViewAdapter(Context context) {
        this.context = context;
    }

    public BaseRecyclerViewAdapter(Context context, List<T> datasource) {
        this.context = context;
        // The caller's list is stored as is, so changes made through the adapter show up in that
        // list and the reverse.
        this.datasource = datasource;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes whenever items before it are added or
        // removed.
        return position;
    }

    @Override
    public int getItemCount() {
        // A list set to null through setDatasource counts as empty here.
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
        // Removes only the first element equal to object.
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
}
