/*
 * When the e-code field loses focus, this copies the fragment's current car into an edit option,
 * replaces its e-code with the field text, and hands both to the presenter's editCar.
 */
package app.mycar.listener;

import android.view.View;

import com.galnovex.tmyc.mycar.data.option.EditMyCarOption;
import com.galnovex.tmyc.mycar.view.fragment.MyCarHomeFragment;
import com.evlerel.common.utils.BaseConvert;

public class EcodeFocusListener implements View.OnFocusChangeListener {

    public final MyCarHomeFragment fragment;

    public EcodeFocusListener(MyCarHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Gaining focus does nothing, and an empty field is still sent as an empty e-code.
        if (!hasFocus) {
            String eCode = fragment.etEcodeVal.getText().toString();
            EditMyCarOption editMyCarOption = BaseConvert.beanConvert(MyCarHomeFragment.getCurrentCar(fragment), EditMyCarOption.class);
            editMyCarOption.setEcode(eCode);
            fragment.presenter.editCar(editMyCarOption, MyCarHomeFragment.getCurrentCar(fragment));
        }
    }
}
