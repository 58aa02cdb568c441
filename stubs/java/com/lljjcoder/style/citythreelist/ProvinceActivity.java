package com.lljjcoder.style.citythreelist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.city.CityDataCache;
import citypicker.ProvinceItemSelectListener;

/**
 * Stand-in for liji's ProvinceActivity (liji.library.dev:citypickerview), which no registry serves: own code written
 * from the app's citypicker listeners. Lists the provinces loaded into CityDataCache; a tap records the province
 * and opens CityActivity, whose result (the "area" and "city" extras) comes back with the province added as
 * "province".
 */
public class ProvinceActivity extends Activity {

    private final CityBean provinceBean = new CityBean();

    public static CityBean getProvinceBean(ProvinceActivity activity) {
        return activity.provinceBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CityListScreen.show(this, "选择省份", v -> finish(), CityDataCache.getInstance().getGroupCities(),
                new ProvinceItemSelectListener(this, CityDataCache.getInstance().getGroupCities()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == 1001 && data != null) {
            data.putExtra("province", provinceBean);
            setResult(1001, data);
            finish();
        }
    }
}
