/*
 * Drives AddVehicleInforFragement's tabbed car-type picker by writing straight into its public
 * ids, lists, tabs and radio group; onSelectWithTag drops the tag and goes through onSelect. For
 * levels 1 to 4, the next level's list is cleared before its tab is checked and queried, so its
 * old entries are gone before the new query starts.
 */
package car.vehicle.form;

import car.typepicker.CarTypeAdapter;

import com.galnovex.tmyc.R;
import com.galnovex.tmyc.car.bean.CarTypeGroupBeanNew;
import com.galnovex.tmyc.car.view.AddVehicleInforFragement;

/**
 * 车型选择页面选中一级后的回调：记下该级的 id，清空下一级的列表并查询它；选到销售版本时把所选车型交回页面。
 */
public class CarTypeSelectListener implements CarTypeAdapter.OnCarTypeSelectListener {

    public final AddVehicleInforFragement fragment;

    public CarTypeSelectListener(AddVehicleInforFragement fragment) {
        this.fragment = fragment;
    }

    /**
     * Brands and series carry a logo as the tag; the fragment does not keep it.
     */
    @Override
    public void onSelectWithTag(int level, String name, String id, int position, String tag) {
        onSelect(level, name, id, position);
    }

    @Override
    public void onSelect(int level, String name, String id, int position) {
        // Level mapping: 1 brand opens tab 2 series, 2 series opens tab 3 displacement, 3
        // displacement opens tab 4 year, and 4 year opens tab 5 sales version.
        if (level == 1) {
            fragment.brandId = id;
            fragment.seriesList.clear();
            fragment.rb_1.setText(name);
            fragment.rg_model.check(R.id.rb_2);
        } else if (level == 2) {
            fragment.seriesId = id;
            fragment.displacementList.clear();
            fragment.rb_2.setText(name);
            fragment.rg_model.check(R.id.rb_3);
        } else if (level == 3) {
            fragment.displacementId = id;
            fragment.yearList.clear();
            fragment.rb_3.setText(name);
            fragment.rg_model.check(R.id.rb_4);
        } else if (level == 4) {
            fragment.yearId = id;
            fragment.salesVersionList.clear();
            fragment.rb_4.setText(name);
            fragment.rg_model.check(R.id.rb_5);
        } else {
            fragment.salesVersionId = id;
            // The id arrives as a string, so each entry's numeric vehicleTypeId is turned into a
            // string before comparing; with no match, only salesVersionId changes.
            for (CarTypeGroupBeanNew salesVersion : fragment.salesVersionList) {
                if (id.equals(String.valueOf(salesVersion.getVehicleTypeId()))) {
                    fragment.onCarTypeSelected(salesVersion);
                    return;
                }
            }
            return;
        }
        // The tab just checked (level + 1) lists the children of the picked type.
        fragment.queryCarTypes(fragment.selectedTab, id);
    }
}
