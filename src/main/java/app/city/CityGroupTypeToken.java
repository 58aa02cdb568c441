/*
 * Subclassing TypeToken keeps the ArrayList<CityInfoBean> type argument at runtime, so Gson can
 * build a typed list.
 */
package app.city;

import com.google.gson.reflect.TypeToken;

import com.lljjcoder.style.citylist.bean.CityInfoBean;

import java.util.ArrayList;

public class CityGroupTypeToken extends TypeToken<ArrayList<CityInfoBean>> {
    public final CityDataCache cache;

    public CityGroupTypeToken(CityDataCache CityDataCache) {
        super();
        this.cache = CityDataCache;
    }
}
