/*
 * Resolves a three-level area picker selection into province, city and county names. The names are
 * stored on the activity and shown joined in the area field. The lookup is the same as in
 * AreaPickerListener.
 */
package app.ui;

import android.view.View;

import com.galnovex.tmyc.user.view.AddContactInforActivity;

import java.util.ArrayList;
import java.util.List;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

/**
 * 区域选择监听器
 */
public class AreaSelectListener implements OnOptionsSelectListener {
    private final AddContactInforActivity activity;
    /**
     * cities must be indexed [province][city], and districts must be indexed
     * [province][city][district]. All three lists must be built in the same order as the picker's
     * columns.
     */
    private final List provinces;
    private final List cities;
    private final List districts;

    public AreaSelectListener(AddContactInforActivity activity, List options1Items, List options2Items, List options3Items){
        this.activity = activity;
        this.provinces = options1Items;
        this.cities = options2Items;
        this.districts = options3Items;
    }
    @Override
    public void onOptionsSelect(int options1, int option2, int options3, View v) {
        //返回的分别是三个级别的选中位置
        activity.selectedProvinceName = (String) provinces.get(options1);
        activity.selectedCityName = (String) ((ArrayList) cities.get(options1)).get(option2);
        // Example: picking (1, 3, 0) reads districts[1][3][0]. An inner list that is shorter than
        // the picker column throws IndexOutOfBoundsException.
        activity.selectedCountyName = (String) ((List) ((List) districts.get(options1)).get(option2)).get(options3);
        StringBuilder area = new StringBuilder();
        // No separator is inserted, so whatever the names hold, such as suffixes, decides how the
        // text reads.
        area.append(activity.selectedProvinceName)
                .append(activity.selectedCityName)
                .append(activity.selectedCountyName);
        activity.etSsq.setText(area.toString());
    }
}
