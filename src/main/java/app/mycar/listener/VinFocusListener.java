/*
 * Checks the VIN field when it loses focus. An invalid entry is rejected with a short toast and
 * the field is reset; a valid one is saved through the presenter's editCar.
 */
package app.mycar.listener;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.galnovex.tmyc.mycar.data.option.EditMyCarOption;
import com.galnovex.tmyc.mycar.view.fragment.MyCarHomeFragment;
import com.evlerel.common.data.UserProdCarBean;
import com.evlerel.common.utils.BaseConvert;
import com.evlerel.common.utils.ValidatorUtil;

public class VinFocusListener implements View.OnFocusChangeListener {

    public final MyCarHomeFragment fragment;
    /**
     * Supplies the VIN to restore on rejection, so the field falls back to this car's stored
     * value.
     */
    public final UserProdCarBean bean;

    public VinFocusListener(MyCarHomeFragment fragment, UserProdCarBean bean) {
        this.fragment = fragment;
        this.bean = bean;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            String vin = fragment.etVinVal.getText().toString();
            if (!ValidatorUtil.isVCode(vin)) {
                ToastUtils.showShort("vin码输入有误");
                fragment.etVinVal.setText(bean.getVcode());
            } else {
                // The edit option starts as a copy of the fragment's current car, and only its VIN
                // is replaced.
                EditMyCarOption editMyCarOption = BaseConvert.beanConvert(MyCarHomeFragment.getCurrentCar(fragment), EditMyCarOption.class);
                editMyCarOption.setVcode(vin);
                fragment.presenter.editCar(editMyCarOption, MyCarHomeFragment.getCurrentCar(fragment));
            }
        }
    }
}
