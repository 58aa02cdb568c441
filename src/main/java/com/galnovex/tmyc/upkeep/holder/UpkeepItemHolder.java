/*
 * Displays one maintenance item row with its image, name, price, quantity, gifts and optional
 * delete or add-oil controls. initView inflates and binds the views. refreshUI fills them from an
 * ItemDetailBean and installs quantity-change and row-click listeners built from this holder and
 * the bean. Taps reach onClick, which either calls the DeleteListener or posts the current bean
 * under a BusUtils tag. setEditMode switches between the normal and edit sections.
 */
package com.galnovex.tmyc.upkeep.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.galnovex.tmyc.R;
import com.galnovex.tmyc.R2;
import com.galnovex.tmyc.upkeep.data.bean.ItemDetailBean;
import com.galnovex.tmyc.upkeep.data.bean.ItemGiftBean;
import com.evlerel.common.mvp.BaseHolder;
import com.evlerel.common.utils.image.ImageLoadEngine;
import com.evlerel.common.widget.NumberEditTextView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import listener.ItemClickListener;
import listener.NumberChangeListener;

public class UpkeepItemHolder extends BaseHolder<ItemDetailBean> {

    public boolean editable;

    @BindView(R2.id.iv_item_img)
    public ImageView ivItemImg;
    @BindView(R2.id.tv_item_name)
    public TextView tvItemName;
    @BindView(R2.id.ll_sales_info)
    public LinearLayout llSalesInfo;
    @BindView(R2.id.tv_item_price)
    public TextView tvItemPrice;
    @BindView(R2.id.tv_item_num)
    public TextView tvItemNum;
    @BindView(R2.id.ll_normal_div)
    public LinearLayout llNormalDiv;
    @BindView(R2.id.ll_edit_div)
    public LinearLayout llEditDiv;
    @BindView(R2.id.netv_num)
    public NumberEditTextView netvNum;
    @BindView(R2.id.tv_item_dele)
    public TextView tvItemDele;
    @BindView(R2.id.ll_add_div)
    public LinearLayout llAddDiv;
    @BindView(R2.id.tv_add_oil)
    public TextView tvAddOil;
    @BindView(R2.id.tv_install_name)
    public TextView tvInstallName;
    @BindView(R2.id.tv_top_line)
    public TextView tvTopLine;

    /**
     * The Boolean is unboxed into the field, so passing null throws NullPointerException. The flag
     * later decides in setEditMode whether the number editor appears at all.
     */
    public UpkeepItemHolder(Context context, Boolean editable) {
        super(context);
        this.editable = editable;
    }

    public void setEditMode(boolean isEdit) {
        llNormalDiv.setVisibility(isEdit ? View.GONE : View.VISIBLE);
        llEditDiv.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        // The number editor's visibility follows only the constructor flag, not isEdit.
        netvNum.setVisibility(editable ? View.VISIBLE : View.GONE);
    }

    @Override
    public View initView() {
        View view = View.inflate(context, R.layout.ad_item_upkeep_item, null);
        ButterKnife.bind(this, view);
        return view;
    }

    public DeleteListener deleteListener;

    public void setOnDeleteListener(DeleteListener listener) {
        deleteListener = listener;
    }

    @OnClick({R2.id.tv_item_dele, R2.id.tv_changyong_change, R2.id.tv_add_oil})
    @SensorsDataInstrumented
    public void onClick(View view) {
        int id = view.getId();

        if (id == R.id.tv_item_dele) {
            if (deleteListener != null) deleteListener.onDelete();
        } else if (id == R.id.tv_changyong_change) { // 换常用型号
            // Posts the holder's current bean under this tag; what happens next depends on the
            // subscribers registered with BusUtils.
            BusUtils.post("tag_jump_replacement_goods", mData);
        } else if (id == R.id.tv_add_oil) { // 需要加机油
            BusUtils.post("tag_upkeep_add_oil", mData);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void refreshUI(ItemDetailBean data) {
        ImageLoadEngine.with(context).load(data.getItemUrl()).into(ivItemImg);

        tvItemName.setText(data.getItemName());

        // The price is an integer in hundredths, split into whole units and a two-digit remainder:
        // 12345 shows as ¥123.45 and 5 as ¥0.05. setFontSize applies to the segment appended just
        // before it, so the symbol and the fraction are 12sp while the whole part keeps the view's
        // size.
        SpanUtils.with(tvItemPrice)
                .append("¥")
                .setFontSize(12, true)
                .append(data.getItemPrice() / 100 + "")
                .append(String.format(".%02d", data.getItemPrice() % 100))
                .setFontSize(12, true)
                .create();

        tvItemNum.setText("x " + data.getBuyNum());

        // 安装地点
        tvInstallName.setVisibility(View.GONE);

        // 赠品信息
        llSalesInfo.removeAllViews();
        // The gift rows are cleared first so a refreshed holder does not stack them. Each gift
        // then gets its own holder, whose root view is appended.
        for (ItemGiftBean itemGiftBean : data.getGifts()) {
            UpkeepItemGiftHolder holder = new UpkeepItemGiftHolder(context);
            holder.setData(itemGiftBean);
            llSalesInfo.addView(holder.getRootView());
        }


        // 数量
        netvNum.setData(data.getBuyNum() + "");
        netvNum.setMaxNumBer(data.getCanBuyNum());
        netvNum.setOnchangeListener(new NumberChangeListener(this, data));

        // 删除
        if (data.getCategoryId() == 102 && data.getOilCapacity() == null) {
            // The delete button shows only for category 102 items without an oil capacity; every
            // other item hides it.
            tvItemDele.setVisibility(View.VISIBLE);
        } else {
            tvItemDele.setVisibility(View.GONE);
        }

        //机油按钮显示
        if (data.getOilCapacity() != null && data.getCategoryId() == 102) {
            // The add-oil button is set up only for category 102 items that have an oil capacity.
            updateAddOilButton();
        }

        // 条目点击
        mRootView.setOnClickListener(new ItemClickListener(this, data));
    }

    /**
     * Offers the other pack size: an item quantity of 1 gets the 4 L label, and any other quantity
     * gets the 1 L label. It reads mData, so data must already be set.
     */
    public void updateAddOilButton() {
        // 添加机油按钮
        tvAddOil.setText(String.format("添加%sL装", mData.getItemQuantity() == 1 ? 4 : 1));
        llAddDiv.setVisibility(View.VISIBLE);
    }

    /**
     * refreshUI hides this view every time, so this call must come after each refresh to stay
     * visible.
     */
    public void setInstallName(String installName) {
        tvInstallName.setVisibility(View.VISIBLE);
        tvInstallName.setText(installName);
    }

    public void setTopLineVisible(boolean isVISIBLE) {
        tvTopLine.setVisibility(isVISIBLE ? View.GONE : View.VISIBLE);
    }

    public interface DeleteListener {
        void onDelete();
    }
}
