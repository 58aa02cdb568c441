/*
 * Owns the store page's two bottom sheets, a coupon list and an HTML rules page, each built
 * through SimpleDialog with a build listener that fills its view. The coupon adapter is created
 * later by CouponListBuildListener and stored back here through the static setAdapter. That stored
 * adapter lets refreshCoupons, or a repeat showCouponDialog, swap data into a visible dialog
 * instead of opening a second one. Static helpers render a service row with price spans and a
 * coupon tag, and look up a service's coupons. release drops the adapter and destroys both
 * dialogs, after which a show call builds them afresh.
 */
package app.store.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.galnovex.tmyc.R;
import com.galnovex.tmyc.order.bean.coupon.CouponRo;
import com.galnovex.tmyc.store.data.bean.StoreDetailServiceRO;
import com.evlerel.common.utils.MoneyUtil;
import com.evlerel.common.utils.adapter.InnerViewHolder;
import com.evlerel.common.utils.adapter.SimpleRecyclerAdapter;
import com.evlerel.common.widget.dialog.SimpleDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import com.blankj.utilcode.util.CollectionUtils;

import java.util.List;

public class CouponDialogManager {
    public Context context;
    public SimpleRecyclerAdapter adapter;
    public SimpleDialog couponDialog;
    public SimpleDialog ruleDialog;
    /**
     * Starts at -1L; this class only reads and writes it through the getter and setter below.
     */
    public Long selectedId = -1L;

    public CouponDialogManager(Context context) {
        this.context = context;
    }

    /**
     * The static accessors let CouponListBuildListener install the adapter it builds; setAdapter
     * returns that same adapter.
     */
    public static SimpleRecyclerAdapter getAdapter(CouponDialogManager manager) {
        return manager.adapter;
    }

    public static SimpleRecyclerAdapter setAdapter(CouponDialogManager manager, SimpleRecyclerAdapter adapter) {
        manager.adapter = adapter;
        return adapter;
    }

    /**
     * True only when a coupon dialog exists, its window is showing and an adapter is installed.
     * The adapter check matters because the adapter is set in the build callback, not when the
     * dialog object is created.
     */
    private boolean isDialogShowing() {
        return couponDialog != null && couponDialog.getDialog() != null && couponDialog.getDialog().isShowing() && adapter != null;
    }

    /**
     * A null or empty list is ignored, so this call never clears the visible list. When no dialog
     * is showing, the data is not kept anywhere.
     */
    public void refreshCoupons(List<CouponRo> couponRoList) {
        if (CollectionUtils.isEmpty(couponRoList)) {
            return;
        }
        if (isDialogShowing()) {
            //noinspection unchecked
            adapter.setData(couponRoList);
        }
    }

    public Long getSelectedId() {
        return selectedId;
    }

    public void setSelectedId(Long selectedId) {
        this.selectedId = selectedId;
    }

    public void showCouponDialog(List<CouponRo> couponRoList, CouponSelectListener listener) {
        showCouponDialog(couponRoList, true, listener);
    }

    /**
     * An empty or null list shows a toast that the coupons are all claimed and opens nothing. If
     * the dialog is already visible, only its data is replaced, and the checkable flag and
     * listener passed now do not take effect because the existing build listener still holds the
     * earlier ones.
     */
    public void showCouponDialog(List<CouponRo> couponRoList, boolean checkable, CouponSelectListener listener) {
        if (CollectionUtils.isEmpty(couponRoList)) {
            ToastUtils.showShort("优惠券已领完");
            return;
        }
        if (isDialogShowing()) {
            //noinspection unchecked
            adapter.setData(couponRoList);
            return;
        }

        // The sheet spans the full width and 60% of the screen height at the bottom. It can be
        // closed with back or by tapping outside, and CouponListBuildListener fills its content
        // once the view is inflated.
        couponDialog = new SimpleDialog.Builder(context)
                .setDialogView(R.layout.store_coupon_all_dialog)
                .setAnimStyle(R.style.PopupWindowBottomAnim)
                .setScreenWidthP(1.0f)
                .setScreenHeightP(0.6f)
                .setGravity(Gravity.BOTTOM)
                .setWindowBackgroundP(0.2f)
                .setCancelable(true)
                .setCancelableOutSide(true)
                .setBuildChildListener(new CouponListBuildListener(this, couponRoList, checkable, listener))
                .show();
    }

    /**
     * Builds and shows a new rules sheet on each call, with the same bottom-sheet geometry as the
     * coupon dialog; RuleBuildListener wraps the html into a full page.
     */
    public void showRuleDialog(String html) {
        ruleDialog = new SimpleDialog.Builder(context)
                .setDialogView(R.layout.store_rule_dialog)
                .setAnimStyle(R.style.PopupWindowBottomAnim)
                .setScreenWidthP(1.0f)
                .setScreenHeightP(0.6f)
                .setGravity(Gravity.BOTTOM)
                .setWindowBackgroundP(0.2f)
                .setCancelable(true)
                .setCancelableOutSide(true)
                .setBuildChildListener(new RuleBuildListener(this, html))
                .show();
    }

    /**
     * Renders one service row, and tapping its name posts skuEvent with the SKU id on the BusUtils
     * bus. The price is one span string. With a positive favorable price it reads 券后, then ￥ and
     * the favorable amount, then the grey struck-through sale price. Otherwise it shows ￥ and the
     * sale price, and if the item has coupons, the tag shows the first coupon's denomination;
     * tapping the tag posts couponEvent with the whole item.
     */
    public static void bindServiceItem(InnerViewHolder holder, StoreDetailServiceRO.ServiceItemRO serviceItemRO, String couponEvent, String skuEvent) {
        holder.setText(R.id.couponName, serviceItemRO.getServerName().trim());
        holder.setOnClickListener(R.id.couponName, (v) -> {
            BusUtils.post(skuEvent, serviceItemRO.getServerSkuId());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        TextView priceTxt = (TextView) holder.getViewById(R.id.couponPrice);
        SpanUtils spanUtils = SpanUtils.with(priceTxt);
        Long favorablePrice = serviceItemRO.getFavorablePrice();
        if (favorablePrice != null && favorablePrice > 0) {
            spanUtils.append("券后 ")
                    .setFontSize(12, true)
                    .setForegroundColor(ColorUtils.getColor(R.color.red));
        }
        spanUtils.append("￥").setFontSize(12, true).setForegroundColor(ColorUtils.getColor(R.color.red)).setBold();
        spanUtils.append(MoneyUtil.convertCentToYuanRemoveZero(favorablePrice != null && favorablePrice > 0 ? favorablePrice : serviceItemRO.getSalePrice()))
                .setFontSize(20, true)
                .setForegroundColor(ColorUtils.getColor(R.color.red))
                .setBold();

        // The tag is hidden first because holders are reused; it becomes visible again only in the
        // no-discount branch when the item has coupons.
        holder.setVisibility(R.id.storeSkuTag, View.GONE);
        if (favorablePrice != null && favorablePrice > 0) {
            spanUtils.append(" 原价 ￥" + MoneyUtil.convertCentToYuanRemoveZero(serviceItemRO.getSalePrice()))
                    .setFontSize(12, true)
                    .setForegroundColor(ColorUtils.getColor(R.color.txt_grey))
                    .setStrikethrough();

        } else {
            if (CollectionUtils.isNotEmpty(serviceItemRO.getCoupons())) {
                holder.setText(R.id.storeSkuTag, "领券减" + MoneyUtil.convertCentToYuanHasPrefix(serviceItemRO.getCoupons().get(0).getDenomination()));
                holder.setVisibility(R.id.storeSkuTag, View.VISIBLE);
                holder.setOnClickListener(R.id.storeSkuTag, (v) -> {
                    BusUtils.post(couponEvent, serviceItemRO);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        }
        // create applies the appended spans to priceTxt; nothing appended above shows until this
        // runs.
        spanUtils.create();
        // A null sold count is shown as 0.
        holder.setText(R.id.storeSkuSales, "已售 " + (serviceItemRO.getSoldNum() == null ? "0" : serviceItemRO.getSoldNum()));
    }

    public void release() {
        adapter = null;
        if (couponDialog != null) {
            couponDialog.onDestroy();
            couponDialog = null;
        }
        if (ruleDialog != null) {
            ruleDialog.onDestroy();
            ruleDialog = null;
        }
    }

    /**
     * Searches list1 first and then list2, and returns the coupon list of the first item whose
     * server id equals serviceId. A null or -1 id, null or empty lists, or no match all return
     * null.
     */
    public static List<CouponRo> findCouponsByServiceId(Long serviceId, List<StoreDetailServiceRO.ServiceItemRO> list1, List<StoreDetailServiceRO.ServiceItemRO> list2) {
        if (serviceId != null && !serviceId.equals(-1L)) {
            if (!CollectionUtils.isEmpty(list1)) {
                for (StoreDetailServiceRO.ServiceItemRO serviceItemRO : list1) {
                    if (serviceItemRO.getServerId() != null && serviceItemRO.getServerId().equals(serviceId)) {
                        return serviceItemRO.getCoupons();
                    }
                }
            }
            if (!CollectionUtils.isEmpty(list2)) {
                for (StoreDetailServiceRO.ServiceItemRO serviceItemRO : list2) {
                    if (serviceItemRO.getServerId() != null && serviceItemRO.getServerId().equals(serviceId)) {
                        return serviceItemRO.getCoupons();
                    }
                }
            }
        }
        return null;
    }

    /**
     * Receives the coupon the user picked in the coupon dialog; UseCouponRunnable calls it.
     */
    public interface CouponSelectListener {
        void onSelect(CouponRo couponRo);
    }
}
