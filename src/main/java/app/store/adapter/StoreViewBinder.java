package app.store.adapter;

import text.StringUtils;
import storetype.StoreTypeIconMapper;
import annotation.CollectsViewTypes;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.galnovex.tmyc.R;
import com.galnovex.tmyc.store.data.bean.StoreBean;
import com.galnovex.tmyc.store.data.bean.StoreServiceBean;
import com.galnovex.tmyc.store.view.activity.StoreDetailActivity;
import com.evlerel.common.data.bean.store.StoreJumpData;
import com.evlerel.common.data.order.OrderBussinessCategoryCodeEnum;
import com.evlerel.common.data.order.OrderConfirmInfoBean;
import com.evlerel.common.utils.ArouterUtils;
import com.evlerel.common.utils.ClickUtil;
import com.evlerel.common.utils.DeviceUtil;
import com.evlerel.common.utils.MoneyUtil;
import com.evlerel.common.utils.SensorsUtils;
import com.evlerel.common.utils.adapter.InnerViewHolder;
import com.evlerel.common.utils.adapter.SimpleRecyclerAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import com.blankj.utilcode.util.CollectionUtils;
import order2.OrderBuilder;

/**
 * 门店列表公共渲染工具
 */
public class StoreViewBinder {


    /**
     * showLimitedServices always adds entries 0 and 1 whatever this value is. The toggle in
     * bindServiceList also treats a list of exactly this size as collapsed. The two must stay in
     * step.
     */
    public static int MAX_VISIBLE_SERVICES = 2;

    /**
     * Tracks eventName only when it is non-empty, and it is tracked before the detail page is
     * launched.
     */
    public static void bindCardClick(InnerViewHolder holder, StoreBean store, String eventName) {
        ClickUtil.setSingleClick(holder.getViewById(R.id.rlytCard), view -> {
            if (StringUtils.isNotEmpty(eventName)) {
                SensorsUtils.track(eventName);
            }
            StoreDetailActivity.launch(store);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * Joins the labels with a grey separator placed between entries, never after the last one. The
     * view is hidden when there are no labels.
     */
    public static void bindKeyWordLabels(InnerViewHolder holder, StoreBean store) {
        TextView tvTag = (TextView) holder.getViewById(R.id.tvTag);
        if (CollectionUtils.isEmpty(store.getKeyWordLabel())) {
            tvTag.setVisibility(View.GONE);
        } else {
            tvTag.setVisibility(View.VISIBLE);
            SpanUtils spanUtils = SpanUtils.with(tvTag);
            for (int i = 0; i < store.getKeyWordLabel().size(); i++) {
                spanUtils.append(store.getKeyWordLabel().get(i));
                if (i < store.getKeyWordLabel().size() - 1) {

                    spanUtils.append("  |   ").setForegroundColor(ColorUtils.getColor(R.color.c_aeb7be));
                }
            }
            spanUtils.create();
        }
    }

    /**
     * A positive score shows in gold followed by 分. Otherwise only 暂无评分 appears. The service count
     * segment is left out entirely unless the count is positive.
     */
    public static void bindScoreAndOrderCount(InnerViewHolder holder, StoreBean store) {
        SpanUtils spanUtils = SpanUtils.with((TextView) holder.getViewById(R.id.tvScore));
        if (store.getScore() > 0) {
            spanUtils.append((store.getScore() + ""))
                    .setFontSize(12, true)
                    .setForegroundColor(ColorUtils.getColor(R.color.gold_ff7920));
        }
        spanUtils.append(store.getScore() > 0 ? "分" : "暂无评分")
                .setFontSize(12, true)
                .setForegroundColor(ColorUtils.getColor(R.color.c_838e97));
        spanUtils.append("  ");
        if (store.getOrderCount() > 0) {
            spanUtils.append("服务次数")
                    .setFontSize(12, true)
                    .setForegroundColor(ColorUtils.getColor(R.color.c_838e97))
                    .append((store.getOrderCount() + ""))
                    .setFontSize(12, true)
                    .setForegroundColor(ColorUtils.getColor(R.color.gold_ff7920));
        }
        spanUtils.create();
    }

    public static void bindStoreTypeVisibility(InnerViewHolder holder, StoreBean store) {
        // The 3D icon appears only for store type 1.
        holder.setVisibility(R.id.ivIconIs3DStore, store.getStoreType() == 1 ? View.VISIBLE : View.GONE);
    }

    public static void bindCommentLabels(InnerViewHolder holder, StoreBean store) {
        TextView tvLabel = (TextView) holder.getViewById(R.id.tvLabel);
        if (CollectionUtils.isEmpty(store.getCommentLabel())) {
            tvLabel.setVisibility(View.GONE);
        } else {
            tvLabel.setVisibility(View.VISIBLE);
            SpanUtils spanUtils = SpanUtils.with(tvLabel);
            for (int i = 0; i < store.getCommentLabel().size(); i++) {
                spanUtils.append(store.getCommentLabel().get(i));
                if (i < store.getCommentLabel().size() - 1) {

                    spanUtils.append("  |   ").setForegroundColor(ColorUtils.getColor(R.color.c_aeb7be));

                }
            }
            spanUtils.create();
        }
    }

    public static void bindStoreIcon(Context context, InnerViewHolder holder, StoreBean store) {
        holder.loadImageRoundedCorner(R.id.ivStoreIcon, store.getStoreIcon(), DeviceUtil.dip2px(context, 8));
        // A store type with no mapped icon hides the tag view rather than showing a stale image.
        Integer storeTypeIcon = StoreTypeIconMapper.iconOf(store.getStoreType());
        ImageView ivStoreTypeTag = (ImageView) holder.getViewById(R.id.ivStoreTypeTag);
        if (storeTypeIcon == null) {
            ivStoreTypeTag.setVisibility(View.GONE);
        } else {
            ivStoreTypeTag.setVisibility(View.VISIBLE);
            ivStoreTypeTag.setImageResource(storeTypeIcon);
        }

        holder.setText(R.id.tvStoreName, store.getStoreName());
    }

    public static void bindServicePrice(InnerViewHolder holder, StoreBean store, StoreJumpData storeJumpData) {
        TextView tvServiceName = (TextView) holder.getViewById(R.id.tvServiceName);
        // Shown only when the flag is on and a total price exists. A price above zero is shown
        // with ¥ and converted from cents. Zero or less shows 免费 and no currency sign.
        if (storeJumpData.isShowServicePrice() && store.getServiceTotal() != null && store.getServiceTotal().getTotalPrice() != null) {
            tvServiceName.setVisibility(View.VISIBLE);
            SpanUtils spanUtils = SpanUtils.with(tvServiceName);
            spanUtils.append("服务费：").setFontSize(12, true).setForegroundColor(ColorUtils.getColor(R.color.c_838e97));
            if (store.getServiceTotal().getTotalPrice() > 0) {

                spanUtils.append("¥").setBold().setFontSize(12, true).setForegroundColor(ColorUtils.getColor(R.color.gold_ff7920));
            }
            if (store.getServiceTotal().getTotalPrice() > 0) {
                spanUtils.append(MoneyUtil.convertCentToYuanRemoveZero(store.getServiceTotal().getTotalPrice())).setBold().setFontSize(20, true).setForegroundColor(ColorUtils.getColor(R.color.gold_ff7920));
            } else {
                spanUtils.append("免费").setBold().setFontSize(12, true).setForegroundColor(ColorUtils.getColor(R.color.gold_ff7920));
            }
            spanUtils.create();
        } else {
            tvServiceName.setVisibility(View.GONE);
        }
    }

    public static void bindAddress(InnerViewHolder holder, StoreBean store) {
        holder.setTextAndVisibilityWithTextIsNull(R.id.tvStoreAddress, store.getAddress());
        holder.setText(R.id.tvDistance, store.getDistanceText());
    }

    public static void bindAddressWithDistancePrefix(InnerViewHolder holder, StoreBean store, String prefix) {
        holder.setTextAndVisibilityWithTextIsNull(R.id.tvStoreAddress, store.getAddress());
        holder.setText(R.id.tvDistance, prefix + store.getDistanceText());
    }

    /**
     * The adapter is attached on every bind. Visibility alone decides display: only for jump store
     * type 0 or 1, with a non-empty market list.
     */
    public static void bindMarketList(Context context, InnerViewHolder holder, StoreBean store, DividerItemDecoration dividerItemDecoration, StoreJumpData storeJumpData) {
        holder.setRecyclerAdapter(R.id.rvStoreMarketTag, new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false), new StoreMarketAdapter(context, R.layout.itemview_store_market_tag, store.getStoreMarketList()), dividerItemDecoration);
        holder.setVisibility(R.id.rvStoreMarketTag, (storeJumpData.getStoreType() == 0 || storeJumpData.getStoreType() == 1) && CollectionUtils.isNotEmpty(store.getStoreMarketList()) ? View.VISIBLE : View.GONE);
    }

    /**
     * showStoreServiceList is owned by the caller and is edited in place, so the adapter built on
     * it sees every change after notifyDataSetChanged. The service list shows only when not
     * checkable, with api type neither 1 nor 2, and with services present.
     */
    public static void bindServiceList(Context context, InnerViewHolder holder, StoreBean store, StoreJumpData storeJumpData, List<StoreServiceBean> showStoreServiceList, DividerItemDecoration dividerItemDecoration) {
        List<StoreServiceBean> storeServiceAllList = store.getStoreServiceBeanList();
        TextView moreServiceTextView = (TextView) holder.getViewById(R.id.moreServiceTextView);
        if (!storeJumpData.isCheckable() && storeJumpData.getApiType() != 2 && storeJumpData.getApiType() != 1 && !CollectionUtils.isEmpty(storeServiceAllList)) {
            holder.setVisibility(R.id.rvService, View.VISIBLE);
            // More than MAX_VISIBLE_SERVICES starts collapsed with the toggle visible. Otherwise
            // every service shows and the toggle is hidden.
            if (CollectionUtils.isNotEmpty(storeServiceAllList) && storeServiceAllList.size() > MAX_VISIBLE_SERVICES) {
                showLimitedServices(context, storeServiceAllList, moreServiceTextView, showStoreServiceList);
                moreServiceTextView.setVisibility(View.VISIBLE);
            } else {
                showStoreServiceList.clear();
                showStoreServiceList.addAll(store.getStoreServiceBeanList());
                moreServiceTextView.setVisibility(View.GONE);
            }

            SimpleRecyclerAdapter adapter = createServiceAdapter(context, showStoreServiceList, store);
            holder.setRecyclerAdapter(R.id.rvService, new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false), adapter, dividerItemDecoration);
            moreServiceTextView.setOnClickListener(view -> {
                // A list holding exactly MAX_VISIBLE_SERVICES entries counts as collapsed, so a
                // tap expands it and sets the text to 收起. Collapsing restores the remaining-count
                // text through showLimitedServices.
                if (showStoreServiceList.size() == MAX_VISIBLE_SERVICES) {

                    // 点击展开逻辑
                    showStoreServiceList.clear();
                    showStoreServiceList.addAll(store.getStoreServiceBeanList());
                    adapter.notifyDataSetChanged();
                    moreServiceTextView.setText("收起");
                } else {
                    // 点击收起逻辑
                    showLimitedServices(context, storeServiceAllList, moreServiceTextView, showStoreServiceList);
                    adapter.notifyDataSetChanged();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        } else {
            holder.setVisibility(R.id.rvService, View.GONE);
            moreServiceTextView.setVisibility(View.GONE);
        }
    }

    public static void bindTagList(Context context, InnerViewHolder holder, StoreBean store) {
        // A flexbox layout lets tags wrap onto several lines. Hidden when the tag list is empty.
        holder.setRecyclerAdapter(R.id.rvTag, new FlexboxLayoutManager(context), new StoreTagAdapter(context, R.layout.itemview_store_tag, store.getStoreTagList()));
        holder.setVisibility(R.id.rvTag, CollectionUtils.isNotEmpty(store.getStoreTagList()) ? View.VISIBLE : View.GONE);
    }

    @CollectsViewTypes
    public static SimpleRecyclerAdapter<StoreServiceBean> createServiceAdapter(Context context, List<StoreServiceBean> showStoreServiceList, StoreBean store) {
        return new StoreServiceAdapter(context, R.layout.itemview_store_service, showStoreServiceList, store);
    }

    public static void bindRecommendedService(InnerViewHolder holder, StoreBean store, StoreJumpData storeJumpData) {
        // The block is shown only when the flag is on and the store has a service.
        if (storeJumpData.isShowRecommendGoodsOrService() && store.getService() != null) {
            holder.getViewById(R.id.rlytRecommendedGoodsOrService).setVisibility(View.VISIBLE);
            holder.setText(R.id.tvRecommendGoodsOrServiceName, store.getService().getName());
            holder.setText(R.id.tvSaleCount, "已售 " + store.getService().getSaleNum());
            SpanUtils.with((TextView) holder.getViewById(R.id.tvRecommendGoodsOrServicePrice))
                    .append("￥").setFontSize(12, true).setForegroundColor(ColorUtils.getColor(R.color.gold_ff7920))
                    .append(MoneyUtil.convertCentToYuanRemoveZero(store.getService().getPrice()))
                    .setFontSize(20, true).setForegroundColor(ColorUtils.getColor(R.color.gold_ff7920))
                    .setBold()
                    .create();
            // Buying builds a CLEANING order for this store and hands it to the confirm route
            // under KEY_ORDER_INFO.
            holder.setOnClickListener(R.id.tvBuy, view -> {
                OrderConfirmInfoBean orderConfirmInfoBean = OrderBuilder.newBuilder()
                        .setBusinessCategoryCode(OrderBussinessCategoryCodeEnum.CLEANING.getBusinessCategoryCode())
                        .setStoreId(store.getId())
                        .setStore(store).build();
                Bundle bundle = new Bundle();
                bundle.putParcelable("KEY_ORDER_INFO", orderConfirmInfoBean);
                LogUtils.e("门店列表点击购买商品：orderConfirmInfoBean = " + JSON.toJSONString(orderConfirmInfoBean));
                ArouterUtils.startActivity("/order/ORDER_CONFIRM_ACTIVITY", bundle);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        } else {
            holder.getViewById(R.id.rlytRecommendedGoodsOrService).setVisibility(View.GONE);
        }
    }

    /**
     * 根据提供的服务列表，显示有限数量的服务，并且更新按钮的文本以显示剩余服务的数量。
     *
     * @param context                解析资源以获取字符串
     * @param storeServiceAllList    包含完整列表的列表<StoreServiceBean>可用服务
     * @param moreServiceTextView    用于显示消息的 TextView组件
     * @param showLimitedServiceList 有限服务列表，其中将包含显示的服务
     */
    public static void showLimitedServices(Context context, List<StoreServiceBean> storeServiceAllList, TextView moreServiceTextView, List<StoreServiceBean> showLimitedServiceList) {
        showLimitedServiceList.clear();
        // 添加前两个
        showLimitedServiceList.add(storeServiceAllList.get(0));
        showLimitedServiceList.add(storeServiceAllList.get(1));


        int remainingCount = storeServiceAllList.size() - MAX_VISIBLE_SERVICES;
        moreServiceTextView.setText(String.format(context.getResources().getString(R.string.stock_num_remaining), remainingCount));
    }
}
