/*
 * Turns the three indexes chosen in a province/city/district picker into names. It looks them up
 * in three nested lists, stores the names on the activity and shows them joined in the area field.
 */
package app.ui;

import android.view.View;

import com.galnovex.tmyc.user.view.AddContactInforActivity;

import java.util.ArrayList;
import java.util.List;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

/**
 * 区域选择器监听
 */
public class AreaPickerListener implements OnOptionsSelectListener {

    private final AddContactInforActivity activity;
    /**
     * The shapes must line up: provinces is a flat list of names, cities holds one list per
     * province, and districts holds one list per city inside each province.
     */
    private final List provinces;
    private final List cities;
    private final List districts;

    public AreaPickerListener(AddContactInforActivity addContactInforActivity, List options1Items, List options2Items, List options3Items) {
        activity = addContactInforActivity;
        provinces = options1Items;
        cities = options2Items;
        districts = options3Items;
    }

    @Override
    public void onOptionsSelect(int options1, int option2, int options3, View v) {
        //返回的分别是三个级别的选中位置
        activity.selectedProvinceName = (String) provinces.get(options1);
        activity.selectedCityName = (String) ((ArrayList) cities.get(options1)).get(option2);
        // For indexes (2, 0, 5) the code reads provinces[2], cities[2][0] and districts[2][0][5].
        // If the lists are out of step, this throws IndexOutOfBoundsException or
        // ClassCastException.
        activity.selectedCountyName = (String) ((List) ((List) districts.get(options1)).get(option2)).get(options3);
        StringBuilder area = new StringBuilder();
        // The names are joined with no separator, so the field shows province, city and district
        // run together as one string.
        area.append(activity.selectedProvinceName).append(activity.selectedCityName).append(activity.selectedCountyName);
        activity.etSsq.setText(area.toString());
    }
}
