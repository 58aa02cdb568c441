/*
 * Shows the member-card bar, whose text comes from a template that the presenter fetches for the
 * request channel and store. initViews reads the channel and store id from the arguments, hides
 * the third line of text when a store is given, and starts the query. showMemberCardInfo then
 * shows either the has-card block or the open-card block, or neither. The button opens the
 * membership web page, or the login route first when the user is not logged in. A bus event tagged
 * "TAG_MEMBER_INFO_CHANGE" reloads the template.
 */
package com.galnovex.tmyc.upkeep.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BusUtils;
import com.galnovex.tmyc.R;
import com.galnovex.tmyc.main.enums.ReqChannelEnum;
import com.galnovex.tmyc.upkeep.data.option.VipCardBarRequest;
import com.galnovex.tmyc.upkeep.presenter.VipCardBarPresenter;
import com.evlerel.common.data.bean.card.MemberCardTxtTemplateRO;
import com.evlerel.common.manager.ConfigManager;
import com.evlerel.common.manager.UserManager;
import com.evlerel.common.mvp.BaseMvpFragment;
import com.evlerel.common.mvp.CreatePresenter;
import com.evlerel.common.mvp.PresenterVariable;
import com.evlerel.common.utils.ArouterUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import contract.VipCardContract;

@CreatePresenter(presenter = VipCardBarPresenter.class)
public class VipCardBarFragment
        extends BaseMvpFragment
        implements VipCardContract.VipCardView {

    /**
     * 有无会员卡 分开两块 有卡 无卡
     * 1.有会员卡
     * 固定文案1 颜色文案1 按钮1  不显示文案3
     * <p>
     * 2.无会员卡
     * 固定文案1 颜色文案1 文案3 按钮1
     */

    @BindView(R.id.cl_open_card) public ConstraintLayout clOpenCard;
    @BindView(R.id.cl_has_card) public ConstraintLayout clHasCard;

    @BindView(R.id.tv_has_card_info_1) public TextView tvHasCardInfo1;
    @BindView(R.id.tv_has_card_info_2) public TextView tvHasCardInfo2;
    @BindView(R.id.tv_commit) public TextView tvCommit;

    @BindView(R.id.tv_open_car_info_1) public TextView tvOpenCarInfo1;
    @BindView(R.id.tv_open_car_info_2) public TextView tvOpenCarInfo2;
    @BindView(R.id.tv_open_car_info_3) public TextView tvOpenCarInfo3;

    @PresenterVariable public VipCardBarPresenter presenter;
    /**
     * Null when the bar is not tied to a store, which leaves the third line of open-card text
     * visible.
     */
    public Long storeId;
    /**
     * Its code is sent with every member-card query.
     */
    public ReqChannelEnum reqChannel;

    /**
     * Wraps both values in one VipCardBarRequest under "jump_data_key", the key that initViews
     * reads back.
     */
    public static VipCardBarFragment newInstance(ReqChannelEnum reqChannel, Long storeId) {
        VipCardBarFragment vipCardBarFragment = new VipCardBarFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("jump_data_key", new VipCardBarRequest(reqChannel, storeId));
        vipCardBarFragment.setArguments(bundle);
        return vipCardBarFragment;
    }

    @Override
    public void initViews(View rootView, Bundle savedInstanceState) {
        //初始参数
        VipCardBarRequest request = (VipCardBarRequest) getArguments().getSerializable("jump_data_key");
        storeId = request.getStoreId();
        reqChannel = request.getReqChannel();

        //有门店时 不显示文案3
        if (storeId != null) {
            // Only the visibility changes; showMemberCardInfo still sets this view's text, but it
            // stays hidden.
            tvOpenCarInfo3.setVisibility(View.GONE);
        }
        loadMemberCardInfo();
    }

    private void loadMemberCardInfo() {
        //获取会员卡信息
        presenter.queryVipCard(reqChannel.getCode(), storeId);
    }

    @Override
    public void showMemberCardInfo(MemberCardTxtTemplateRO data) {
        // When the template says not to show, both blocks are hidden. Otherwise only the matching
        // block is made visible, and the other is hidden.
        if (!data.isShow()) {//closed 隐藏
            clHasCard.setVisibility(View.GONE);
            clOpenCard.setVisibility(View.GONE);
            return;
        }
        // tvCommit is one view shared by both blocks, so both branches set its text.
        if (data.getOpenMemberCard()) {//有会员卡
            clHasCard.setVisibility(View.VISIBLE);
            clOpenCard.setVisibility(View.GONE);
            tvHasCardInfo1.setText(data.getFixedText());
            tvHasCardInfo2.setText(data.getColorText());
            tvCommit.setText(data.getButtonTxt());
        } else {
            clOpenCard.setVisibility(View.VISIBLE);
            clHasCard.setVisibility(View.GONE);
            tvOpenCarInfo1.setText(data.getFixedText());
            tvOpenCarInfo2.setText(data.getColorText());
            tvOpenCarInfo3.setText(data.getDescribe());
            tvCommit.setText(data.getButtonTxt());
        }
    }

    @OnClick({R.id.tv_commit})
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Only one id is bound, but the check keeps tracking separate from the action.
        if (view.getId() == R.id.tv_commit) {
            openMembershipPage();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void openMembershipPage() {
        Bundle bundle = new Bundle();
        // The target page is the configured H5 host followed by a fixed path.
        bundle.putString("KEY_URL", ConfigManager.getInstance().getH5Host() + "membershipCard/membershipCard");
        if (UserManager.getInstance().isLogin()) {
            // A logged-in user goes straight to WebActivity with the URL bundle.
            ArouterUtils.startActivity("/main/WebActivity", bundle);
        } else {
            // Otherwise the same bundle goes to the login route, along with "path" naming
            // WebActivity.
            ARouter.getInstance()
                    .build("/login/login_activity")
                    .with(bundle)
                    .withString("path", "/main/WebActivity")
                    .navigation();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_vip_card_bar;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration makes this fragment receive the member-info bus event; it is undone in
        // onDestroy.
        BusUtils.register(this);
    }

    @Override
    public void onDestroy() {
        BusUtils.unregister(this);
        super.onDestroy();
    }

    /**
     * Any member-info change fetches the template again and redraws the bar.
     */
    @BusUtils.Bus(tag = "TAG_MEMBER_INFO_CHANGE")
    public void onMemberInfoChange() {
        loadMemberCardInfo();
    }
}
