package com.lljjcoder.style.citythreelist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lljjcoder.style.citylist.bean.CityInfoBean;

import citypicker.CityCloseListener;
import citypicker.CityItemSelectListener;

/**
 * Stand-in for liji's CityActivity (liji.library.dev:citypickerview), which no registry serves: own code written
 * from the app's citypicker listeners. Lists the cities of the province passed as "bundata"; a tap records the
 * city and opens AreaActivity, whose result (the "area" extra) is handed back with the city added as "city".
 */
public class CityActivity extends Activity {

    private final CityBean cityBean = new CityBean();

    public static CityBean getCityBean(CityActivity activity) {
        return activity.cityBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CityInfoBean province = getIntent().getParcelableExtra("bundata");
        CityListScreen.show(this, province.getName(), new CityCloseListener(this), province.getCityList(),
                new CityItemSelectListener(this, province.getCityList()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == 1001 && data != null) {
            data.putExtra("city", cityBean);
            setResult(1001, data);
            finish();
        }
    }
}
