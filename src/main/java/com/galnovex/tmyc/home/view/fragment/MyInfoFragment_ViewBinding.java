/*
 * Connects a MyInfoFragment to the views of its inflated layout, and later disconnects it. The
 * constructor looks up each view by resource id under a given root and assigns it to the matching
 * fragment field after a type check. For clickable views it also keeps the raw View in this class
 * and attaches a listener object built from this binding and the fragment. unbind() must follow
 * construction and may run only once: it drops the stored target, nulls every fragment field in
 * the order they were assigned, then detaches each listener through the Views kept here. Lookups
 * run in the order written, so a failure on one id leaves the earlier fields assigned and their
 * listeners attached.
 */
package com.galnovex.tmyc.home.view.fragment;

import listeners.MyInfoClickListener7;
import listeners.MyInfoClickListener15;
import listeners.MyInfoClickListener52;
import listeners.MyInfoClickListener5;
import listeners.MyInfoClickListener42;
import listeners.MyInfoClickListener18;
import listeners.MyInfoClickListener20;
import listeners.MyInfoClickListener21;
import listeners.MyInfoClickListener17;
import listeners.MyInfoClickListener1;
import listeners.MyInfoClickListener3;
import listeners.MyInfoClickListener13;
import listeners.MyInfoClickListener16;
import listeners.MyInfoClickListener82;
import listeners.MyInfoClickListener2;
import listeners.MyInfoClickListener4;
import listeners.MyInfoClickListener22;
import listeners.MyInfoClickListener;
import listeners.MyInfoClickListener32;
import listeners.MyInfoClickListener14;
import listeners.MyInfoClickListener6;
import listeners.MyInfoClickListener62;
import listeners.MyInfoClickListener72;
import listeners.MyInfoClickListener19;
import listeners.MyInfoClickListener8;
import listeners.MyInfoClickListener10;
import listeners.MyInfoClickListener12;
import listeners.MyInfoClickListener9;
import listeners.MyInfoClickListener11;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.tmyc.R;
import com.evlerel.common.widget.CustomScrollView;
import com.evlerel.common.widget.EmptyToNullTextView;

/**
 * Implements butterknife's Unbinder so the owner can release everything through that interface.
 * The public View fields below exist only to reach the clickable views again when their listeners
 * are removed, because unbind() nulls the fragment's own fields before it gets to the listeners.
 */
public class MyInfoFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. It is non-null from construction until unbind(), which sets it to
     * null and then uses that null to reject any later call.
     */
    public MyInfoFragment target;

    /**
     * Raw reference to the ll_like view, held alongside the typed fragment field llLike. unbind()
     * nulls llLike first and still needs this reference to clear the click listener, so the two
     * must stay pointing at the same view.
     */
    public View llLikeView;

    public View llSettingView;

    /**
     * ll_like_stick and ll_settingstick are looked up by their own ids, apart from ll_like and
     * ll_setting, and each gets its own listener instance. Both pairs must therefore be kept and
     * detached separately.
     */
    public View llLikeStickView;

    public View llSettingStickView;

    public View tvCheckReportView;

    public View tvUpkeepHandbookView;

    public View tvAllOrdersView;

    public View llWaitPayView;

    public View llWaitSendView;

    public View llWaitReceiveView;

    public View llWaitServerView;

    /**
     * The spelling llWairRemark matches the fragment field, and the layout id is ll_wair_remark.
     * The constructor looks up R.id.ll_wair_remark by that exact name, so renaming the id in the
     * layout needs the same change in the constructor.
     */
    public View llWairRemarkView;

    public View tvMakeAppointView;

    public View tvTimesView;

    public View clCarInfoView;

    public View tvNameView;

    public View ivHeaderIconView;

    public View tvCouponExpireView;

    public View rlVipInfoView;

    public View clCouponFirstView;

    public View clCouponSecondView;

    public View tvTckAllView;

    public View llTckListView;

    public View tvCouponAllView;

    public View llCarVideoView;

    public View ivVideoClickView;

    public View clVipBgView;

    /**
     * Name ends in ViewView because every field above follows the pattern of the fragment field's
     * name plus View, and the fragment field here is rlNoLoginView.
     */
    public View rlNoLoginViewView;

    /**
     * Only this class holds the ll_video_server view, since the fragment has no field for it.
     * Detaching its listener depends on this reference alone.
     */
    public View llTckCouponView;

    @UiThread
    public MyInfoFragment_ViewBinding(final MyInfoFragment target, View source) {
        // Saved before any lookup. unbind() reads it later to find the fragment whose fields it
        // clears, and its null state is what marks the bindings as released.
        this.target = target;

        // Reused temporary that holds the untyped result of each findRequiredView call. One lookup
        // then serves both the typed fragment field and the listener setup that follows.
        View view;
        // The description names both the field and the click method, so a failure message reports
        // both roles this view plays.
        view = Utils.findRequiredView(source, R.id.ll_like, "field 'llLike' and method 'onViewClicked'");
        // castView checks that the found view is a LinearLayout. If ll_like were a TextView in the
        // layout, it would throw IllegalStateException here rather than leave a bad cast for
        // later.
        target.llLike = Utils.castView(view, R.id.ll_like, "field 'llLike'", LinearLayout.class);
        // Kept here so unbind() can detach the listener after it has already nulled the fragment's
        // llLike field.
        llLikeView = view;
        // Each clickable view gets a new listener instance constructed with this binding and the
        // fragment. Which listener class belongs to which id is fixed only by these lines.
        view.setOnClickListener(new MyInfoClickListener1(this,target));
        view = Utils.findRequiredView(source, R.id.ll_setting, "field 'llSetting' and method 'onViewClicked'");
        target.llSetting = Utils.castView(view, R.id.ll_setting, "field 'llSetting'", LinearLayout.class);
        llSettingView = view;
        view.setOnClickListener(new MyInfoClickListener2(this,target));
        // Views without a click binding go through findRequiredViewAsType, which does the lookup
        // and the type check in one call. No extra reference is kept here because there is no
        // listener to remove later.
        target.clHead = Utils.findRequiredViewAsType(source, R.id.cl_head, "field 'clHead'", ConstraintLayout.class);
        target.llBrand = Utils.findRequiredViewAsType(source, R.id.ll_brand, "field 'llBrand'", LinearLayout.class);
        target.tvSeries = Utils.findRequiredViewAsType(source, R.id.tv_series, "field 'tvSeries'", TextView.class);
        target.ivCarImg = Utils.findRequiredViewAsType(source, R.id.iv_car_img, "field 'ivCarImg'", ImageView.class);
        target.clCheck = Utils.findRequiredViewAsType(source, R.id.cl_check, "field 'clCheck'", ConstraintLayout.class);
        target.clUpkeep = Utils.findRequiredViewAsType(source, R.id.cl_upkeep, "field 'clUpkeep'", ConstraintLayout.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_like_stick, "field 'llLikeStick' and method 'onViewClicked'");
        target.llLikeStick = Utils.castView(view, R.id.ll_like_stick, "field 'llLikeStick'", LinearLayout.class);
        llLikeStickView = view;
        view.setOnClickListener(new MyInfoClickListener3(this,target));
        view = Utils.findRequiredView(source, R.id.ll_settingstick, "field 'llSettingStick' and method 'onViewClicked'");
        target.llSettingStick = Utils.castView(view, R.id.ll_settingstick, "field 'llSettingStick'", LinearLayout.class);
        llSettingStickView = view;
        view.setOnClickListener(new MyInfoClickListener4(this,target));
        target.clHeadStick = Utils.findRequiredViewAsType(source, R.id.cl_head_stick, "field 'clHeadStick'", ConstraintLayout.class);
        target.clHeadStickLay = Utils.findRequiredViewAsType(source, R.id.cl_head_stick_lay, "field 'clHeadStickLay'", RelativeLayout.class);
        // slv is typed as the project's CustomScrollView, so the element with id slv in the layout
        // must be that class or a subclass for the type check to pass.
        target.slv = Utils.findRequiredViewAsType(source, R.id.slv, "field 'slv'", CustomScrollView.class);
        target.tvServerStatus = Utils.findRequiredViewAsType(source, R.id.tv_server_status, "field 'tvServerStatus'", TextView.class);
        target.llSererContent = Utils.findRequiredViewAsType(source, R.id.ll_sererContent, "field 'llSererContent'", LinearLayout.class);
        target.tvMy = Utils.findRequiredViewAsType(source, R.id.tv_my, "field 'tvMy'", TextView.class);
        target.tvCarBrand = Utils.findRequiredViewAsType(source, R.id.tv_car_brand, "field 'tvCarBrand'", TextView.class);
        target.tvProvince = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'tvProvince'", TextView.class);
        target.tvPlateNum = Utils.findRequiredViewAsType(source, R.id.tv_plate_num, "field 'tvPlateNum'", TextView.class);
        // Same three-step pattern as ll_like: a typed field on the fragment, a raw View here for
        // unbind(), and a dedicated listener. This one is cast to TextView.
        view = Utils.findRequiredView(source, R.id.tv_check_report, "field 'tvCheckReport' and method 'onViewClicked'");
        target.tvCheckReport = Utils.castView(view, R.id.tv_check_report, "field 'tvCheckReport'", TextView.class);
        tvCheckReportView = view;
        view.setOnClickListener(new MyInfoClickListener5(this,target));
        view = Utils.findRequiredView(source, R.id.tv_upkeep_handbook, "field 'tvUpkeepHandbook' and method 'onViewClicked'");
        target.tvUpkeepHandbook = Utils.castView(view, R.id.tv_upkeep_handbook, "field 'tvUpkeepHandbook'", TextView.class);
        tvUpkeepHandbookView = view;
        view.setOnClickListener(new MyInfoClickListener6(this,target));
        view = Utils.findRequiredView(source, R.id.tv_all_orders, "field 'tvAllOrders' and method 'onViewClicked'");
        target.tvAllOrders = Utils.castView(view, R.id.tv_all_orders, "field 'tvAllOrders'", TextView.class);
        tvAllOrdersView = view;
        view.setOnClickListener(new MyInfoClickListener7(this,target));
        view = Utils.findRequiredView(source, R.id.ll_wait_pay, "field 'llWaitPay' and method 'onViewClicked'");
        target.llWaitPay = Utils.castView(view, R.id.ll_wait_pay, "field 'llWaitPay'", LinearLayout.class);
        llWaitPayView = view;
        view.setOnClickListener(new MyInfoClickListener8(this,target));
        view = Utils.findRequiredView(source, R.id.ll_wait_send, "field 'llWaitSend' and method 'onViewClicked'");
        target.llWaitSend = Utils.castView(view, R.id.ll_wait_send, "field 'llWaitSend'", LinearLayout.class);
        llWaitSendView = view;
        view.setOnClickListener(new MyInfoClickListener9(this,target));
        view = Utils.findRequiredView(source, R.id.ll_wait_receive, "field 'llWaitReceive' and method 'onViewClicked'");
        target.llWaitReceive = Utils.castView(view, R.id.ll_wait_receive, "field 'llWaitReceive'", LinearLayout.class);
        llWaitReceiveView = view;
        view.setOnClickListener(new MyInfoClickListener10(this,target));
        view = Utils.findRequiredView(source, R.id.ll_wait_server, "field 'llWaitServer' and method 'onViewClicked'");
        target.llWaitServer = Utils.castView(view, R.id.ll_wait_server, "field 'llWaitServer'", LinearLayout.class);
        llWaitServerView = view;
        view.setOnClickListener(new MyInfoClickListener11(this,target));
        view = Utils.findRequiredView(source, R.id.ll_wair_remark, "field 'llWairRemark' and method 'onViewClicked'");
        target.llWairRemark = Utils.castView(view, R.id.ll_wair_remark, "field 'llWairRemark'", LinearLayout.class);
        llWairRemarkView = view;
        view.setOnClickListener(new MyInfoClickListener12(this,target));
        view = Utils.findRequiredView(source, R.id.tv_make_appoint, "field 'tvMakeAppoint' and method 'onViewClicked'");
        target.tvMakeAppoint = Utils.castView(view, R.id.tv_make_appoint, "field 'tvMakeAppoint'", TextView.class);
        tvMakeAppointView = view;
        view.setOnClickListener(new MyInfoClickListener13(this,target));
        view = Utils.findRequiredView(source, R.id.tv_times, "field 'tvTimes' and method 'onViewClicked'");
        target.tvTimes = Utils.castView(view, R.id.tv_times, "field 'tvTimes'", TextView.class);
        tvTimesView = view;
        view.setOnClickListener(new MyInfoClickListener14(this,target));
        // The id cl_carInfo is used with its mixed case exactly as R declares it. The view is cast
        // to ConstraintLayout, so a different container type at this id fails construction.
        view = Utils.findRequiredView(source, R.id.cl_carInfo, "field 'clCarInfo' and method 'onViewClicked'");
        target.clCarInfo = Utils.castView(view, R.id.cl_carInfo, "field 'clCarInfo'", ConstraintLayout.class);
        clCarInfoView = view;
        view.setOnClickListener(new MyInfoClickListener15(this,target));
        target.tvFavorite = Utils.findRequiredViewAsType(source, R.id.tv_favorite, "field 'tvFavorite'", TextView.class);
        target.tvSetting = Utils.findRequiredViewAsType(source, R.id.tv_setting, "field 'tvSetting'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
        target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
        tvNameView = view;
        view.setOnClickListener(new MyInfoClickListener16(this,target));
        view = Utils.findRequiredView(source, R.id.iv_header_icon, "field 'ivHeaderIcon' and method 'onViewClicked'");
        target.ivHeaderIcon = Utils.castView(view, R.id.iv_header_icon, "field 'ivHeaderIcon'", ImageView.class);
        ivHeaderIconView = view;
        view.setOnClickListener(new MyInfoClickListener17(this,target));
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvSale = Utils.findRequiredViewAsType(source, R.id.tv_sale, "field 'tvSale'", TextView.class);
        target.tvSupportStoreCounnt = Utils.findRequiredViewAsType(source, R.id.tv_support_storeCounnt, "field 'tvSupportStoreCounnt'", TextView.class);
        target.btnBuy = Utils.findRequiredViewAsType(source, R.id.btn_buy, "field 'btnBuy'", TextView.class);
        // tv_coupon_expire is bound as clickable, unlike the other coupon text fields further
        // down, which receive no listener.
        view = Utils.findRequiredView(source, R.id.tv_coupon_expire, "field 'tvCouponExpire' and method 'onViewClicked'");
        target.tvCouponExpire = Utils.castView(view, R.id.tv_coupon_expire, "field 'tvCouponExpire'", TextView.class);
        tvCouponExpireView = view;
        view.setOnClickListener(new MyInfoClickListener18(this,target));
        view = Utils.findRequiredView(source, R.id.rl_vip_info, "field 'rlVipInfo' and method 'onViewClicked'");
        target.rlVipInfo = Utils.castView(view, R.id.rl_vip_info, "field 'rlVipInfo'", RelativeLayout.class);
        rlVipInfoView = view;
        view.setOnClickListener(new MyInfoClickListener19(this,target));
        target.llCarXiangguan = Utils.findRequiredViewAsType(source, R.id.ll_car_xiangguan, "field 'llCarXiangguan'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.cl_coupon_first, "field 'clCouponFirst' and method 'onViewClicked'");
        target.clCouponFirst = Utils.castView(view, R.id.cl_coupon_first, "field 'clCouponFirst'", ConstraintLayout.class);
        clCouponFirstView = view;
        view.setOnClickListener(new MyInfoClickListener20(this,target));
        view = Utils.findRequiredView(source, R.id.cl_coupon_second, "field 'clCouponSecond' and method 'onViewClicked'");
        target.clCouponSecond = Utils.castView(view, R.id.cl_coupon_second, "field 'clCouponSecond'", ConstraintLayout.class);
        clCouponSecondView = view;
        view.setOnClickListener(new MyInfoClickListener21(this,target));
        target.tvFavoriteStick = Utils.findRequiredViewAsType(source, R.id.tv_favorite_stick, "field 'tvFavoriteStick'", TextView.class);
        target.tvSettingStick = Utils.findRequiredViewAsType(source, R.id.tv_setting_stick, "field 'tvSettingStick'", TextView.class);
        // tv_tck_all gets a listener, while the tv_tck_* detail fields after it are bound without
        // one.
        view = Utils.findRequiredView(source, R.id.tv_tck_all, "field 'tvTckAll' and method 'onViewClicked'");
        target.tvTckAll = Utils.castView(view, R.id.tv_tck_all, "field 'tvTckAll'", TextView.class);
        tvTckAllView = view;
        view.setOnClickListener(new MyInfoClickListener22(this,target));
        target.tvTckName = Utils.findRequiredViewAsType(source, R.id.tv_tck_name, "field 'tvTckName'", TextView.class);
        target.tvTckLeftTimes = Utils.findRequiredViewAsType(source, R.id.tv_tck_leftTimes, "field 'tvTckLeftTimes'", TextView.class);
        target.tvTckValidTime = Utils.findRequiredViewAsType(source, R.id.tv_tck_validtime, "field 'tvTckValidTime'", TextView.class);
        target.tvTckStoreName = Utils.findRequiredViewAsType(source, R.id.tv_tck_store_name, "field 'tvTckStoreName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_tck_list, "field 'llTckList' and method 'onViewClicked'");
        target.llTckList = Utils.castView(view, R.id.ll_tck_list, "field 'llTckList'", LinearLayout.class);
        llTckListView = view;
        // Listener class numbering jumps here from 22 to 32, and later to 42, 52, 62, 72 and 82.
        // Each is a distinct class, so read the id-to-listener mapping from these lines, not from
        // the numbers.
        view.setOnClickListener(new MyInfoClickListener32(this,target));
        target.llTckEmpty = Utils.findRequiredViewAsType(source, R.id.ll_tck_empty, "field 'llTckEmpty'", LinearLayout.class);
        target.llTck = Utils.findRequiredViewAsType(source, R.id.ll_tck, "field 'llTck'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_coupon_all, "field 'tvCouponAll' and method 'onViewClicked'");
        target.tvCouponAll = Utils.castView(view, R.id.tv_coupon_all, "field 'tvCouponAll'", TextView.class);
        tvCouponAllView = view;
        view.setOnClickListener(new MyInfoClickListener42(this,target));
        target.llCouponEmpty = Utils.findRequiredViewAsType(source, R.id.ll_coupon_empty, "field 'llCouponEmpty'", LinearLayout.class);
        // The first and second coupon slots each bind a money, type, limit and deadline field.
        // Both sets are required, so a layout showing only one slot still needs all eight ids.
        target.tvCouponMoneyFirst = Utils.findRequiredViewAsType(source, R.id.tv_coupon_money_first, "field 'tvCouponMoneyFirst'", TextView.class);
        target.tvCouponTypeFirst = Utils.findRequiredViewAsType(source, R.id.tv_coupon_type_first, "field 'tvCouponTypeFirst'", TextView.class);
        target.tvCouponLimitFirst = Utils.findRequiredViewAsType(source, R.id.tv_coupon_limit_first, "field 'tvCouponLimitFirst'", TextView.class);
        target.tvCouponDeadLineFirst = Utils.findRequiredViewAsType(source, R.id.tv_coupon_deadLine_first, "field 'tvCouponDeadLineFirst'", TextView.class);
        target.tvCouponMoneySecond = Utils.findRequiredViewAsType(source, R.id.tv_coupon_money_second, "field 'tvCouponMoneySecond'", TextView.class);
        target.tvCouponTypeSecond = Utils.findRequiredViewAsType(source, R.id.tv_coupon_type_second, "field 'tvCouponTypeSecond'", TextView.class);
        target.tvCouponLimitSecond = Utils.findRequiredViewAsType(source, R.id.tv_coupon_limit_second, "field 'tvCouponLimitSecond'", TextView.class);
        target.tvCouponDeadLineSecond = Utils.findRequiredViewAsType(source, R.id.tv_coupon_deadLine_second, "field 'tvCouponDeadLineSecond'", TextView.class);
        target.clGotoReverse = Utils.findRequiredViewAsType(source, R.id.cl_gotoReverse, "field 'clGotoReverse'", ConstraintLayout.class);
        // EmptyToNullTextView fields here and at tv_car_video_server2, tv_vip_type, tv_valid_time
        // and tv_card_label are checked against that project class. A plain TextView under these
        // ids fails the check.
        target.tvCarVideoServer1 = Utils.findRequiredViewAsType(source, R.id.tv_car_video_server1, "field 'tvCarVideoServer1'", EmptyToNullTextView.class);
        // Untyped lookup: tvCarVideoLine1 is assigned as a bare View with no class check, so any
        // view kind under this id is accepted. The same holds for tv_car_video_line2 and
        // view_fill_status_bar.
        target.tvCarVideoLine1 = Utils.findRequiredView(source, R.id.tv_car_video_line1, "field 'tvCarVideoLine1'");
        target.tvCarVideoServer2 = Utils.findRequiredViewAsType(source, R.id.tv_car_video_server2, "field 'tvCarVideoServer2'", EmptyToNullTextView.class);
        target.tvCarVideoLine2 = Utils.findRequiredView(source, R.id.tv_car_video_line2, "field 'tvCarVideoLine2'");
        view = Utils.findRequiredView(source, R.id.ll_car_video, "field 'llCarVideo' and method 'onViewClicked'");
        target.llCarVideo = Utils.castView(view, R.id.ll_car_video, "field 'llCarVideo'", LinearLayout.class);
        llCarVideoView = view;
        view.setOnClickListener(new MyInfoClickListener52(this,target));
        target.tvOrderReverseTip = Utils.findRequiredViewAsType(source, R.id.tv_order_reverse_tip, "field 'tvOrderReverseTip'", TextView.class);
        target.tvGoToUser1 = Utils.findRequiredViewAsType(source, R.id.tv_goto_user_1, "field 'tvGoToUser1'", TextView.class);
        target.tvGoToUser2 = Utils.findRequiredViewAsType(source, R.id.tv_goto_user_2, "field 'tvGoToUser2'", TextView.class);
        target.tvVipType = Utils.findRequiredViewAsType(source, R.id.tv_vip_type, "field 'tvVipType'", EmptyToNullTextView.class);
        target.tvValidTime = Utils.findRequiredViewAsType(source, R.id.tv_valid_time, "field 'tvValidTime'", EmptyToNullTextView.class);
        // iv_video_click and ll_car_video are bound as two separate clickable views, each with its
        // own listener class.
        view = Utils.findRequiredView(source, R.id.iv_video_click, "field 'ivVideoClick' and method 'onViewClicked'");
        target.ivVideoClick = Utils.castView(view, R.id.iv_video_click, "field 'ivVideoClick'", ImageView.class);
        ivVideoClickView = view;
        view.setOnClickListener(new MyInfoClickListener62(this,target));
        target.llCardInfo = Utils.findRequiredViewAsType(source, R.id.ll_card_info, "field 'llCardInfo'", LinearLayout.class);
        target.tvCardLabel = Utils.findRequiredViewAsType(source, R.id.tv_card_label, "field 'tvCardLabel'", EmptyToNullTextView.class);
        target.rlVipLabel = Utils.findRequiredViewAsType(source, R.id.rl_vip_label, "field 'rlVipLabel'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.cl_vip_bg, "field 'clVipBg' and method 'onViewClicked'");
        target.clVipBg = Utils.castView(view, R.id.cl_vip_bg, "field 'clVipBg'", ConstraintLayout.class);
        clVipBgView = view;
        view.setOnClickListener(new MyInfoClickListener72(this,target));
        target.tvVideoStoreName = Utils.findRequiredViewAsType(source, R.id.tv_video_store_name, "field 'tvVideoStoreName'", TextView.class);
        target.llCarPlate = Utils.findRequiredViewAsType(source, R.id.ll_car_plate, "field 'llCarPlate'", LinearLayout.class);
        target.ivStoreIcon = Utils.findRequiredViewAsType(source, R.id.iv_store_icon, "field 'ivStoreIcon'", ImageView.class);
        // rl_noLoginView is the last bound view that also becomes a fragment field, and it is cast
        // to RelativeLayout.
        view = Utils.findRequiredView(source, R.id.rl_noLoginView, "field 'rlNoLoginView' and method 'onViewClicked'");
        target.rlNoLoginView = Utils.castView(view, R.id.rl_noLoginView, "field 'rlNoLoginView'", RelativeLayout.class);
        rlNoLoginViewView = view;
        view.setOnClickListener(new MyInfoClickListener82(this,target));
        target.viewFillStatusBar = Utils.findRequiredView(source, R.id.view_fill_status_bar, "field 'viewFillStatusBar'");
        target.contentLay = Utils.findRequiredViewAsType(source, R.id.content_lay, "field 'contentLay'", LinearLayout.class);
        // The description names only the method, so no fragment field receives this view, and any
        // failure message mentions only its click role.
        view = Utils.findRequiredView(source, R.id.ll_video_server, "method 'onViewClicked'");
        llTckCouponView = view;
        // This listener class has no number and is a different class from MyInfoClickListener1,
        // which was attached to ll_like.
        view.setOnClickListener(new MyInfoClickListener(this,target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy lets the field be cleared at once while the fragment stays reachable for
        // the nulling below.
        MyInfoFragment target = this.target;
        // Reached on a second call, because the first call set the field to null. Callers must
        // unbind exactly once per constructed binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other step. If a later line throws, a further call still stops at the
        // check above instead of repeating the work.
        this.target = null;

        // Fragment fields are nulled in the same order the constructor assigned them, every one
        // included, clickable or not. Fragment code that reads these fields after unbind() gets
        // null.
        target.llLike = null;
        target.llSetting = null;
        target.clHead = null;
        target.llBrand = null;
        target.tvSeries = null;
        target.ivCarImg = null;
        target.clCheck = null;
        target.clUpkeep = null;
        target.tvStatus = null;
        target.llLikeStick = null;
        target.llSettingStick = null;
        target.clHeadStick = null;
        target.clHeadStickLay = null;
        target.slv = null;
        target.tvServerStatus = null;
        target.llSererContent = null;
        target.tvMy = null;
        target.tvCarBrand = null;
        target.tvProvince = null;
        target.tvPlateNum = null;
        target.tvCheckReport = null;
        target.tvUpkeepHandbook = null;
        target.tvAllOrders = null;
        target.llWaitPay = null;
        target.llWaitSend = null;
        target.llWaitReceive = null;
        target.llWaitServer = null;
        target.llWairRemark = null;
        target.tvMakeAppoint = null;
        target.tvTimes = null;
        target.clCarInfo = null;
        target.tvFavorite = null;
        target.tvSetting = null;
        target.tvName = null;
        target.ivHeaderIcon = null;
        target.tvTitle = null;
        target.tvSale = null;
        target.tvSupportStoreCounnt = null;
        target.btnBuy = null;
        target.tvCouponExpire = null;
        target.rlVipInfo = null;
        target.llCarXiangguan = null;
        target.clCouponFirst = null;
        target.clCouponSecond = null;
        target.tvFavoriteStick = null;
        target.tvSettingStick = null;
        target.tvTckAll = null;
        target.tvTckName = null;
        target.tvTckLeftTimes = null;
        target.tvTckValidTime = null;
        target.tvTckStoreName = null;
        target.llTckList = null;
        target.llTckEmpty = null;
        target.llTck = null;
        target.tvCouponAll = null;
        target.llCouponEmpty = null;
        target.tvCouponMoneyFirst = null;
        target.tvCouponTypeFirst = null;
        target.tvCouponLimitFirst = null;
        target.tvCouponDeadLineFirst = null;
        target.tvCouponMoneySecond = null;
        target.tvCouponTypeSecond = null;
        target.tvCouponLimitSecond = null;
        target.tvCouponDeadLineSecond = null;
        target.clGotoReverse = null;
        // The EmptyToNullTextView and untyped View fields are cleared exactly like the typed ones.
        // The fragment keeps no view reference from this binding.
        target.tvCarVideoServer1 = null;
        target.tvCarVideoLine1 = null;
        target.tvCarVideoServer2 = null;
        target.tvCarVideoLine2 = null;
        target.llCarVideo = null;
        target.tvOrderReverseTip = null;
        target.tvGoToUser1 = null;
        target.tvGoToUser2 = null;
        target.tvVipType = null;
        target.tvValidTime = null;
        target.ivVideoClick = null;
        target.llCardInfo = null;
        target.tvCardLabel = null;
        target.rlVipLabel = null;
        target.clVipBg = null;
        target.tvVideoStoreName = null;
        target.llCarPlate = null;
        target.ivStoreIcon = null;
        target.rlNoLoginView = null;
        target.viewFillStatusBar = null;
        target.contentLay = null;

        // Listener removal goes through this class's View fields, because the fragment fields are
        // already null. On Android, setOnClickListener marks a view clickable when it is not, even
        // when passed null, so these views stay clickable with no listener. Each field is then
        // nulled so this binding stops holding the view.
        llLikeView.setOnClickListener(null);
        llLikeView = null;
        llSettingView.setOnClickListener(null);
        llSettingView = null;
        llLikeStickView.setOnClickListener(null);
        llLikeStickView = null;
        llSettingStickView.setOnClickListener(null);
        llSettingStickView = null;
        tvCheckReportView.setOnClickListener(null);
        tvCheckReportView = null;
        tvUpkeepHandbookView.setOnClickListener(null);
        tvUpkeepHandbookView = null;
        tvAllOrdersView.setOnClickListener(null);
        tvAllOrdersView = null;
        llWaitPayView.setOnClickListener(null);
        llWaitPayView = null;
        llWaitSendView.setOnClickListener(null);
        llWaitSendView = null;
        llWaitReceiveView.setOnClickListener(null);
        llWaitReceiveView = null;
        llWaitServerView.setOnClickListener(null);
        llWaitServerView = null;
        llWairRemarkView.setOnClickListener(null);
        llWairRemarkView = null;
        tvMakeAppointView.setOnClickListener(null);
        tvMakeAppointView = null;
        tvTimesView.setOnClickListener(null);
        tvTimesView = null;
        clCarInfoView.setOnClickListener(null);
        clCarInfoView = null;
        // tv_name and iv_header_icon were separate bindings with separate listeners, so each is
        // detached on its own.
        tvNameView.setOnClickListener(null);
        tvNameView = null;
        ivHeaderIconView.setOnClickListener(null);
        ivHeaderIconView = null;
        tvCouponExpireView.setOnClickListener(null);
        tvCouponExpireView = null;
        rlVipInfoView.setOnClickListener(null);
        rlVipInfoView = null;
        clCouponFirstView.setOnClickListener(null);
        clCouponFirstView = null;
        clCouponSecondView.setOnClickListener(null);
        clCouponSecondView = null;
        tvTckAllView.setOnClickListener(null);
        tvTckAllView = null;
        // ll_tck_list's listener, the first of the higher-numbered classes, is removed the same
        // way as the others.
        llTckListView.setOnClickListener(null);
        llTckListView = null;
        tvCouponAllView.setOnClickListener(null);
        tvCouponAllView = null;
        llCarVideoView.setOnClickListener(null);
        llCarVideoView = null;
        ivVideoClickView.setOnClickListener(null);
        ivVideoClickView = null;
        clVipBgView.setOnClickListener(null);
        clVipBgView = null;
        // Detached last among the views that also had a fragment field, matching the constructor's
        // order.
        rlNoLoginViewView.setOnClickListener(null);
        rlNoLoginViewView = null;
        // Handled at the very end, after every other listener is removed, matching its place as
        // the final binding in the constructor.
        llTckCouponView.setOnClickListener(null);
        llTckCouponView = null;
    }
}
