/*
 * Loads the bundled city JSON asset with Gson into static lists shared through a lazily created
 * singleton. loadCities parses the file as provinces and flattens each province's city list into
 * cities. loadGroupCities parses the same file and keeps the top-level list as groupCities.
 */
package app.city;

import android.content.Context;

import com.google.gson.Gson;

import com.lljjcoder.style.citylist.bean.CityInfoBean;

import renteren.ViewHelper;

import java.util.ArrayList;
import java.util.List;

public class CityDataCache {
    public static final String CITY_DATA_KEY = "bundata";
    public static volatile CityDataCache INSTANCE = null;
    public static List<CityInfoBean> cities = new ArrayList();
    public static List<CityInfoBean> groupCities = new ArrayList();

    /**
     * Double-checked locking; the volatile field makes other threads see a fully built instance.
     */
    public static CityDataCache getInstance() {
        if (INSTANCE == null) {
            synchronized (CityDataCache.class) {
                if (INSTANCE == null) {
                    INSTANCE = new CityDataCache();
                }
            }
        }
        return INSTANCE;
    }

    public List<CityInfoBean> getCities() {
        return cities;
    }

    public List<CityInfoBean> getGroupCities() {
        return groupCities;
    }

    /**
     * Each call appends to cities without clearing it, so repeated calls add the cities again. A
     * null or empty parse leaves the list as it was.
     */
    public void loadCities(Context context) {
        ArrayList<CityInfoBean> sourceCities = (ArrayList)new Gson().fromJson(ViewHelper.readAsset(context, "china_city_data.json"), new CityListTypeToken(this).getType());
        if (sourceCities != null && !sourceCities.isEmpty()) {
            for (int proIndex = 0; proIndex < sourceCities.size(); proIndex++) {
                List<CityInfoBean> cityBeans = sourceCities.get(proIndex).getCityList();
                for (int cityIndex = 0; cityIndex < cityBeans.size(); cityIndex++) {
                    cities.add(cityBeans.get(cityIndex));
                }
            }
        }
    }

    public void loadGroupCities(Context context) {
        // Replaces groupCities outright instead of appending.
        groupCities = (List) new Gson().fromJson(ViewHelper.readAsset(context, "china_city_data.json"), new CityGroupTypeToken(this).getType());
    }
}
