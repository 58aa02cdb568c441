/*
 * Picker result hooks taking a ProvinceBean, CityBean and DistrictBean; both methods do nothing by
 * default, so subclasses override only the ones they need.
 */
package app.citypicker;

import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

public abstract class CityPickerCallback {

    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {

    }

    public void onCancel() {
    }


}
