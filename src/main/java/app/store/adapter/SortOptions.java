/*
 * Supplies the store list's filter options: a fixed two-entry sort list, and a city-and-area list
 * built from the current location.
 */
package app.store.adapter;

import util.ListUtils;

import android.content.Context;

import com.galnovex.tmyc.R;
import com.evlerel.common.data.Area;
import com.evlerel.common.utils.LocationUtil;
import com.evlerel.common.widget.popup.bean.MultipleBean;

import com.blankj.utilcode.util.CollectionUtils;

import java.util.List;

public class SortOptions {
    /**
     * One shared static list; getSortOptions hands out this same instance, so a change made by one
     * caller is seen by all.
     */
    public static List<MultipleBean> sortOptions = ListUtils.newList(new MultipleBean[]{new MultipleBean(1, "综合排序"), new MultipleBean(2, "距离优先")});

    public static List<MultipleBean> getSortOptions() {
        return sortOptions;
    }

    /**
     * Fills result in place. It adds the current city, then an entry labelled with R.string.about
     * that has no id set, then one entry per area. Output reaches the caller only through a
     * non-null list; a null argument leads to a new local list the caller does not see.
     */
    public static void fillCityAreaOptions(Context context, List<MultipleBean> result) {
        if (result == null) {
            result = ListUtils.newList();
        } else {
            result.clear();
        }
        MultipleBean cityItem = new MultipleBean();
        // Integer.parseInt throws NumberFormatException if the city id is not a decimal integer.
        cityItem.setId(Integer.parseInt(LocationUtil.getCity().getCityId()));
        cityItem.setContent(LocationUtil.getCity().getCity());

        MultipleBean allItem = new MultipleBean();
        allItem.setContent(context.getString(R.string.about));

        result.add(cityItem);
        result.add(allItem);

        List<Area> cityAreas = LocationUtil.getAreas(context);
        // With no areas the list keeps only the city and the R.string.about entry.
        if (CollectionUtils.isEmpty(cityAreas)) {
            return;
        }

        for (Area area : cityAreas) {
            MultipleBean item = new MultipleBean();
            item.setId(area.getAreaId());
            item.setContent(area.getAreaName());
            result.add(item);
        }
    }

}
