/*
 * Binds the home-page car card in one of three states taken from UserManager. A user with a car
 * sees the default car's picture, brand, plate, mileage and road date, plus optional live-service,
 * upkeep-reminder and expiring-coupon sections. A logged-in user without a car gets an add-car
 * prompt, and anyone else gets a login prompt; both no-car states share the owner-count line. A
 * picked road date is posted on the event bus, and the bound mileage field stays available to
 * getMileage.
 */
package app.home.adapter;

import text.StringUtils;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.galnovex.tmyc.R;
import com.galnovex.tmyc.home.data.model.CarInfoModel;
import com.galnovex.tmyc.main.bean.video.LiveBroadCastRO;
import com.galnovex.tmyc.mycar.data.option.EditMyCarOption;
import com.galnovex.tmyc.player.view.activity.PlayerActivity;
import com.evlerel.common.data.UserProdCarBean;
import com.evlerel.common.manager.UserManager;
import com.evlerel.common.utils.ArouterUtils;
import com.evlerel.common.utils.BaseConvert;
import com.evlerel.common.utils.DateUtil;
import com.evlerel.common.utils.SensorsUtils;
import com.evlerel.common.utils.adapter.InnerViewHolder;
import com.evlerel.common.utils.image.ImageLoadEngine;
import com.evlerel.common.utils.liquid.adapter.ItemOnClickListener;
import com.evlerel.common.utils.liquid.adapter.ModelBaseAdapter;
import com.evlerel.common.widget.CarNumberView;
import com.evlerel.common.widget.SuffixEditText;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Calendar;
import java.util.Date;

import com.blankj.utilcode.util.CollectionUtils;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import com.bigkoo.pickerview.view.TimePickerView;

public class CarInfoAdapter extends ModelBaseAdapter<CarInfoModel> {

    public TimePickerView timePicker;
    /**
     * Reset to the current moment on each car-state bind and used as the picker's latest
     * selectable date, so dates after the bind time cannot be picked.
     */
    public Calendar calendar = Calendar.getInstance();
    /**
     * Holds the mileage field from the most recent car-state bind and stays null until that state
     * has been bound, which getMileage checks.
     */
    public SuffixEditText mileageEdit;

    public CarInfoAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBind(@NonNull InnerViewHolder holder, CarInfoModel model, Context context, @Nullable ItemOnClickListener itemOnClickListener) {
        // Car ownership is checked before login, so the full card appears whenever UserManager
        // reports a car; the edit button below still checks login on its own.
        if (UserManager.getInstance().hasCar()){//有车状态
            // A null model skips the whole car-state bind and leaves the views as they were.
            if (null ==model){
                return;
            }
            //选择车辆信息
            holder.setVisibility(R.id.layout_has_car_state,View.VISIBLE);
            holder.setVisibility(R.id.layout_not_login_state,View.GONE);
            //时间范围
            calendar.setTime(new Date());
            // On selection the default car is converted to an EditMyCarOption, its road time is
            // replaced with the picked date, and the option is posted under BUS_TAG_EDIT_ROAD_TIME
            // for whatever subscribes to that tag; the picker shows only year, month and day
            // columns.
            timePicker = new TimePickerBuilder(mContext, (date, v) -> { //选中事件回调
                EditMyCarOption beanConvert = BaseConvert.beanConvert(UserManager.getInstance().getDefaultCar(), EditMyCarOption.class);
                // If the default car cannot be converted, the selection is dropped and nothing is
                // posted.
                if (beanConvert==null){
                    return;
                }
                // The posted value uses the full yyyy-MM-dd HH:mm:ss pattern, while the card text
                // below shows only yyyy-MM-dd.
                beanConvert.setRoadTime(TimeUtils.date2String(date, "yyyy-MM-dd HH:mm:ss"));
                BusUtils.post("BUS_TAG_EDIT_ROAD_TIME",beanConvert);
            })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setRangDate(null, calendar)
                    .build();
            //车辆信息bean
            UserProdCarBean carBean = UserManager.getInstance().getDefaultCar();
            //车辆图片
            ImageLoadEngine.load(context, carBean.getCarPic(), holder.getViewById(R.id.iv_car_logo));
            //车辆品牌
            holder.setText(R.id.tv_car_brand,carBean.getCarCategoryName());
            //车牌
            CarNumberView cnv_car_number = holder.getViewById(R.id.cnv_car_number);
            cnv_car_number.setVisibility(View.VISIBLE);
            cnv_car_number.setCarNumber(carBean.getPlateNumber());
            //里程
            mileageEdit = holder.getViewById(R.id.et_mileage);
            // A mileage of 12000 shows as 12000km, and a null mileage clears the field instead of
            // showing "nullkm"; getMileage strips the same suffix back off.
            mileageEdit.setText(carBean.getMileage() != null ? carBean.getMileage() + "km" : null);
            //上路时间
            holder.setText(R.id.tv_roadTime,DateUtil.date2Str(carBean.getRoadTime(),"yyyy-MM-dd"));
            holder.setOnClickListener(R.id.tv_roadTime,v -> {
                // The soft keyboard is hidden first so it does not stay open over the picker, for
                // example while the mileage field has focus.
                KeyboardUtils.hideSoftInput(holder.getViewById(R.id.tv_roadTime));
                timePicker.show();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            //编辑按钮
            holder.setOnClickListener(R.id.btn_add_car, v -> {
                SensorsUtils.track("btn_main_editcar");
                // Logged-in users go to the car management screen, and all others are sent to
                // login first.
                if (UserManager.getInstance().isLogin()) {
                    ArouterUtils.startActivity("/mycar/mycar_home_activity");
                } else {
                    ArouterUtils.startActivity("/login/login_activity");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            RelativeLayout layoutLiveState = holder.getViewById(R.id.layout_live_state);

            LiveBroadCastRO liveBroadCastRO = model.getLiveBroadCastRO();

            // Without live data the section is hidden. Otherwise the whole card opens the player
            // for this broadcast, and the section shows its status and its work items joined by
            // "、".
            if (liveBroadCastRO==null){
                layoutLiveState.setVisibility(View.GONE);
            }else {
                holder.setOnSingleClickListener(R.id.layout,v -> {
                    PlayerActivity.launch(liveBroadCastRO);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                holder.setText(R.id.tv_live_state,liveBroadCastRO.getStatusDesc());
                //施工内容
                holder.setText(R.id.tv_live_content,StringUtils.join(liveBroadCastRO.getConstructionList(),"、"));
                holder.setOnSingleClickListener(R.id.tv_live_go_detail,v -> {
                    // Order detail opens only when the broadcast has an order number, but the
                    // click is tracked either way.
                    if (StringUtils.isNotEmpty(liveBroadCastRO.getOrderNo())){
                        Bundle bundle = new Bundle();
                        bundle.putString("KEY_ORDER_NO",liveBroadCastRO.getOrderNo());
                        ArouterUtils.startActivity("/order/ORDER_DETAIL_ACTIVITY",bundle);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                layoutLiveState.setVisibility(View.VISIBLE);
            }

            LinearLayout layoutReminder = holder.getViewById(R.id.layout_reminder);
            // The reminder is hidden only when both the title and the item text are empty; if
            // either has content, both texts are set and the go-upkeep button is wired.
            if (!StringUtils.isNotEmpty(model.getRecommendUpkeepTitle()) &&
             !StringUtils.isNotEmpty(model.getRecommendUpkeepList())){
                layoutReminder.setVisibility(View.GONE);
            }else {
                layoutReminder.setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_reminder_content,model.getRecommendUpkeepTitle());
                holder.setText(R.id.tv_reminder_item,model.getRecommendUpkeepList());
                holder.setOnClickListener(R.id.btn_go_upkeep,v -> {
                    SensorsUtils.track("btn_main_service_look");
                    ArouterUtils.startActivity("/upkeep/upkeep_activity");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
            RelativeLayout layoutCouponState = holder.getViewById(R.id.layout_coupon_state);

            // Expiring coupons get a vertical list whose adapter receives this adapter as its
            // parent, and an empty or missing list hides the section.
            if (CollectionUtils.isNotEmpty(model.getCouponWillExpireList())){
                layoutCouponState.setVisibility(View.VISIBLE);
                holder.setRecyclerAdapter(R.id.rv_coupon, new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false),
                        new CouponExpireAdapter(this,context,R.layout.item_coupon_expire,model.getCouponWillExpireList()));
            }else {
                layoutCouponState.setVisibility(View.GONE);
            }
        }else { //无车状态
            // Without a car, login state picks the prompt, and the return stops the logged-out
            // bind from overwriting the add-car one.
            if (UserManager.getInstance().isLogin()){ //登录无车状态
                bindLoggedInNoCar(holder,model);
                return;
            }
            bindLoggedOutState(holder,model);
        }
    }



    /**
     * 以登陆 无车状态
     */
    private void bindLoggedInNoCar(@NonNull InnerViewHolder holder, CarInfoModel model) {
        //选择车辆信息
        holder.setVisibility(R.id.layout_has_car_state,View.GONE);
        holder.setVisibility(R.id.layout_not_login_state,View.VISIBLE);
        //已有xxx人... view
        bindOwnerCount(holder,model);
        // This uses the same layout as the logged-out state; only the tip text, the tracking event
        // and the destination differ, and here the destination is vehicle type selection.
        holder.setText(R.id.tv_user_tip,"添加爱车 >").setOnClickListener(R.id.tv_user_tip,v -> {
            SensorsUtils.track("btn_main_addcar");
            Bundle bundle = new Bundle();
            bundle.putInt("KEY_SELECT_VEHICLE_TYPE",0);
            ArouterUtils.startActivity("/car//selelct_vehicle_type_activity",bundle);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * 已有xxx人... view
     */
    private void bindOwnerCount(@NonNull InnerViewHolder holder, CarInfoModel model) {
        TextView tvOwnerCount = holder.getViewById(R.id.tv_owner_count);
        // An empty count string hides the line instead of showing a sentence with no number.
        if (StringUtils.isEmpty(model.getCarOwnerCountStr())){
            tvOwnerCount.setVisibility(View.GONE);
        }else {
            tvOwnerCount.setVisibility(View.VISIBLE);
            // With a count of 1200 the text reads "已有 1200 车主添加车辆信息", with only the number in
            // bold.
            SpanUtils.with(tvOwnerCount).append("已有 "
            ).append(model.getCarOwnerCountStr()).setBold().append(" 车主添加车辆信息").create();
        }
    }

    /**
     * 未登陆状态
     */
    private void bindLoggedOutState(@NonNull InnerViewHolder holder, CarInfoModel model) {
        //选择车辆信息
        holder.setVisibility(R.id.layout_has_car_state,View.GONE);
        holder.setVisibility(R.id.layout_not_login_state,View.VISIBLE);
        //已有xxx人... view
        bindOwnerCount(holder,model);
        holder.setText(R.id.tv_user_tip,"登录并添加 >").setOnClickListener(R.id.tv_user_tip,v -> {
            SensorsUtils.track("btn_main_login_and_addcar");
            ArouterUtils.startActivity("/login/login_activity");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public String getMileage() {
        // The field is null until a car-state bind has stored it.
        if (mileageEdit == null) return null;
        // Only the "km" suffix added during binding is removed, so "12000km" gives "12000"; any
        // other text the user typed comes back unchanged.
        return mileageEdit.getText().toString().replace("km", "");
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_car_info;
    }
}
