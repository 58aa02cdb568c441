/*
 * Shows one meal card the user already owns. init takes the card id from the intent, sets up the
 * product list adapter, and asks the presenter to load the card. showMealCard stores the card and
 * fills the list, the status label, the expiry date, the store scope and the bound plate number.
 * It also decides whether the refund action is visible. Taps on the refund and store views open a
 * web refund page or the store list for the card, and do nothing until the card has loaded.
 */
package com.galnovex.tmyc.mealcard.view.activity;

import com.galnovex.tmyc.R;
import text.StringUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.LogUtils;
import com.galnovex.tmyc.main.bean.mealcard.DetailRO;
import com.galnovex.tmyc.main.bean.mealcard.SetMealCardRO;
import com.galnovex.tmyc.mealcard.presenter.MyMealCardDetailPresenter;
import com.evlerel.common.data.bean.store.RequestApplyListRO;
import com.evlerel.common.data.bean.store.StoreHelper;
import com.evlerel.common.data.bean.store.StoreJumpData;
import com.evlerel.common.manager.ConfigManager;
import com.evlerel.common.mvp.BaseMvpActivity;
import com.evlerel.common.mvp.CreatePresenter;
import com.evlerel.common.mvp.PresenterVariable;
import com.evlerel.common.utils.ArouterUtils;
import com.evlerel.common.utils.adapter.SimpleRecyclerAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import contract.MyMealCardDetailContract;

import mealcard2.MyMealCardDetailAdapter;

@CreatePresenter(presenter = MyMealCardDetailPresenter.class)
@Route(path = "/mealcard/my_mealcard_detail_activity")
public class MyMealCardDetailActivity extends BaseMvpActivity implements MyMealCardDetailContract.MyMealCardDetailView {

    @BindView(R.id.tv_card_name_045a)
    public TextView tvCardName;

    @BindView(R.id.tv_action)
    public TextView tvAction;

    @BindView(R.id.tv_deadline)
    public TextView tvDeadline;

    @BindView(R.id.rv_product_list)
    public RecyclerView rvProductList;

    @BindView(R.id.tv_store_info)
    public TextView tvStoreInfo;

    @BindView(R.id.tv_car_no_info)
    public TextView tvCarNoInfo;

    @BindView(R.id.car_no_text)
    public TextView tvCarNo;

    @BindView(R.id.tv_return_goods)
    public TextView tvReturnGoods;

    @BindView(R.id.tv_card_price)
    public TextView tvCardPrice;

    @PresenterVariable
    public MyMealCardDetailPresenter presenter;

    public SimpleRecyclerAdapter<DetailRO> detailAdapter;

    public String mealCardId;

    public SetMealCardRO mealCard;

    @Override
    public int getLayoutId(){
        return R.layout.activity_my_meal_card_detail;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setTransparentStatusBar(true);
        setTitle("套餐卡详情");

        // The id is a plain string extra under jump_data_key, while the purchase detail screen
        // reads a serializable request under the same key.
        mealCardId = getIntent().getStringExtra("jump_data_key");
        LogUtils.iTag("LOG_TAG", "套餐卡详情的id：" + mealCardId);
        // When StringUtils.isEmpty reports the id empty, the screen closes before any view setup
        // or request.
        if(StringUtils.isEmpty((CharSequence) mealCardId)) {
            goBack();
            return;
        }

        // The adapter starts with null data; showMealCard supplies the card's details later.
        detailAdapter = new MyMealCardDetailAdapter(this, context, R.layout.item_my_meal_card_detail, null);
        rvProductList.setLayoutManager(new LinearLayoutManager(context));
        rvProductList.setAdapter(detailAdapter);

        presenter.loadMealCardDetail(mealCardId);
    }

    @OnClick({R.id.tv_return_goods, R.id.tv_store_info})
    @SensorsDataInstrumented
    public void onClick(View v){
        Bundle bundle = new Bundle();

        switch (v.getId()){
            case R.id.tv_return_goods:
                // Both branches need the loaded card, so taps before showMealCard only reach the
                // analytics call.
                if (mealCard == null) break;
                bundle.putString("KEY_TITLE_NAME", "申请退款");

                // The page URL is the configured H5 host, then refund/apply/, then the card's
                // order number; it opens in the shared web activity with a refund title.
                bundle.putString("KEY_URL", ConfigManager.getInstance().getH5Host() + "refund/apply/" + mealCard.getAddiction().getOrderNo());

                ArouterUtils.startActivity("/main/WebActivity", bundle);
                break;
                
            case R.id.tv_store_info:
                if (mealCard == null) break;
                StoreJumpData storeJumpData=new StoreJumpData();
                RequestApplyListRO requestApplyListRO = new RequestApplyListRO();
                // The store list request carries the card's template id as the package card id.
                requestApplyListRO.setPackageCardId(mealCard.getSketch().getTemplateId());
                storeJumpData.setRequestApplyListRO(requestApplyListRO);
                StoreHelper.jumpStoreList(5, storeJumpData);
                break;
        }
        // Runs for every tap, whether or not the card has loaded.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void showMealCard(SetMealCardRO mealCard) {
        this.mealCard = mealCard;

        // Fills the list adapter created in init with the card's details.
        detailAdapter.setData(mealCard.getDetails());
       
        tvCardName.setText(mealCard.getSketch().getName());

        int status = mealCard.getSketch().getStatus();
        switch (status){
            case 1:
                tvAction.setText("未激活");
                // Status 1 hides the expiry line. Statuses 2 and 3 leave its visibility as it is,
                // and any other value clears the label.
                tvDeadline.setVisibility(View.GONE);
                break;
                
            case 2:
                tvAction.setText("已激活");
                break;

            case 3:
                tvAction.setText("已失效");
                break;
            
            default:
                tvAction.setText("");
        }
        
        // The expiry text is set for every status, including status 1, where the view is hidden.
        tvDeadline.setText("有效期至: " + mealCard.getAddiction().getExpireAt());
        
        tvStoreInfo.setText(mealCard.getSketch().getStoresScope());

        // With no bound plate number, both the plate label and its value are hidden; otherwise the
        // number is filled in and visibility stays as laid out.
        if(StringUtils.isEmpty((CharSequence) mealCard.getAddiction().getBoundPlateNumber())){
            tvCarNo.setVisibility(View.GONE);
            tvCarNoInfo.setVisibility(View.GONE);
        } else {
            tvCarNo.setText(mealCard.getAddiction().getBoundPlateNumber());
        }

        // Refund is offered only for an unused card whose status is not 3. For example, status 2
        // with isUsed false shows it, and status 3 hides it even when the card is unused.
        if(mealCard.getAddiction().isUsed() || status == 3) {
            tvReturnGoods.setVisibility(View.GONE);
        } else {
            tvReturnGoods.setVisibility(View.VISIBLE);
        }
    }
}
