/*
 * Shows each OrderItemServerRo of an order as a row: image, name, price, quantity, a gift tag, a
 * divider, and either an action button or one of two work-description labels. The list is kept by
 * reference, and getItemCount treats a null list as empty. Click listeners from app.order.ui
 * receive this adapter plus the item, and the button listener also gets the ButtonRo.
 */
package com.galnovex.tmyc.order.adapter;

import app.order.ui.WorkDescClickListener;
import app.order.ui.ItemDescClickListener;
import app.order.ui.RefundButtonClickListener;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evlerel.common.data.order.ButtonRo;
import com.evlerel.common.data.order.OrderItemServerRo;
import com.evlerel.common.utils.DoubleUtil;
import com.evlerel.common.utils.MoneyUtil;
import com.evlerel.common.utils.image.ImageLoadEngine;

import com.galnovex.tmyc.R;
import java.util.List;

public class GoodAndServerAdapter extends RecyclerView.Adapter<GoodAndServerAdapter.ViewHolder> {


    public Context context;
    public List<OrderItemServerRo> items;

    public GoodAndServerAdapter(Context context, List<OrderItemServerRo> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final OrderItemServerRo orderItemServerRo = items.get(position);
        if (orderItemServerRo.isGoodType()) {
            ImageLoadEngine.load(holder.iv.getContext(), orderItemServerRo.getImgUrl(), holder.iv);
        } else {
            // Only non-good items pass a fallback drawable, chosen between two by isXiMei; good
            // items load with none given.
            ImageLoadEngine.load(holder.iv.getContext(), orderItemServerRo.getImgUrl(), holder.iv, orderItemServerRo.isXiMei() ? R.drawable.ic_order_goods_default : R.drawable.ic_order_service_default);
        }


        holder.tvName.setText(orderItemServerRo.getName());
        Long goodPrice = orderItemServerRo.getGoodPrice();
        // A missing price is replaced with 0 so the longValue call below cannot fail on null.
        if (goodPrice == null) {
            goodPrice = 0L;
        }
        holder.tvPrice.setText(MoneyUtil.convertCentToYuanRemoveZero(goodPrice.longValue()));
        // The quantity label is "x " followed by the formatted sale number.
        holder.tvNum.setText("x " + DoubleUtil.doubleRemoveZero(orderItemServerRo.getSaleNum()));


        holder.tvGift.setVisibility(orderItemServerRo.isGift() ? View.VISIBLE : View.GONE);

        // Only the last row hides its divider: with 3 items, positions 0 and 1 show it and
        // position 2 does not.
        holder.viewLine.setVisibility(position == items.size() - 1 ? View.GONE : View.VISIBLE);


        holder.tvWorkDes.setOnClickListener(new WorkDescClickListener(this,orderItemServerRo));
        holder.tvWorkDes1.setOnClickListener(new ItemDescClickListener(this,orderItemServerRo));



        ButtonRo buttonRo = orderItemServerRo.getButtonRo();
        //有可用按钮且需要显示时展示按钮，工作描述改用右侧的 tvWorkDes1
        if (buttonRo!=null&&!TextUtils.isEmpty(buttonRo.getButtonKey())&&orderItemServerRo.isNeedDisplayButton() ) {

            holder.tvOrderButton.setVisibility(View.VISIBLE);
            holder.tvOrderButton.setText(buttonRo.getButtonName());

            holder.tvWorkDes.setVisibility(View.GONE);
            // With the button shown, the description moves to tvWorkDes1. Both branches use the
            // same rule (not a good and description needed) on opposite labels, so at most one
            // label appears.
            holder.tvWorkDes1.setVisibility(orderItemServerRo.isGoodType()||!orderItemServerRo.isNeedDisplayWorkDesc()?View.GONE:View.VISIBLE);

        } else {
            holder.tvOrderButton.setVisibility(View.GONE);
            holder.tvWorkDes.setVisibility(orderItemServerRo.isGoodType()||!orderItemServerRo.isNeedDisplayWorkDesc()?View.GONE:View.VISIBLE);
            holder.tvWorkDes1.setVisibility(View.GONE);

        }
        // This is set on every bind, even when the button is hidden or buttonRo is null, so a
        // recycled holder never keeps a previous item's listener.
        holder.tvOrderButton.setOnClickListener(new RefundButtonClickListener(this,buttonRo,orderItemServerRo));

    }


    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating against the parent without attaching gives the row its layout params and
        // leaves adding it to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_good_and_server, viewGroup, false);
        return new ViewHolder(view);
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv)
        public ImageView iv;
        @BindView(R.id.tv_name_04eb)
        public TextView tvName;
        @BindView(R.id.tv_gift_04b3)
        public TextView tvGift;
        @BindView(R.id.tv_work_des)
        public TextView tvWorkDes;
        @BindView(R.id.tv_work_des1)
        public TextView tvWorkDes1;
        @BindView(R.id.tv_price)
        public TextView tvPrice;
        @BindView(R.id.tv_num)
        public TextView tvNum;
        @BindView(R.id.ll_right)
        public LinearLayout llRight;
        @BindView(R.id.view_line)
        public View viewLine;
        @BindView(R.id.tv_order_button)
        public TextView tvOrderButton;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView, so they are ready once the constructor
            // returns.
            ButterKnife.bind(this, itemView);
        }
    }
}
