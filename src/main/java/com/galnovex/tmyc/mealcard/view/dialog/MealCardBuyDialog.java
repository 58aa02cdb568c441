/*
 * Shows a confirmation dialog for buying a meal card. initView fills in the price, name, image,
 * store and quantity limit from the SetMealCardRO. The buy button opens order confirmation, but
 * only once a car is set. The car arrives through a bus event, which the dialog receives between
 * the register call in onStart and the unregister call in onDestroy. Tapping the car row starts
 * the car-binding activity.
 */
package com.galnovex.tmyc.mealcard.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.galnovex.tmyc.R;
import com.galnovex.tmyc.item.holder.ItemStoreHolder;
import com.galnovex.tmyc.main.bean.mealcard.SetMealCardRO;
import com.galnovex.tmyc.store.data.bean.StoreRO;
import com.evlerel.common.data.UserProdCarBean;
import com.evlerel.common.mvp.BaseSimpleDialog;
import com.evlerel.common.utils.ArouterUtils;
import com.evlerel.common.utils.MoneyUtil;
import com.evlerel.common.utils.image.ImageLoadEngine;
import com.evlerel.common.widget.NumberEditTextView;
import com.evlerel.common.widget.dialog.IDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import dalvalin.BuyNumChangeListener;

import order2.OrderBuilder;

/**
 * 套餐卡购买 -> 确认套餐卡信息
 */
public class MealCardBuyDialog extends BaseSimpleDialog<SetMealCardRO> implements View.OnClickListener {

    public SetMealCardRO mealCard;
    public StoreRO store;


    /**
     * The car starts as null and is set only by onChangeCar. Buying is blocked until it is
     * non-null.
     */
    public ItemStoreHolder storeHolder; //门店
    public UserProdCarBean car; //车辆信息
    public TextView carNoText;
    public TextView buyButton;
    public TextView nameView;

    public MealCardBuyDialog(Context context, SetMealCardRO mealCard) {
        super(context, mealCard);
        this.mealCard = mealCard;
    }

    public boolean submitEnabled = true;


    @BusUtils.Bus(tag = "tag_singlecar_bindvip_successed")
    public void onChangeCar(UserProdCarBean car) {
        this.car = car;
        carNoText.setText(car.getCarNo());
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_meal_card_buy;
    }

    @Override
    public void initView(IDialog dialog, View view, SetMealCardRO data) {
        view.findViewById(R.id.tv_save_car).setOnClickListener(this);
        view.findViewById(R.id.view_032a).setOnClickListener(this);
        view.findViewById(R.id.view_01cb).setOnClickListener(v -> {
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        TextView storeNameView = view.findViewById(R.id.store_name_view);
        carNoText = view.findViewById(R.id.car_no_text);
        buyButton = view.findViewById(R.id.tv_save_car);
        TextView priceView = view.findViewById(R.id.tv_price);
        TextView goodsNameView = view.findViewById(R.id.goods_name_view);
        NumberEditTextView buyNumView = view.findViewById(R.id.buy_num_view);
        ImageView goodsImageView = view.findViewById(R.id.goods_image_view);


        // The current price is stored in cents and converted to yuan here. The 28sp font size
        // applies to the amount span only, not to the yuan sign.
        SpanUtils.with(priceView)
                .append("¥")
                .append("" + MoneyUtil.convertCentToYuan(data.getSketch().getCurrentPrice().intValue()))
                .setFontSize(28, true)
                .create();

        goodsNameView.setText(data.getSketch().getName());

        // The maximum quantity uses the per-user limit first, then the remaining stock, and falls
        // back to 99. For example, with no user limit and 5 remaining, the maximum is 5.
        if (data.getAddiction().getUserLimitQuantity() != null) {
            buyNumView.setMaxNumBer(data.getAddiction().getUserLimitQuantity().intValue());
        } else if (data.getAddiction().getRemainQuantity() != null) {
            buyNumView.setMaxNumBer(data.getAddiction().getRemainQuantity().intValue());
        } else {
            buyNumView.setMaxNumBer(99.0);
        }


        buyNumView.setOnchangeListener(new BuyNumChangeListener(this));
        // The quantity starts at 1.
        buyNumView.setData("1");

        ImageLoadEngine.load(reference.get(), data.getAddiction().getMainImage(), goodsImageView);
        storeNameView.setText(data.getAddiction().getCurrentStore().getStoreName());


        //选车
        if (car != null) {
            carNoText.setText(car.getCarNo());
        }


    }

    @Override
    public void onStart() {
        BusUtils.register(this);
    }

    @Override
    public void onDestroy() {
        BusUtils.unregister(this);
    }

    @Override
    public void onDismiss(IDialog dialog) {
        super.onDismiss(dialog);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.view_032a) {//选择车辆
            ArouterUtils.startActivity("/mycar/single_car_bind_vip_activity");
        } else if (id == R.id.tv_save_car) {//立即购买
            // Without a car, the user sees a toast and no order is started. The click is tracked
            // here because the early return skips the tracking call at the end.
            if (car == null) {
                ToastUtils.showShort("请选择车牌");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            } else {
                // The order parcel is built from the meal card and passed under KEY_ORDER_INFO to
                // the order-confirm route. The dialog is then dismissed.
                OrderBuilder.Builder builder = OrderBuilder.newBuilder()
                        .setMealCard(mealCard);
                Bundle bundle = new Bundle();
                bundle.putParcelable("KEY_ORDER_INFO", builder.build());

                ArouterUtils.startActivity("/order/ORDER_CONFIRM_ACTIVITY", bundle);
                mSimpleDialog.dismiss();
            }
        }
        // Tracks the clicks that reach this point: the car row, the buy button with a car set, and
        // any other id.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
