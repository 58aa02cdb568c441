/*
 * Displays a meal card that can be bought. init reads a MealCardDetailRequest from the intent,
 * builds four tabs, and links the RecyclerView and the tabs through a scroll listener and a tab
 * listener that share one LinearLayoutManager. It then asks the presenter for the card. The
 * presenter answers through showMealCard, which builds the adapter and fills the header, and
 * through showComments, which has no effect until that adapter exists. The buy button runs the
 * purchasable check, and openOrderConfirm then opens order confirmation with the stored card.
 */
package com.galnovex.tmyc.mealcard.view.activity;

import com.galnovex.tmyc.R;
import util.ListUtils;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.galnovex.tmyc.main.bean.comment.CommentInfoRO;
import com.galnovex.tmyc.main.bean.mealcard.PurchasableResultRO;
import com.galnovex.tmyc.main.bean.mealcard.SetMealCardRO;
import com.galnovex.tmyc.mealcard.presenter.MealCardDetailPresenter;
import com.evlerel.common.data.bean.mealcard.MealCardDetailRequest;
import com.evlerel.common.mvp.BaseMvpActivity;
import com.evlerel.common.mvp.CreatePresenter;
import com.evlerel.common.mvp.PresenterVariable;
import com.evlerel.common.utils.ArouterUtils;
import com.evlerel.common.utils.DeviceUtil;
import com.evlerel.common.utils.MoneyUtil;
import com.evlerel.common.utils.UtilsStyle;
import com.evlerel.common.utils.image.ImageLoadEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import mealcard.MealCardAdapter;

import mealcard2.MealCardScrollListener;
import mealcard2.MealCardTabSelectedListener;

import contract.MealCardDetailContract;

import order2.OrderBuilder;

/**
 * 套餐卡详情
 */
@CreatePresenter(presenter = MealCardDetailPresenter.class)
@Route(path = "/mealcard/mealcard_detail_activity")
public class MealCardDetailActivity extends BaseMvpActivity implements MealCardDetailContract.MealCardDetailView {
    /**
     * init calls this presenter directly, so it must already be set when init runs.
     */
    @PresenterVariable
    public MealCardDetailPresenter presenter;

    @BindView(R.id.tab_layout_03e6)
    public TabLayout tabLayout;

    @BindView(R.id.rv_meal_detail)
    public RecyclerView rvMealDetail;

    @BindView(R.id.app_bar_005c)
    public AppBarLayout appBar;

    @BindView(R.id.iv_card_bg)
    public ImageView ivCardBg;

    @BindView(R.id.tv_card_name_045a)
    public TextView tvCardName;

    @BindView(R.id.tv_card_desc)
    public TextView tvCardDesc;

    @BindView(R.id.tv_card_origin_price)
    public TextView tvCardOriginPrice;

    @BindView(R.id.tv_card_cur_price)
    public TextView tvCardCurPrice;

    @BindView(R.id.tv_card_sold_quantity)
    public TextView tvCardSoldQuantity;

    /**
     * The titles follow the same order as the MealCardAdapterTypeEnum codes 0 to 3, and init tags
     * each tab with its index.
     */
    public List<String> tabTitles = ListUtils.newArrayList("详情","须知","适用门店","点评");

    public MealCardDetailRequest request;

    /**
     * Stays null until showMealCard runs; onClick and openOrderConfirm read it.
     */
    public SetMealCardRO mealCard;

    public MealCardAdapter detailAdapter;

    @Override
    public void init(Bundle savedInstanceState) {
        UtilsStyle.statusBarLightMode(this, true);
        setTransparentStatusBar(true);
        setTitle("套餐卡详情");

        request = (MealCardDetailRequest) getIntent().getSerializableExtra("jump_data_key");
        // With no request there is nothing to load, so the screen closes and init returns before
        // touching any views.
        if(request == null) {
            goBack();
            return;
        }

        //初始化tab
        int count = tabTitles.size();
        for(int i = 0; i < count; i++){
            // The tag holds the tab's index, from 0 for the first title to 3 for the last.
            tabLayout.addTab(tabLayout.newTab().setText(tabTitles.get(i)).setTag(i));
        }

        //初始化列表和Tab的联动
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        rvMealDetail.setLayoutManager(layoutManager);
        // The scroll listener and the tab listener below get this same layout manager, so both act
        // on one list.
        rvMealDetail.addOnScrollListener(new MealCardScrollListener(this, layoutManager));

        //初始化Tab的点击效果
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.addOnTabSelectedListener(new MealCardTabSelectedListener(this, layoutManager));
        // Only the first tab is styled here; the static selectTab lets other classes apply the
        // same styling to another tab.
        styleTab(tabLayout.getTabAt(0));

        //开始加载数据
        presenter.loadCardDetail(request.getTemplateId(), request.getStoreId());
    }

    @OnClick({R.id.tv_save_car, R.id.view_055c})
    @SensorsDataInstrumented
    public void onClick(View v){
        new Bundle();

        // Both branches read mealCard, so taps before the card has loaded only reach the analytics
        // call at the end.
        if (mealCard != null) switch (v.getId()){
            case R.id.tv_save_car:
                // Sends the loaded card's template id to the purchasable check; openOrderConfirm
                // continues the flow when the presenter reports back.
                presenter.loadTemplateNotice(mealCard.getSketch().getTemplateId());
                break;

            case R.id.view_055c:
                // Dials the phone number of the card's present store.
                DeviceUtil.call(context, mealCard.getAddiction().getPresentStore().getPhone());
                break;
        }
        // Runs for every tap, whether or not the card has loaded.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Replaces the tab's default view with a centered 16-size TextView in the price red color,
     * copying the tab's text.
     */
    private void styleTab(TabLayout.Tab tab) {
        TextView view = new TextView(context);
        view.setTextSize(16);
        view.setGravity(Gravity.CENTER);
        view.setText(tab.getText());

        view.setTextColor(ColorUtils.getColor(R.color.text_price_red));
        tab.setCustomView(view);
    }

    public static void selectTab(MealCardDetailActivity host, TabLayout.Tab tab) {
        host.styleTab(tab);
    }

    @Override
    public void showComments(List<CommentInfoRO> list) {
        // Comments that arrive before showMealCard has built the adapter are dropped.
        if(detailAdapter != null) detailAdapter.setComments(list);
    }

    @Override
    public void showMealCard(SetMealCardRO mealCard) {
        this.mealCard = mealCard;
        
        // A new adapter is built on each call, so comments set on an earlier adapter are not
        // carried over.
        detailAdapter = new MealCardAdapter(context);
        // The adapter's data source holds the card as its only item.
        detailAdapter.setDatasource(ListUtils.newArrayList(mealCard));
        rvMealDetail.setAdapter(detailAdapter);

        ImageLoadEngine.loadImageRoundedCorner(context, mealCard.getAddiction().getMainImage(), ConvertUtils.dp2px(12), ivCardBg);

        tvCardName.setText(mealCard.getSketch().getName());
        tvCardDesc.setText(mealCard.getSketch().getSellingPoint());

        //划线价
        Integer originPrice = mealCard.getSketch().getOriginalPrice();
        // The original price is converted by MoneyUtil.convertCentToYuanWithZero and shown after a
        // value label.
        tvCardOriginPrice.setText(String.format("价值 ¥%s", MoneyUtil.convertCentToYuanWithZero(originPrice)));

        //售价
        Integer salePrice = mealCard.getSketch().getCurrentPrice();
        // setFontSize applies only to the ¥ segment just appended; the amount after it keeps the
        // view's own size.
        SpanUtils.with(tvCardCurPrice).append("¥").setFontSize(18, true)
                .append(String.format("%s", MoneyUtil.convertCentToYuanWithZero(salePrice)))
                .create();

        //已售
        SpanUtils.with(tvCardSoldQuantity).append("已售: ").append(mealCard.getAddiction().getSoldQuantity()+"").setForegroundColor(ColorUtils.getColor(R.color.text_price_red)).append(" 份")
                .create();
    }

    @Override
    public void openOrderConfirm(PurchasableResultRO resultRO) {
        // Packs the stored card into an order object under KEY_ORDER_INFO and routes to the order
        // confirmation page by its path.
        Bundle bundle = new Bundle();
        bundle.putParcelable("KEY_ORDER_INFO", OrderBuilder.newBuilder().setMealCard(mealCard).build());
        ArouterUtils.startActivity("/order/ORDER_CONFIRM_ACTIVITY", bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_meal_card_detail;
    }
}
