/*
 * Runs the bottom bar of the upkeep screen, which shows the total price of the selected items, a
 * badge counting the selected categories, and the commit button. updateSummary stores the latest
 * classification data, works out the total and the first missing-choice message, and refreshes the
 * price text, the badge and the commit button's enabled state. A click on commit is blocked by a
 * pending message; otherwise it sends the stored data to the presenter, with or without the store.
 * A click on the list area goes to the ActionListener, if one is set.
 */
package com.galnovex.tmyc.upkeep.view.fragment;

import text.StringUtils;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import q.rorbin.badgeview.Badge;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.galnovex.tmyc.R;
import com.galnovex.tmyc.store.data.bean.StoreRO;
import com.galnovex.tmyc.upkeep.data.bean.ItemDetailBean;
import com.galnovex.tmyc.upkeep.data.bean.UpkeepCategorysBean;
import com.galnovex.tmyc.upkeep.data.bean.UpkeepClassifyBean;
import com.galnovex.tmyc.upkeep.data.bean.UpkeepInstallationLocationAndItemsBean;
import com.galnovex.tmyc.upkeep.data.bean.UpkeepItemCategorysBean;
import com.galnovex.tmyc.upkeep.presenter.UpkeepBottomBarPresenter;
import com.galnovex.tmyc.upkeep.view.activity.UpkeepActivity;
import com.evlerel.common.mvp.BaseMvpFragment;
import com.evlerel.common.mvp.CreatePresenter;
import com.evlerel.common.mvp.PresenterVariable;
import com.evlerel.common.utils.SensorsUtils;
import com.evlerel.common.widget.NczBadgeView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

/**
 * 门店/小保养 底部操作栏
 *
 */

@CreatePresenter(presenter = UpkeepBottomBarPresenter.class)
public class UpkeepBottomBarFragment extends BaseMvpFragment {

    @PresenterVariable public UpkeepBottomBarPresenter presenter;

    @BindView(R.id.tv_total_price) public TextView tvTotalPrice;
    @BindView(R.id.tv_commit) public TextView tvCommit;
    @BindView(R.id.fl_qing_dan) public FrameLayout flQingDan;
    
    /**
     * Created on the first updateSummary while the fragment is added. It is cleared when the view
     * is destroyed, so a new badge gets bound to the new flQingDan.
     */
    public Badge badgeView;

    /**
     * May be null, in which case a click on the list area does nothing beyond tracking.
     */
    public ActionListener actionListener;

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public interface ActionListener {
        void onQingDanClick();
        void onCommitClick();
    }

    //清单角标点击
    @OnClick({R.id.fl_qing_dan, R.id.tv_commit})
    @SensorsDataInstrumented
    public void onClick(View view) {
        // One handler serves both bound views, which are told apart by id.
        if(view.getId() == R.id.fl_qing_dan){
            if(actionListener!=null){
                actionListener.onQingDanClick();
            }
        }else if(view.getId() == R.id.tv_commit){
            //神策数据 小保养-选择保养条目，点击确定
            SensorsUtils.track("btn_upkeep_buy");
            checkAndCommit();
        }
        // Called for every click, including ones that were blocked.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Last data given to updateSummary; it is kept even when the fragment is not added, so
     * initViews can render it later.
     */
    public List<UpkeepClassifyBean> classifyList;//班里后的数据(包括清单数据)
    /**
     * First missing-choice message from the last summary; while it is non-empty, commit only shows
     * it.
     */
    public String errorMessage;
    /**
     * Decides which presenter call commit makes.
     */
    public StoreRO store;

    public void setStore(StoreRO store) {
        this.store = store;
    }

    private void checkAndCommit() {
        if (StringUtils.isNotEmpty(errorMessage)) {
            // The message dialog is shown only when the host is UpkeepActivity; in any other host
            // the commit simply stops.
            if (context instanceof UpkeepActivity) {
                ((UpkeepActivity) context).showMessageDialog(errorMessage);
            }
            return;
        }
        if (store != null) {
            presenter.submitServiceConditions(classifyList, store);
        } else {
            presenter.submitStoreQuery(classifyList);
        }
    }

    @Override
    public void initViews(View rootView, Bundle savedInstanceState) {
        // Renders data that arrived before the view existed.
        if (classifyList != null) {
            updateSummary(classifyList);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_upkeep_bottom_bar;
    }

    @Override
    public void onDestroy() {
        badgeView = null;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        badgeView = null;
        super.onDestroyView();
    }

    public void updateSummary(List<UpkeepClassifyBean> data) {
        // The data is stored and the error cleared before the isAdded check, so that a later
        // initViews can recompute them.
        classifyList = data;
        errorMessage = null;
        if (!isAdded()) {
            return;
        }
        // Amounts are whole minor units, which the price text splits into the part before and
        // after the decimal point.
        int summaryAmount = 0;
        int markCount = 0;
        for (UpkeepClassifyBean classify : data) {
            for (UpkeepCategorysBean category : classify.getUpkeepCategoryList()) {
                // Categories not marked as selected are neither counted nor priced.
                if (!category.getHasShowSelect()) {
                    continue;
                }
                // The badge counts selected categories, not items.
                markCount++;
                for (UpkeepItemCategorysBean itemCategoryBean : category.getUpkeepItemCategorys()) {
                    for (UpkeepInstallationLocationAndItemsBean installationLocationEntity : itemCategoryBean.getInstallationLocations()) {

                        // Only the first location that needs a choice sets the message. This check
                        // comes before the showType filter, so a location that is skipped can
                        // still block the commit.
                        if (StringUtils.isEmpty(errorMessage) && installationLocationEntity.getNeedChoince()) {
                            errorMessage = String.format("%s需要车辆的%s信息,请选择", category.getUpkeepName(), itemCategoryBean.getItemCategoryName());
                        }

                        // With showType 1, locations with install id 21 are skipped; with showType
                        // 2, all other locations are skipped. A null showType keeps every
                        // location.
                        if (itemCategoryBean.getShowType() != null) {
                            if ((itemCategoryBean.getShowType() == 1 && installationLocationEntity.getInstallId() == 21) ||
                                    (itemCategoryBean.getShowType() == 2 && installationLocationEntity.getInstallId() != 21)) {
                                continue;
                            }
                        }


                        List<ItemDetailBean> itemList = installationLocationEntity.getItemList();
                        for (ItemDetailBean entity : itemList) {
                            // Each item adds buyNum times its unit price.
                            summaryAmount += entity.getBuyNum() * entity.getItemPrice();
                        }
                    }
                }
            }
        }
        // For example, 12345 renders as "¥", then "123" at size 20, then ".45".
        SpanUtils.with(tvTotalPrice).append("¥").append("" + summaryAmount / 100).setFontSize(20, true)
                .append(String.format(".%02d", summaryAmount % 100)).create();

        if (badgeView == null) {
            badgeView = new NczBadgeView(context)
                    .setBadgeGravity(Gravity.END | Gravity.TOP)
                    .setBadgeTextSize(9.0F, true)
                    .bindTarget(flQingDan)
                    .stroke(ColorUtils.getColor(R.color.badge_background), 1, true)
                    .setShowShadow(false);

        }
        // Set again on every summary, so the badge always matches the latest data.
        badgeView.setBadgeNumber(markCount);
        // A total of zero disables commit, even when categories are selected.
        if (summaryAmount == 0) {
            tvCommit.setEnabled(false);
        } else {
            tvCommit.setEnabled(true);
        }
    }
}
