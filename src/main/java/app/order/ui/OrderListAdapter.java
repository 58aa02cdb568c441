/*
 * Binds each order in a RecyclerView list to a row. A row shows either the store name and icon or
 * the order number, plus the status, the amount paid, a row of action buttons and a nested list of
 * goods and services. Action buttons are rebuilt on every bind. Each button gets a
 * ButtonClickListener, which reaches back into this adapter through the static getButtonUtils
 * accessor. The nested list is filled by convertItems, which turns OrderItemServerRo2 entries into
 * OrderItemServerRo items that carry the order number.
 */
package app.order.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.galnovex.tmyc.R;
import com.galnovex.tmyc.order.OrderButtonUtils;
import com.galnovex.tmyc.order.OrderListFragment;
import com.galnovex.tmyc.order.adapter.GoodAndServerAdapter;
import com.galnovex.tmyc.order.bean.list.OrderItemServerRo2;
import com.galnovex.tmyc.order.bean.list.OrderRo;
import com.galnovex.tmyc.order.view.OrderDetailActivity;
import com.evlerel.common.data.order.ButtonRo;
import com.evlerel.common.data.order.OrderItemServerRo;
import com.evlerel.common.mvp.BaseRecyclerViewAdapter2;
import com.evlerel.common.utils.MoneyUtil;
import com.evlerel.common.utils.adapter.InnerViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单列表适配器
 */
public class OrderListAdapter extends BaseRecyclerViewAdapter2<OrderRo> {

    public static final String ORDER_LIST_REFRESH_ACTION = "ORDER_LIST_REFRESH";
    public static final String DIAL_TAG_KEY = "KEY_TAG_ORDER_LIST_DIAL";

    /**
     * Created once from the constructor's context and reused by bindButtons to inflate every
     * button view.
     */
    public LayoutInflater inflater;
    /**
     * fragment and buttonUtils stay null unless the matching constructor sets them; callers such
     * as ButtonClickListener read them through the static accessors below.
     */
    public OrderListFragment fragment;
    public OrderButtonUtils buttonUtils;

    /**
     * 初始化
     *
     * @param context 上下文
     */
    public OrderListAdapter(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
    }

    public OrderListAdapter(Context context, List<OrderRo> list) {
        super(context, list);
        inflater = LayoutInflater.from(context);
    }

    public OrderListAdapter(Context context, OrderListFragment fragment) {
        super(context);
        this.inflater = LayoutInflater.from(context);
        this.fragment = fragment;
    }

    public OrderListAdapter(Context context, OrderListFragment fragment, OrderButtonUtils buttonUtils) {
        this(context, fragment);
        this.buttonUtils = buttonUtils;
    }

    public static OrderListFragment getFragment(OrderListAdapter adapter) {
        return adapter.fragment;
    }

    public static OrderButtonUtils getButtonUtils(OrderListAdapter adapter) {
        return adapter.buttonUtils;
    }

    @Override
    public int getLayoutId() {
        return R.layout.order_listitem_order;
    }

    @Override
    public void onBind(InnerViewHolder holder, OrderRo data, int position) {
        // A row without a store name shows the order number and hides the store name and icon
        // views; a row with one does the reverse.
        if (TextUtils.isEmpty(data.getStoreName())) {
            holder.setVisibility(R.id.memo_store, View.GONE);
            holder.setVisibility(R.id.store_exist, View.GONE);
            holder.setVisibility(R.id.tv_order_number, View.VISIBLE);
            holder.setText(R.id.tv_order_number, data.getOrderNo() + "");
        } else {
            holder.setVisibility(R.id.memo_store, View.VISIBLE);
            holder.setVisibility(R.id.store_exist, View.VISIBLE);
            holder.setVisibility(R.id.tv_order_number, View.GONE);
            holder.setText(R.id.memo_store, data.getStoreName());
        }

        holder.loadImage(R.id.store_exist, data.getIcon());
        holder.setText(R.id.button_deal, data.getStatusName());
        // realCost is held in cents and is formatted as yuan for display.
        holder.setText(R.id.money_pay, MoneyUtil.convertCentToYuanHasPrefix(data.getRealCost()));
        holder.setText(R.id.count_item, String.format("", data.getItemNum(), data
                .getServiceNum()));

        List<ButtonRo> list = data.getButtonRo();

        bindButtons(list, holder.itemView.findViewById(R.id.list_button), data);

        // The indicator is hidden exactly when the button list is null or empty, the same test
        // bindButtons uses to hide the button row.
        if (CollectionUtils.isEmpty(list)) {
            holder.itemView.findViewById(R.id.indicator_item)
                    .setVisibility(View.GONE);
        } else {
            holder.itemView.findViewById(R.id.indicator_item)
                    .setVisibility(View.VISIBLE);
        }
        // A fresh layout manager is built on each bind, because a RecyclerView LayoutManager can
        // be attached to only one RecyclerView at a time.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        layoutManager.setAutoMeasureEnabled(true);
        holder.setOnClickListener(R.id.view_order_detail, new OrderDetailClickListener(this, data));
        // The nested list gets a new GoodAndServerAdapter over the converted items, each one
        // stamped with this order's number.
        holder.setRecyclerAdapter(R.id.list_item, layoutManager, new GoodAndServerAdapter(context, convertItems(data.getOrderItemRoList(), data.getOrderNo())));
    }

    private void bindButtons(List<ButtonRo> list, ViewGroup buttonView, OrderRo order) {
        // A recycled row still holds the previous order's buttons, so the container is cleared
        // before the new list is checked.
        buttonView.removeAllViews();
        if (CollectionUtils.isEmpty(list)) {
            buttonView.setVisibility(View.GONE);
            return;
        } else {
            buttonView.setVisibility(View.VISIBLE);
        }
        int size = list.size();
        for (int j = 0; j < size; j++) {
            // Inflated with attachToRoot false, so the container's layout params apply while the
            // view is added explicitly by addView below.
            TextView button = (TextView) inflater.inflate(R.layout.order_listitem_button, buttonView, false);
            ButtonRo buttonRo = list.get(j);
            // Keys that OrderDetailActivity reports as primary get the orange stroke style; all
            // other keys get the grey style.
            if (OrderDetailActivity.isPrimaryButton(buttonRo.getButtonKey())) {
                button.setBackgroundResource(R.drawable.order_drawable_stroke_button);
                button.setTextColor(ContextCompat.getColor(context, R.color.order_orange_bg));
            } else {
                button.setBackgroundResource(R.drawable.order_drawable_stroke_button_grey);
                button.setTextColor(ContextCompat
                        .getColor(context, R.color.order_gray_text));
            }
            button.setText(buttonRo.getButtonName());
            // Each listener captures this button and this order, so a click acts on the data that
            // was bound to the row.
            button.setOnClickListener(new ButtonClickListener(this, buttonRo, order));
            buttonView.addView(button);

        }
    }

    /**
     * 商品的item转换成服务类型的item
     *
     * @param goodItems 商品item
     * @return 服务类型的item
     */
    public static List<OrderItemServerRo> convertItems(List<OrderItemServerRo2> goodItems, String orderNo) {
        // Output keeps the input order; goodItems must not be null, since the for-each loop
        // dereferences it.
        List<OrderItemServerRo> resultData = new ArrayList<>();
        for (OrderItemServerRo2 goodItem : goodItems) {
            OrderItemServerRo detail = new OrderItemServerRo();
            detail.setGift(goodItem.getGift());
            detail.setSaleNum(goodItem.getBuyNum());
            detail.setName(goodItem.getName());
            detail.setImgUrl(goodItem.getImageUrl());
            // Only type 1 marks an item as a good: type 1 gives true, while type 2 or any other
            // value gives false.
            detail.setGoodType(goodItem.getType() == 1);
            detail.setImgUrl(goodItem.getImageUrl());
            detail.setGoodPrice(goodItem.getSalePrice());
            detail.setId(goodItem.getItemServerId());
            detail.setOrderSkuId(goodItem.getOrderSkuId());
            detail.setAfterSaleRo(goodItem.getAfterSaleRo());
            detail.setOrderNo(orderNo);
            // Buttons on the nested item views are turned off inside the order list.
            detail.setNeedDisplayButton(false);
            resultData.add(detail);
        }
        return resultData;
    }
}
