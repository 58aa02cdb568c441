/*
 * Shows one gift as a row: initView inflates the gift layout and binds the name view, and
 * refreshUI writes the gift's item name into it. UpkeepItemHolder creates one of these for each
 * gift of an item.
 */
package com.galnovex.tmyc.upkeep.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnovex.tmyc.R;
import com.galnovex.tmyc.R2;
import com.galnovex.tmyc.upkeep.data.bean.ItemGiftBean;
import com.evlerel.common.mvp.BaseHolder;

public class UpkeepItemGiftHolder extends BaseHolder<ItemGiftBean> {

    @BindView(R2.id.tv_gift_name)
    public TextView tv_gift_name;

    public UpkeepItemGiftHolder(Context context) {
        super(context);
    }

    @Override
    public void refreshUI(ItemGiftBean data) {
        tv_gift_name.setText(data.getItemName());
    }

    @Override
    public View initView() {
        View view = View.inflate(context, R.layout.ad_item_gift, null);
        ButterKnife.bind(this, view);
        return view;
    }
}
