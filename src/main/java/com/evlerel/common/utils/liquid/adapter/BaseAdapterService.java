/*
 * Caches one per-type adapter for each view type in a SparseArray. getAdapter creates each adapter
 * through the subclass's createAdapter the first time it is asked for; queryAdapter only reads the
 * cache. registerAdapter fills the cache ahead of time from a list of models.
 */
package com.evlerel.common.utils.liquid.adapter;

import android.content.Context;
import android.util.SparseArray;

import com.evlerel.common.utils.liquid.BaseModel;
import com.evlerel.common.utils.liquid.ModelUtil;
import com.evlerel.common.utils.liquid.annotation.ModelType;

import java.util.List;

public abstract class BaseAdapterService implements ITypeAdapterService {

    public SparseArray<IModelBaseAdapter> adapterMap = new SparseArray<>();

    public BaseAdapterService() {
    }


    @Override
    public IModelBaseAdapter getAdapter(Context context, int viewType) {
        IModelBaseAdapter iModelBaseAdapter = adapterMap.get(viewType);
        if (iModelBaseAdapter != null) {
            return iModelBaseAdapter;
        }

        // A null result is not cached, so the next call tries to create the adapter again.
        iModelBaseAdapter = createAdapter(context, viewType);

        if (iModelBaseAdapter != null) {
            adapterMap.put(viewType, iModelBaseAdapter);
        }

        return iModelBaseAdapter;
    }


    public SparseArray<IModelBaseAdapter> getAdapterMap() {
        return adapterMap;
    }


    @Override
    public IModelBaseAdapter queryAdapter(Context context, int viewType) {
        return adapterMap.get(viewType);
    }

    /**
     * 建议的自动注册adapter
     * 若手动注册，请勿调用该方法
     * 将会注册默认model，而该model是无用的。
     */
    public void registerAdapter(Context mContext, List<BaseModel> models) {

        int viewType = 0;


        for (BaseModel model : models) {
            ModelType annotation = ModelUtil.getAnnotation(model);
            if (annotation != null) {
                // A model without the annotation keeps the view type of the last annotated model
                // before it, or 0 when there is none.
                viewType = annotation.value();
            }
            // Existing entries are kept, so each view type is created at most once here.
            if (adapterMap.indexOfKey(viewType) < 0) {
                adapterMap.put(viewType, createAdapter(mContext, viewType));
            }
        }
    }
}
