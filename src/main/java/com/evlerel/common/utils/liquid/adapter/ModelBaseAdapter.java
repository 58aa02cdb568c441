/*
 * A base for per-type adapters that use InnerViewHolder. It inflates the subclass's layout into a
 * new holder and forwards binding to the subclass's onBind.
 */
package com.evlerel.common.utils.liquid.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.evlerel.common.utils.adapter.InnerViewHolder;
import com.evlerel.common.utils.liquid.BaseModel;

public abstract class ModelBaseAdapter<BT extends BaseModel> implements IModelBaseAdapter<InnerViewHolder, BT> {

    /**
     * The context given to the constructor; binding also receives the adapter's context
     * separately.
     */
    public Context mContext;

    public abstract int getLayoutId();

    public ModelBaseAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, LayoutInflater layoutInflater) {
        int layout = getLayoutId();
        // attachToRoot is false because RecyclerView attaches item views itself; the parent is
        // still passed so the layout's params resolve against it.
        View inflate = layoutInflater.inflate(layout, viewGroup, false);
        InnerViewHolder innerViewHolder = new InnerViewHolder(inflate);
        return innerViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull InnerViewHolder holder, BT model, Context context, @Nullable ItemOnClickListener itemOnClickListener) {
        onBind(holder, model, context, itemOnClickListener);
    }

    public abstract void onBind(@NonNull InnerViewHolder holder, BT model, Context context, @Nullable ItemOnClickListener itemOnClickListener);

}
