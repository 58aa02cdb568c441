/*
 * Hosts the user's meal card list and can be opened by its router path. init sets black status-bar
 * text and the title, then puts a new MyMealCardsRefreshFragment into the layout's frame
 * container.
 */
package com.galnovex.tmyc.mealcard.view.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galnovex.tmyc.R;
import com.galnovex.tmyc.mealcard.view.fragment.MyMealCardsRefreshFragment;
import com.evlerel.common.mvp.BaseMvpActivity;

@Route(path = "/mealcard/my_mealcard_list_activity")
public class MyMealCardsActivity extends BaseMvpActivity {


    @Override
    public void init(Bundle savedInstanceState) {
        showStatusBarBlackTextTheme();
        setTitle("我的套餐卡");
        replaceFragment(R.id.frame_layout_0339, MyMealCardsRefreshFragment.newInstance());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_meal_cards;
    }

}
