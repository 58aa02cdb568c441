/*
 * A callback that LiquidAdapter passes to each per-type adapter when binding rows.
 */
package com.evlerel.common.utils.liquid.adapter;

import android.view.View;

public interface ItemOnClickListener {

    public void onItemClick(IModelBaseAdapter adapter, Object model, View item, int postion);


}
