/*
 * A RecyclerView adapter over BaseModel rows. Each row's view type comes from its model class's
 * ModelType annotation, and holder creation and binding go to the per-type adapter that the
 * service returns for that type. Insertions keep the list ordered by position, and notifyByModel
 * adds, rebinds or removes a model according to its hide condition.
 */
package com.evlerel.common.utils.liquid;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evlerel.common.utils.liquid.adapter.IModelBaseAdapter;
import com.evlerel.common.utils.liquid.adapter.ITypeAdapterService;
import com.evlerel.common.utils.liquid.adapter.ItemOnClickListener;
import com.evlerel.common.utils.liquid.annotation.ModelType;

import java.util.List;

import com.blankj.utilcode.util.CollectionUtils;

public class LiquidAdapter<T extends ITypeAdapterService> extends RecyclerView.Adapter {

    public List<BaseModel> datas;
    public LayoutInflater inflater;
    public Context context;
    public T typeAdapterService;
    public ItemOnClickListener itemOnClickListener;

    public LiquidAdapter(Context context, List<BaseModel> data, T typeAdapterService) {
        this.context = context;
        this.datas = data;
        this.typeAdapterService = typeAdapterService;
    }

    /**
     * Walks back from fromIdx and inserts just after the first model with a smaller position, or
     * at the front if there is none. For example, positions [1,3,5] with a new 4 compare against
     * 5, then 3, and the new model lands at index 2. A model with an equal position goes before
     * the existing one.
     */
    private void addNewModelToModels(List<BaseModel> target, BaseModel model, int fromIdx) {
        if (target.size() == 0) {
            target.add(model);
            return;
        }
        if (model.getPosition() > target.get(fromIdx).getPosition()) {
            target.add(fromIdx + 1, model);
            return;
        }

        fromIdx--;
        if (fromIdx < 0) {
            target.add(0, model);
            return;
        }

        addNewModelToModels(target, model, fromIdx);

    }

    private ModelType getAnnotation(int position) {
        return datas.get(position).getClass().getAnnotation(ModelType.class);
    }

    public void addData(BaseModel model) {
        // An empty list returns before this index is read, so the 0 is never used.
        int lastIdx = datas.size() > 0 ? datas.size() - 1 : 0;

        addNewModelToModels(datas, model, lastIdx);


        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (CollectionUtils.isEmpty(datas)) {
            return 0;
        }
        return datas.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A model class without the annotation falls back to the base adapter's type, 0.
        ModelType m = getAnnotation(position);
        if (datas.size() > 0 && m != null) {
            return m.value();
        }
        return super.getItemViewType(position);
    }

    public void notifyByModel(BaseModel selectItemSketchModel) {
        if (selectItemSketchModel == null) {
            return;
        }
        // indexOf matches by equals, which BaseModel does not override.
        int idx = datas.indexOf(selectItemSketchModel);
        if (-1 != idx) {
            // A listed model that now hides is removed; one that still shows is only rebound in
            // place.
            if (selectItemSketchModel.hideModelByCondition()) {
                datas.remove(idx);
                notifyDataSetChanged();
            } else {
                notifyItemChanged(idx);
            }
        } else {
            // A model that is not in the list is inserted by position, and only when it is not
            // hidden.
            if (selectItemSketchModel.hideModelByCondition()) {
                return;
            }
            addData(selectItemSketchModel);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        int itemViewType = getItemViewType(position);
        typeAdapterService.getAdapter(context, itemViewType).onBindViewHolder(holder, datas.get(position), context, itemOnClickListener);

    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // A null context from the constructor is taken from the parent view, and one inflater is
        // built and shared by all per-type adapters.
        if (context == null) {
            context = viewGroup.getContext();
        }
        if (inflater == null) {
            inflater = LayoutInflater.from(context);
        }


        return typeAdapterService.getAdapter(context, viewType).onCreateViewHolder(viewGroup, inflater);
    }

    public <T extends IModelBaseAdapter> T queryAdapterByViewType(Context context, int viewType) {
        // Returns only an adapter already created for this view type, otherwise null; the cast is
        // unchecked.
        return (T) typeAdapterService.queryAdapter(context, viewType);
    }

    public LiquidAdapter<T> setItemOnClickListener(ItemOnClickListener itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
        return this;
    }


}
