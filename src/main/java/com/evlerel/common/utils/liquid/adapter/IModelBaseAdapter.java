/*
 * Handles one view type: onCreateViewHolder builds the holder and onBindViewHolder fills it from a
 * model of type V. LiquidAdapter calls it through raw types, so a mismatched holder or model fails
 * only at run time.
 */
package com.evlerel.common.utils.liquid.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.evlerel.common.utils.liquid.BaseModel;

public interface IModelBaseAdapter<T extends RecyclerView.ViewHolder,V extends BaseModel> {


    void onBindViewHolder(@NonNull T holder, V model, Context context, @Nullable ItemOnClickListener itemOnClickListener);

    RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, LayoutInflater layoutInflater);

}
