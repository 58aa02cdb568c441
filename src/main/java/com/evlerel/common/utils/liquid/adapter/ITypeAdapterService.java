/*
 * Supplies per-type adapters by view type; LiquidAdapter uses getAdapter for rows and queryAdapter
 * for lookups.
 */
package com.evlerel.common.utils.liquid.adapter;

import android.content.Context;

public interface ITypeAdapterService {

    IModelBaseAdapter getAdapter(Context context, int viewType);

    IModelBaseAdapter createAdapter(Context context, int viewType);

    IModelBaseAdapter queryAdapter(Context context, int viewType);

}
