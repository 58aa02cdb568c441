/*
 * Shows either an empty-state fragment or the car home fragment, picked each time the presenter's
 * car list arrives in onCarListLoaded. The list loads in init and again on every
 * "tag_mylove_car_change" bus event. The bus subscription is made in onStart and released in
 * onDestroy. carId and showCarListBtn come from the launch intent and are passed on to the home
 * fragment.
 */
package com.galnovex.tmyc.mycar.view.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BusUtils;
import com.galnovex.tmyc.R;
import com.galnovex.tmyc.mycar.presenter.MyCarHomePresenter;
import com.galnovex.tmyc.mycar.view.fragment.MyCarHomeEmptyFragment;
import com.galnovex.tmyc.mycar.view.fragment.MyCarHomeFragment;
import com.evlerel.common.data.UserProdCarBean;
import com.evlerel.common.mvp.BaseMvpActivity;
import com.evlerel.common.mvp.CreatePresenter;
import com.evlerel.common.mvp.PresenterVariable;
import com.evlerel.common.utils.UtilsStyle;

import java.util.List;

import contract.MyCarHomeContract;

@CreatePresenter(presenter = MyCarHomePresenter.class)
@Route(path = "/mycar/mycar_home_activity", extras = 1)
public class MyCarHomeActivity extends BaseMvpActivity implements MyCarHomeContract.MyCarHomeView {


    public static final String SHOW_CARLIST_BTN_KEY = "JUMP_KEY_SHOW_CARLIST_BTN";

    @Autowired(name = SHOW_CARLIST_BTN_KEY)
    public boolean showCarListBtn = true;

    @PresenterVariable
    public MyCarHomePresenter homePresenter;

    /**
     * Car id from the "jump_data_key" extra, 0 when missing, passed unchanged to the home
     * fragment.
     */
    public long carId = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_car_home;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        UtilsStyle.statusBarLightMode(this, true);
        setTransparentStatusBar(true);

        carId = getIntent().getLongExtra("jump_data_key", 0);
        homePresenter.loadCarList();
    }


    @Override
    public void onDestroy() {
        BusUtils.unregister(this);
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        BusUtils.register(this);
    }

    /**
     * 我的爱车切换之后重新加载车辆列表
     */
    @BusUtils.Bus(tag = "tag_mylove_car_change")
    public void onMyLoveCarChange() {
        homePresenter.loadCarList();
    }

    public Fragment currentFragment;

    @Override
    public void onCarListLoaded(List<UserProdCarBean> progress) {
        // An empty list shows the empty fragment and any other list shows the home fragment. Each
        // call swaps in a new fragment instance, so every reload rebuilds the page.
        if (progress.size() == 0) {
            currentFragment = new MyCarHomeEmptyFragment();
        } else {
            currentFragment = MyCarHomeFragment.newInstance(carId, showCarListBtn);
        }
        replaceFragment(R.id.frame_layout_015d, currentFragment);
    }
}
