/*
 * Builds and refreshes the user's "my info" tab: profile header, default car, member card,
 * coupons, meal card, reservation prompt and live service area. initViews creates three Retrofit
 * services. Each time the fragment becomes visible, loadAllData sends several requests, and each
 * result goes to a listener object that is handed this fragment and writes back through its public
 * fields and the static accessors near the end. When nobody is logged in, the login screen is
 * opened instead; a result of 0 for request 255 switches the main activity to tab 0. BusUtils
 * events, registered in onStart and unregistered in onDestroyView, trigger partial refreshes, and
 * clicks are routed by view id.
 */
package com.galnovex.tmyc.home.view.fragment;

import listeners.MyInfoStickyHeaderRunnable;
import listeners.CouponExpireSubscriber;
import listeners.CouponMergeFunction;
import listeners.MyInfoCouponSubscriber;
import listeners.SetMealCardSubscriber;
import listeners.OrderReservationSubscriber;
import listeners.MemberCardTxtSubscriber;
import listeners.AppMemberCardSubscriber;
import listeners.LiveBroadCastSubscriber;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.galnovex.tmyc.R;
import com.galnovex.tmyc.R2;
import com.galnovex.tmyc.coupon.data.bean.CouponRO;
import com.galnovex.tmyc.main.bean.mealcard.SetMealCardRO;
import com.galnovex.tmyc.main.bean.video.LiveBroadCastRO;
import com.galnovex.tmyc.main.view.MainActivity;
import com.galnovex.tmyc.order.view.OrderDetailActivity;
import com.galnovex.tmyc.player.view.activity.PlayerActivity;
import com.galnovex.tmyc.user.view.LoginActivity;
import com.evlerel.common.data.UserInfoBean;
import com.evlerel.common.data.UserProdCarBean;
import com.evlerel.common.data.bean.store.RequestApplyListRO;
import com.evlerel.common.data.bean.store.StoreHelper;
import com.evlerel.common.data.bean.store.StoreJumpData;
import com.evlerel.common.http.RetrofitHelper;
import com.evlerel.common.manager.ConfigManager;
import com.evlerel.common.manager.UserManager;
import com.evlerel.common.mvp.BaseMvpFragment;
import com.evlerel.common.utils.ArouterUtils;
import com.evlerel.common.utils.MoneyUtil;
import com.evlerel.common.utils.SensorsUtils;
import com.evlerel.common.utils.UIUtils;
import com.evlerel.common.utils.image.ImageLoadEngine;
import com.evlerel.common.widget.CustomScrollView;
import com.evlerel.common.widget.EmptyToNullTextView;
import com.evlerel.common.widget.dialog.ScreenUtil;

import api.MemberCardApi;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import io.reactivex.Observable;
import app.constants.HomeApi;
import api.CouponApi;

public class MyInfoFragment extends BaseMvpFragment {

    @BindView(R2.id.cl_check)
    public ConstraintLayout clCheck;
    @BindView(R2.id.cl_coupon_first)
    public ConstraintLayout clCouponFirst;
    @BindView(R2.id.cl_coupon_second)
    public ConstraintLayout clCouponSecond;
    @BindView(R2.id.cl_head)
    public ConstraintLayout clHead;
    @BindView(R2.id.cl_head_stick)
    public ConstraintLayout clHeadStick;
    @BindView(R2.id.cl_head_stick_lay)
    public RelativeLayout clHeadStickLay;
    @BindView(R2.id.cl_upkeep)
    public ConstraintLayout clUpkeep;
    @BindView(R2.id.cl_vip_bg)
    public ConstraintLayout clVipBg;


    @BindView(R2.id.iv_header_icon)
    public ImageView ivHeaderIcon;
    @BindView(R2.id.iv_store_icon)
    public ImageView ivStoreIcon;
    @BindView(R2.id.ll_brand)
    public LinearLayout llBrand;
    @BindView(R2.id.ll_car_plate)
    public LinearLayout llCarPlate;
    @BindView(R2.id.ll_car_video)
    public LinearLayout llCarVideo;
    @BindView(R2.id.ll_car_xiangguan)
    public LinearLayout llCarXiangguan;
    @BindView(R2.id.ll_card_info)
    public LinearLayout llCardInfo;
    @BindView(R2.id.ll_coupon_empty)
    public LinearLayout llCouponEmpty;
    @BindView(R2.id.ll_like)
    public LinearLayout llLike;
    @BindView(R2.id.ll_like_stick)
    public LinearLayout llLikeStick;
    @BindView(R2.id.ll_sererContent)
    public LinearLayout llSererContent;
    @BindView(R2.id.ll_setting)
    public LinearLayout llSetting;
    @BindView(R2.id.ll_settingstick)
    public LinearLayout llSettingStick;
    @BindView(R2.id.ll_tck)
    public LinearLayout llTck;
    @BindView(R2.id.ll_tck_empty)
    public LinearLayout llTckEmpty;
    @BindView(R2.id.ll_tck_list)
    public LinearLayout llTckList;
    @BindView(R2.id.ll_wair_remark)
    public LinearLayout llWairRemark;
    @BindView(R2.id.ll_wait_pay)
    public LinearLayout llWaitPay;
    @BindView(R2.id.ll_wait_receive)
    public LinearLayout llWaitReceive;
    @BindView(R2.id.ll_wait_send)
    public LinearLayout llWaitSend;
    @BindView(R2.id.ll_wait_server)
    public LinearLayout llWaitServer;
    @BindView(R2.id.rl_noLoginView)
    public RelativeLayout rlNoLoginView;
    @BindView(R2.id.rl_vip_info)
    public RelativeLayout rlVipInfo;
    @BindView(R2.id.rl_vip_label)
    public RelativeLayout rlVipLabel;
    @BindView(R2.id.slv)
    public CustomScrollView slv;

    @BindView(R2.id.tv_coupon_all)
    public TextView tvCouponAll;
    @BindView(R2.id.tv_coupon_deadLine_first)
    public TextView tvCouponDeadLineFirst;
    @BindView(R2.id.tv_coupon_deadLine_second)
    public TextView tvCouponDeadLineSecond;
    @BindView(R2.id.tv_coupon_expire)
    public TextView tvCouponExpire;
    @BindView(R2.id.tv_coupon_limit_first)
    public TextView tvCouponLimitFirst;
    @BindView(R2.id.tv_coupon_limit_second)
    public TextView tvCouponLimitSecond;
    @BindView(R2.id.tv_coupon_money_first)
    public TextView tvCouponMoneyFirst;
    @BindView(R2.id.tv_coupon_money_second)
    public TextView tvCouponMoneySecond;
    @BindView(R2.id.tv_coupon_type_first)
    public TextView tvCouponTypeFirst;
    @BindView(R2.id.tv_coupon_type_second)
    public TextView tvCouponTypeSecond;
    @BindView(R2.id.tv_province)
    public TextView tvProvince;
    @BindView(R2.id.tv_sale)
    public TextView tvSale;
    @BindView(R2.id.tv_series)
    public TextView tvSeries;
    @BindView(R2.id.tv_setting)
    public TextView tvSetting;
    @BindView(R2.id.tv_setting_stick)
    public TextView tvSettingStick;
    @BindView(R2.id.tv_status)
    public TextView tvStatus;
    @BindView(R2.id.tv_tck_store_name)
    public TextView tvTckStoreName;
    @BindView(R2.id.tv_times)
    public TextView tvTimes;
    @BindView(R2.id.tv_title)
    public TextView tvTitle;
    @BindView(R2.id.tv_upkeep_handbook)
    public TextView tvUpkeepHandbook;
    @BindView(R2.id.tv_favorite)
    public TextView tvFavorite;
    @BindView(R2.id.tv_favorite_stick)
    public TextView tvFavoriteStick;
    @BindView(R2.id.tv_all_orders)
    public TextView tvAllOrders;

    @BindView(R2.id.view_fill_status_bar)
    public View viewFillStatusBar;
    @BindView(R2.id.tv_order_reverse_tip)
    public TextView tvOrderReverseTip;
    @BindView(R2.id.cl_gotoReverse)
    public ConstraintLayout clGotoReverse;
    @BindView(R2.id.btn_buy)
    public TextView btnBuy;
    @BindView(R2.id.cl_carInfo)
    public ConstraintLayout clCarInfo;
    @BindView(R2.id.iv_car_img)
    public ImageView ivCarImg;
    @BindView(R2.id.tv_car_brand)
    public TextView tvCarBrand;
    @BindView(R2.id.tv_plate_num)
    public TextView tvPlateNum;
    @BindView(R2.id.tv_name)
    public TextView tvName;
    @BindView(R2.id.tv_my)
    public TextView tvMy;
    /**
     * Set only in onAttach, and only when the host is a MainActivity; otherwise it stays null,
     * which is why every use checks it first.
     */
    public MainActivity mainActivity;
    @BindView(R2.id.content_lay)
    public LinearLayout contentLay;
    @BindView(R2.id.tv_card_label)
    public EmptyToNullTextView tvCardLabel;
    @BindView(R2.id.tv_vip_type)
    public EmptyToNullTextView tvVipType;
    @BindView(R2.id.tv_valid_time)
    public EmptyToNullTextView tvValidTime;
    @BindView(R2.id.tv_car_video_line1)
    public View tvCarVideoLine1;
    @BindView(R2.id.tv_car_video_line2)
    public View tvCarVideoLine2;
    @BindView(R2.id.tv_car_video_server1)
    public EmptyToNullTextView tvCarVideoServer1;
    @BindView(R2.id.tv_car_video_server2)
    public EmptyToNullTextView tvCarVideoServer2;
    @BindView(R2.id.tv_video_store_name)
    public TextView tvVideoStoreName;
    @BindView(R2.id.tv_server_status)
    public TextView tvServerStatus;
    @BindView(R2.id.iv_video_click)
    public ImageView ivVideoClick;

    /**
     * Replaced through updateLiveBroadCast; read through getLiveBroadCast, which never returns
     * null.
     */
    public LiveBroadCastRO liveBroadCast;

    /**
     * Null until setMealCard stores a value; while null, tapping the meal card list does nothing.
     */
    public SetMealCardRO mealCard;
    @BindView(R2.id.tv_tck_name)
    public TextView tvTckName;
    @BindView(R2.id.tv_tck_validtime)
    public TextView tvTckValidTime;
    @BindView(R2.id.tv_tck_all)
    public TextView tvTckAll;
    @BindView(R2.id.tv_support_storeCounnt)
    public TextView tvSupportStoreCounnt;
    @BindView(R2.id.tv_tck_leftTimes)
    public TextView tvTckLeftTimes;
    @BindView(R2.id.tv_goto_user_2)
    public TextView tvGoToUser2;
    @BindView(R2.id.tv_goto_user_1)
    public TextView tvGoToUser1;
    @BindView(R2.id.tv_check_report)
    public TextView tvCheckReport;

    @BindView(R2.id.tv_make_appoint)
    public TextView tvMakeAppoint;

    /**
     * The three services are created in initViews, so loadAllData and the other loaders depend on
     * initViews having run first.
     */
    public HomeApi homeService;

    public CouponApi couponService;

    public MemberCardApi memberService;

    /**
     * Read by the first and second coupon slot clicks; a null slot makes handleCouponClick return
     * without doing anything.
     */
    public CouponRO firstCoupon = null;

    public CouponRO secondCoupon = null;
    /**
     * Divisor for the sticky header's alpha. It is volatile and can be replaced through
     * setScrollThreshold.
     */
    public volatile float scrollThreshold = 158.0F;

    /**
     * Concatenated into a string extra when the reservation page is opened.
     */
    public Long orderId;

    @Override
    public void showProgressUI(boolean show, String msg) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_info;
    }

    @Override
    public void initViews(View rootView, Bundle savedInstanceState) {
        // Runs first because it reads and edits the layout params of views that are already bound,
        // sizing the status bar filler and offsetting the content and sticky header below it.
        adjustStatusBarPadding();
        homeService = RetrofitHelper.getInstance().getServer(HomeApi.class);
        memberService = RetrofitHelper.getInstance().getServer(MemberCardApi.class);
        couponService = RetrofitHelper.getInstance().getServer(CouponApi.class);
        // Posting defers the sticky header runnable to a later turn of the current thread's
        // message loop rather than running it inside initViews.
        new Handler().post(new MyInfoStickyHeaderRunnable(this));
        slv.setOnScrollChanged((x, y, oldx, oldy) -> {
            // Alpha grows linearly with the scroll offset. With the default threshold of 158, y =
            // 79 gives 0.5 and y = 158 gives 1.0; y = 0 hides the sticky header.
            clHeadStickLay.setAlpha(y / scrollThreshold);
        });
    }

    /**
     * Re-renders only the header and car area. The live status request inside refreshCarInfo is
     * skipped once the user is logged out.
     */
    @BusUtils.Bus(tag = "CONSTANT_TAG_LOGOUT")
    public void logout() {
        showUserInfo();
        refreshCarInfo();
    }

    /**
     * After a membership change, the header, the member card text template and the statistics are
     * reloaded; coupons and the meal card are left as they are.
     */
    @BusUtils.Bus(tag = "TAG_MEMBER_INFO_CHANGE")
    public void makeVip() {
        showUserInfo();
        loadMemberInfo();
        loadStatistics();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 255 is the request code loadAllData uses for the login screen, and 0 is RESULT_CANCELED.
        // Backing out of login therefore moves the main activity to its first tab, provided the
        // host is a MainActivity.
        if (requestCode == 255 && resultCode == 0) {
            if (mainActivity != null) {
                mainActivity.selectTab(0);
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof MainActivity) {
            mainActivity = (MainActivity) context;
        }
    }

    @Override
    public void onDestroyView() {
        // Pairs with the register call in onStart, so bus events stop reaching this fragment once
        // its views are gone.
        BusUtils.unregister(this);
        super.onDestroyView();
    }

    @BusUtils.Bus(tag = "tag_mylove_car_val_change")
    public void onMyLoveCarChange() {
        LogUtils.e("我的收到刷新通知----默认爱车数据变动");
        refreshCarInfo();
    }

    @Override
    public void onStart() {
        super.onStart();
        BusUtils.register(this);
    }

    @OnClick({R2.id.tv_check_report, R2.id.tv_upkeep_handbook, R2.id.tv_all_orders, R2.id.ll_wait_pay, R2.id.ll_wait_send, R2.id.ll_wait_receive, R2.id.ll_wait_server, R2.id.ll_wair_remark, R2.id.tv_make_appoint, R2.id.tv_times, R2.id.ll_like_stick, R2.id.ll_like, R2.id.ll_settingstick, R2.id.ll_setting, R2.id.tv_name, R2.id.iv_header_icon, R2.id.iv_video_click, R2.id.cl_carInfo, R2.id.tv_tck_all, R2.id.cl_vip_bg, R2.id.rl_vip_info, R2.id.tv_coupon_all, R2.id.cl_coupon_first, R2.id.cl_coupon_second, R2.id.ll_tck_list, R2.id.ll_car_video, R2.id.tv_coupon_expire, R2.id.ll_video_server, R2.id.rl_noLoginView})
    public void onViewClicked(View view) {
        // One bundle is shared by every branch. Each branch returns, so the first id that matches
        // decides the action.
        Bundle bundle = new Bundle();
        if (view.getId() == R.id.cl_carInfo || view.getId() == R.id.rl_noLoginView) {
            //添加爱车
            ArouterUtils.startActivity("/mycar/mycar_home_activity");
            return;
        }
        if (view.getId() == R.id.cl_vip_bg) {
            // When the card info block is visible, the membership card web page opens; otherwise
            // the same tap leads to the car home screen.
            if (llCardInfo.getVisibility()==View.VISIBLE){
                bundle.putString("KEY_URL", ConfigManager.getInstance().getH5Host() + "membershipCard/membershipCard");
                ArouterUtils.startActivity("/main/WebActivity", bundle);
                return;
            }
            ArouterUtils.startActivity("/mycar/mycar_home_activity");
            return;
        }
        if (view.getId() == R.id.rl_vip_info) {
            //会员卡
            bundle.putString("KEY_URL", ConfigManager.getInstance().getH5Host() + "membershipCard/membershipCard");
            ArouterUtils.startActivity("/main/WebActivity", bundle);
            return;
        }
        if (view.getId() == R.id.tv_tck_all) {
            //套餐卡列表
            ArouterUtils.startActivity("/mealcard/my_mealcard_list_activity");
            return;
        }
        if (view.getId() == R.id.tv_coupon_all || view.getId() == R.id.tv_coupon_expire) {
            //我的优惠券
            ArouterUtils.startActivity("/coupon/my_coupons_activity");
            return;
        }
        if (view.getId() == R.id.cl_coupon_first) {
            handleCouponClick(firstCoupon);
            return;
        }
        if (view.getId() == R.id.cl_coupon_second) {
            handleCouponClick(secondCoupon);
            return;
        }
        if (view.getId() == R.id.ll_tck_list) {
            //我的套餐卡
            if (mealCard != null) {
                LogUtils.iTag("LOG_TAG", "套餐卡数据：" + JSON.toJSONString(mealCard));
            }
            if (mealCard != null) {
                Bundle bundle1 = new Bundle();
                // The detail screen receives the id of the stored meal card's sketch under the
                // jump data key.
                bundle1.putString("jump_data_key", mealCard.getSketch().getId());
                ArouterUtils.startActivity("/mealcard/my_mealcard_detail_activity", bundle1);
            }
            return;
        }
        if (view.getId() == R.id.ll_video_server) {
            //直播服务-查看订单详情
            SensorsUtils.track("btn_my_servicetips");
            // getLiveBroadCast creates an empty object when no live status has been stored, so the
            // order number is read from that object even before a status arrives.
            OrderDetailActivity.launchOrderDetail(getLiveBroadCast().getOrderNo());
            return;
        }
        if (view.getId() == R.id.ll_like_stick || view.getId() == R.id.ll_like) {
            //收藏-跳转到门店列表
            StoreHelper.jumpStoreList(6, new StoreJumpData());
            return;
        }
        if (view.getId() == R.id.ll_setting || view.getId() == R.id.ll_settingstick || view.getId() == R.id.tv_name || view.getId() == R.id.iv_header_icon) {
            //设置
            ArouterUtils.startActivity("/user/SetUpActivity");
            return;
        }

        if (view.getId() == R.id.iv_video_click) {
            //跳转直播页面
            PlayerActivity.launch(getLiveBroadCast());
            return;
        }

        if (view.getId() == R.id.cl_gotoReverse || view.getId() == R.id.tv_make_appoint) {
            //立即预约
            SensorsUtils.track("btn_my_ordertips");
            Bundle bundle1 = new Bundle();
            // The order id is sent as a string extra under KEY_ORDER_ID.
            bundle1.putString("KEY_ORDER_ID", "" + orderId);
            ArouterUtils.startActivity("/order/ORDER_YUYUE_ACTIVITY",bundle1);
            return;
        }
        if (view.getId() == R.id.ll_wait_pay) {
            //待支付
            bundle.putInt("KEY_TAB_POS", 1);
            ArouterUtils.startActivity("/order/ORDER_LIST_ACTIVITY", bundle);
            return;
        }
        if (view.getId() == R.id.ll_wait_send) {
            bundle.putInt("KEY_TAB_POS", 2);
            ArouterUtils.startActivity("/order/ORDER_LIST_ACTIVITY", bundle);
            return;
        }
        if (view.getId() == R.id.ll_wait_receive) {
            bundle.putInt("KEY_TAB_POS", 3);
            ArouterUtils.startActivity("/order/ORDER_LIST_ACTIVITY", bundle);
            return;
        }
        if (view.getId() == R.id.ll_wait_server) {
            bundle.putInt("KEY_TAB_POS", 4);
            ArouterUtils.startActivity("/order/ORDER_LIST_ACTIVITY", bundle);
            return;
        }
        if (view.getId() == R.id.ll_wair_remark) {
            bundle.putInt("KEY_TAB_POS", 5);
            ArouterUtils.startActivity("/order/ORDER_LIST_ACTIVITY", bundle);
            return;
        }
        if (view.getId() == R.id.tv_all_orders) {
            //全部订单
            bundle.putInt("KEY_TAB_POS", 0);
            ArouterUtils.startActivity("/order/ORDER_LIST_ACTIVITY", bundle);
            return;
        }
        if (view.getId() == R.id.tv_upkeep_handbook) {
            //保养手册
            if (UserManager.getInstance().getDefaultCar() != null) {
                bundle.putString("KEY_URL", ConfigManager.getInstance().getH5Host() + "upkeepHandbook/" + UserManager.getInstance().getDefaultCar().getCarCategoryId());
            }
            bundle.putString("KEY_TITLE_NAME", "保养手册");
            ArouterUtils.startActivity("/main/WebActivity", bundle);
            return;
        }
        if (view.getId() == R.id.tv_check_report) {
            //质检报告
            bundle.putString("KEY_URL", ConfigManager.getInstance().getH5Host() + "testReport/list?plateNumber=" + UserManager.getInstance().getDefaultCar().getPlateNumber());
            ArouterUtils.startActivity("/main/WebActivity", bundle);
            return;
        }
    }

    @Override
    public void onVisible() {
        // Every time the fragment becomes visible, the whole page reloads, or the login screen
        // opens if the user is logged out.
        super.onVisible();
        loadAllData();
    }

    /**
     * The parameter is named firstCoupon but receives either slot. A TYPE_USER coupon switches the
     * main activity to tab 0. Any other type opens the store list filtered by the coupon id,
     * narrowed to int.
     */
    private void handleCouponClick(CouponRO firstCoupon) {
        if (firstCoupon == null) {
            return;
        }
        if (firstCoupon.getType().equals("TYPE_USER")) {
            if (mainActivity != null) {
                mainActivity.selectTab(0);
            }
        } else {
            //专属门店
            StoreJumpData storeJumpData = new StoreJumpData();
            RequestApplyListRO requestApplyListRO = new RequestApplyListRO();
            requestApplyListRO.setCouponId(firstCoupon.getCouponId().intValue());
            storeJumpData.setRequestApplyListRO(requestApplyListRO);
            StoreHelper.jumpStoreList(5, storeJumpData);
        }
    }

    private void loadMemberInfo() {
        Map<String, Object> paramsUpgrade = new HashMap<>();
        // The member card text template is requested with reqChannel set to 5.
        paramsUpgrade.put("reqChannel", 5);
        addSubscription(memberService.getMemberCardTxtTemplate(paramsUpgrade),new MemberCardTxtSubscriber(this));
    }

    private void loadAllData() {
        // The login gate returns before any request, so a logged-out visit sends nothing and only
        // starts LoginActivity for request 255.
        if (!UserManager.getInstance().isLogin()) {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            startActivityForResult(intent, 255);
            return;
        }
        //爱车数据
        refreshCarInfo();
        //用户
        showUserInfo();
        // Expiring coupons are fetched with an empty parameter map, and the result goes to the
        // expire listener.
        addSubscription(homeService.getExpireCoupons(new HashMap<>()), new CouponExpireSubscriber(this));
        //首页统计信息
        loadStatistics();
        loadMemberInfo();
        Map<String, Object> couponParams = new HashMap<>();
        couponParams.put("status", 1);
        couponParams.put("channel", 2);
        couponParams.put("showScene", "0");
        // zip pairs the coupon list response with the coupon count response, and
        // CouponMergeFunction combines them. The subscriber gets nothing until both have arrived,
        // and an error in either stream fails the combined stream.
        addSubscription(Observable.zip(couponService.getCouponsByStatus(couponParams), couponService.getCouponCount(couponParams), new CouponMergeFunction(this)),new MyInfoCouponSubscriber(this,true,context));
        Map<String, Object> paramSet = new HashMap<>();
        paramSet.put("pageNo", 1);
        paramSet.put("pageSize", 1);
        // Page 1 with page size 1 requests at most a single item for the meal card area.
        addSubscription(homeService.getNoticeList(paramSet),new SetMealCardSubscriber(this));
        HashMap<String, Object> paramseck = new HashMap<>();
        // The banner request's result feeds the order reservation listener.
        addSubscription(homeService.getBanners(paramseck),new OrderReservationSubscriber(this));
    }

    private void loadLiveStatus() {
        // 账号已登录时
        if (UserManager.getInstance().isLogin()) {
            Map<String, Object> params = new HashMap<>();
            addSubscription(homeService.getLiveStatus(params),new LiveBroadCastSubscriber(this));
        }
    }

    private void refreshCarInfo() {
        UserProdCarBean userProdCarBean = UserManager.getInstance().getDefaultCar();
        // With no default car, the add-car prompt replaces the car card and its related section.
        if (null == userProdCarBean) {
            rlNoLoginView.setVisibility(View.VISIBLE);
            clCarInfo.setVisibility(View.GONE);
            llCarXiangguan.setVisibility(View.GONE);
        } else {
            rlNoLoginView.setVisibility(View.GONE);
            ImageLoadEngine.load(context, userProdCarBean.getModelCarPic(), ivCarImg);
            clCarInfo.setVisibility(View.VISIBLE);
            tvCarBrand.setText(userProdCarBean.getCarCategoryName());
            String plateNumber = userProdCarBean.getPlateNumber();
            // A plate of length 0 or 1 is hidden. Otherwise a dot is placed after the first two
            // characters, so "AB12345" shows as "AB·12345" and "AB" shows as "AB·".
            if (TextUtils.isEmpty(plateNumber) || plateNumber.length() <= 1) {
                tvPlateNum.setVisibility(View.GONE);
            } else {
                tvPlateNum.setVisibility(View.VISIBLE);
                tvPlateNum.setText(plateNumber.substring(0, 2) + "·" + plateNumber.substring(2));
            }
            // The series line holds the car name and category name separated by two spaces.
            tvSeries.setText(String.format("%s  %s", userProdCarBean.getCarName(), userProdCarBean.getCarCategoryName()));
            //相关信息
            tvCarBrand.setText(userProdCarBean.getCarCategoryName());
            llCarXiangguan.setVisibility(View.VISIBLE);
        }
        loadLiveStatus();
    }

    private void showUserInfo() {
        UserInfoBean userInfoBean = UserManager.getUserInfo();
        // The avatar loads even when logged out, with the default header icon as the placeholder.
        ImageLoadEngine.loadImageCircle(context, userInfoBean.getFace(), ivHeaderIcon, R.mipmap.ic_header_icon);
        if (UserManager.getInstance().isLogin()) {
            tvName.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(userInfoBean.getNick())) {
                tvName.setText(String.format("Hi,%s", userInfoBean.getNick()));
            } else {
                // Without a nickname, the greeting uses the phone number from index 7 on; an
                // 11-digit number keeps its last four digits. With neither a nickname nor a phone
                // longer than 6 characters, tvName keeps whatever text it already had.
                if (!TextUtils.isEmpty(userInfoBean.getPhone()) && userInfoBean.getPhone().length() > 6) {
                    tvName.setText(String.format("Hi,%s", "星河用户" + userInfoBean.getPhone().substring(7)));
                }
            }
        } else {
            tvName.setVisibility(View.GONE);
        }
    }

    private void loadStatistics() {
        // Statistics are requested with an empty map, and the response goes to the member card
        // listener.
        addSubscription(homeService.getStatistics(new HashMap<>()),new AppMemberCardSubscriber(this));
    }

    /**
     * 调整层级
     */
    private void adjustStatusBarPadding() {
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) viewFillStatusBar.getLayoutParams();
        linearParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        int statusBarHeight = ScreenUtil.getStatusBarHeight(Objects.requireNonNull(getActivity()));
        linearParams.height = statusBarHeight;
        viewFillStatusBar.setLayoutParams(linearParams);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) contentLay.getLayoutParams();
        ViewGroup.LayoutParams params1 = clHead.getLayoutParams();
        // The content sits below the head block, the status bar and a net 9 dp gap. For example,
        // with a head height of 200, dip2px(20) returning 60, a status bar of 72 and dip2px(11)
        // returning 33, the top margin is 200 + 60 + 72 - 33 = 299.
        params.topMargin = params1.height + UIUtils.dip2px(20) + statusBarHeight - UIUtils.dip2px(11);
        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) clHeadStick.getLayoutParams();
        // The sticky header is pinned 10 dp below the status bar. Both margins are written into
        // the existing params objects, without calling setLayoutParams.
        params2.topMargin = UIUtils.dip2px(10) + statusBarHeight;
    }

    public LiveBroadCastRO getLiveBroadCast() {
        // Creates the object lazily, so callers such as the click handler and
        // PlayerActivity.launch always get an object, possibly an empty one.
        if (liveBroadCast == null) {
            liveBroadCast = new LiveBroadCastRO();
        }
        return liveBroadCast;
    }

    @BusUtils.Bus(tag = "LOGIN_SUCCESS")
    public void refresh() {
        // After a login event, the same full load runs as when the page becomes visible.
        loadAllData();
    }

    @BusUtils.Bus(tag = "NOTICE_MY_CAR_HOME")
    public void refreshNickName() {
        UserInfoBean userInfoBean = UserManager.getUserInfo();
        // Same greeting logic as showUserInfo, except that the avatar loads here without a
        // placeholder.
        ImageLoadEngine.loadImageCircle(context, userInfoBean.getFace(), ivHeaderIcon);
        if (UserManager.getInstance().isLogin()) {
            tvName.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(userInfoBean.getNick())) {
                tvName.setText(String.format("Hi,%s", userInfoBean.getNick()));
            } else {
                if (!TextUtils.isEmpty(userInfoBean.getPhone()) && userInfoBean.getPhone().length() > 6) {
                    tvName.setText(String.format("Hi,%s", "星河用户" + userInfoBean.getPhone().substring(7)));
                }
            }
        } else {
            tvName.setVisibility(View.GONE);
        }
    }

    @BusUtils.Bus(tag = "BUG_TAG_LIVE_IS_FINISHED")
    public void refreshVideo() {
        // When the live event ends, only the live status is reloaded, and only if the user is
        // still logged in.
        loadLiveStatus();
    }

    /**
     * The four target views are parameters, so the static wrapper can fill either the first or the
     * second coupon slot with one method. The dates show as year.month.day.
     */
    private void fillCouponViews(CouponRO couponRO, TextView tvCouponMoneyFirst, TextView tvCouponTypeFirst, TextView tvCouponLimitFirst, TextView tvCouponDeadLineFirst) {
        // Face money is in yuan and multiplied to cents. The product is rounded to the nearest
        // cent, so 12.5 becomes 1250. The enable amount is already treated as cents.
        tvCouponMoneyFirst.setText(String.format("%s", MoneyUtil.convertCentToYuanRemoveZero(Math.round(couponRO.getCouponFaceMoney().doubleValue() * 100.0))));
        tvCouponTypeFirst.setText(couponRO.getCouponName());
        tvCouponLimitFirst.setText(String.format("满%s元可以使用", MoneyUtil.convertCentToYuanRemoveZero(couponRO.getEnableAmountObj().longValue())));
        tvCouponDeadLineFirst.setText(String.format("有效日期：%s-%s", TimeUtils.date2String(couponRO.getBeginTime(), "yyyy.MM.dd"), TimeUtils.date2String(couponRO.getDeadline(), "yyyy.MM.dd")));
    }

    // 供外部订阅回调读写页面状态
    public static float setScrollThreshold(MyInfoFragment fragment, float threshold) {
        // These static helpers let code outside the class read and write this fragment's state.
        // Each setter returns the value it was given.
        fragment.scrollThreshold = threshold;
        return threshold;
    }

    public static MainActivity getMainActivity(MyInfoFragment fragment) {
        return fragment.mainActivity;
    }

    public static Context getFragmentContext(MyInfoFragment fragment) {
        return fragment.context;
    }

    /**
     * Forwards to the private instance method, so listener code can fill a coupon slot without
     * reaching the private method itself.
     */
    public static void fillCouponViews(MyInfoFragment fragment, CouponRO couponRO, TextView moneyView, TextView typeView, TextView limitView, TextView deadLineView) {
        fragment.fillCouponViews(couponRO, moneyView, typeView, limitView, deadLineView);
    }

    public static SetMealCardRO getMealCard(MyInfoFragment fragment) {
        return fragment.mealCard;
    }

    public static SetMealCardRO setMealCard(MyInfoFragment fragment, SetMealCardRO mealCard) {
        fragment.mealCard = mealCard;
        return mealCard;
    }

    public static Long setOrderId(MyInfoFragment fragment, Long orderId) {
        fragment.orderId = orderId;
        return orderId;
    }

    public static void updateLiveBroadCast(MyInfoFragment fragment, LiveBroadCastRO liveBroadCast) {
        fragment.updateLiveBroadCast(liveBroadCast);
    }

    /**
     * Passing null here makes the next getLiveBroadCast call create a new empty object.
     */
    private void updateLiveBroadCast(LiveBroadCastRO liveBroadCast) {
        this.liveBroadCast = liveBroadCast;
    }

    @Override
    public void complete() {
    }
}
