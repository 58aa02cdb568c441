/*
 * When the mileage field loses focus, this parses its text into a whole number, puts it on an edit
 * option copied from the current car, and sends it to the presenter's editCar.
 */
package app.mycar.listener;

import text.StringUtils;

import android.view.View;

import com.galnovex.tmyc.mycar.data.option.EditMyCarOption;
import com.galnovex.tmyc.mycar.view.fragment.MyCarHomeFragment;
import com.evlerel.common.utils.BaseConvert;

public class MileageFocusListener implements View.OnFocusChangeListener {

    public final MyCarHomeFragment fragment;

    public MileageFocusListener(MyCarHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            // Every "km" is stripped first, so "1200km" becomes "1200" and saves 1200. Empty text
            // saves 0, while "12.5" makes parseInt throw NumberFormatException.
            String mileageStr = fragment.etCurMileage.getText().toString().replace("km", "");
            EditMyCarOption editMyCarOption = BaseConvert.beanConvert(MyCarHomeFragment.getCurrentCar(fragment), EditMyCarOption.class);
            editMyCarOption.setMileage(StringUtils.isEmpty((CharSequence) mileageStr) ? 0 : Integer.parseInt(mileageStr));
            fragment.presenter.editCar(editMyCarOption, MyCarHomeFragment.getCurrentCar(fragment));
        }
    }
}
