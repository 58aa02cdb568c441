package com.lljjcoder.style.citythreelist;

import android.app.Activity;
import android.os.Bundle;

import com.lljjcoder.style.citylist.bean.CityInfoBean;

import citypicker.AreaCloseListener;
import citypicker.AreaItemSelectListener;

/**
 * Stand-in for liji's AreaActivity (liji.library.dev:citypickerview), which no registry serves: own code written
 * from the app's citypicker listeners. Lists the districts of the city passed as "bundata"; a tap records the
 * district, which the app's AreaItemSelectListener hands back as the "area" extra.
 */
public class AreaActivity extends Activity {

    private final CityBean areaBean = new CityBean();

    public static CityBean getAreaBean(AreaActivity activity) {
        return activity.areaBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CityInfoBean city = getIntent().getParcelableExtra("bundata");
        CityListScreen.show(this, city.getName(), new AreaCloseListener(this), city.getCityList(),
                new AreaItemSelectListener(this, city.getCityList()));
    }
}
