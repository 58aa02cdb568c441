/*
 * Shows a list of item SKU attributes in a dialog. initView wires a close icon and fills a
 * vertical RecyclerView through ItemAttrAdapter, with thin dividers between rows. The context
 * comes from reference.get(), and the list passed to the constructor is the data the adapter
 * renders.
 */
package com.galnovex.tmyc.item.view.dialog;

import itemdialog.DismissClickListener;
import itemdialog.ItemAttrAdapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.galnovex.tmyc.R;
import com.galnovex.tmyc.upkeep.data.bean.ItemSkuAttrBean;
import com.evlerel.common.mvp.BaseSimpleDialog;
import com.evlerel.common.utils.adapter.DividerItemDecoration;
import com.evlerel.common.widget.dialog.IDialog;

import java.util.List;

public class ItemAttrDialog extends BaseSimpleDialog<List<ItemSkuAttrBean>> {
    public ItemAttrDialog(Context context, List<ItemSkuAttrBean> data) {
        super(context, data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_dialog_item_attr;
    }

    @Override
    public void initView(IDialog dialog, View dialogView, List<ItemSkuAttrBean> data) {

        // DismissClickListener is given both this dialog and the IDialog handle that initView
        // receives.
        dialogView.findViewById(R.id.iv_clear).setOnClickListener(new DismissClickListener(this, dialog));
        RecyclerView mRecyclerView = dialogView.findViewById(R.id.rv);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(reference.get()));
        mRecyclerView.setAdapter(new ItemAttrAdapter(this, reference.get(), R.layout.item_item_attr, data));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration();
        // Rows are separated by 0.5 dp converted to pixels, for example 1 px on a screen density
        // of 2. The gap is filled with the activity background color, and showLastDivider(false)
        // leaves no gap under the final row.
        dividerItemDecoration.setSpace(ConvertUtils.dp2px(0.5f));
        dividerItemDecoration.setDivider(new ColorDrawable(ColorUtils.getColor(R.color.activity_background)));
        dividerItemDecoration.showLastDivider(false);
        mRecyclerView.addItemDecoration(dividerItemDecoration);

    }
}
