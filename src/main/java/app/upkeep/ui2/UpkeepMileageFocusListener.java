/*
 * When the mileage field loses focus, copies the user's default car into an EditMyCarOption, sets
 * its mileage from the field and sends it to the presenter's editMyCar.
 */
package app.upkeep.ui2;

import text.StringUtils;

import android.view.View;

import com.galnovex.tmyc.mycar.data.option.EditMyCarOption;
import com.galnovex.tmyc.upkeep.view.activity.UpkeepActivity;
import com.evlerel.common.manager.UserManager;
import com.evlerel.common.utils.BaseConvert;

public class UpkeepMileageFocusListener implements View.OnFocusChangeListener {

    public final UpkeepActivity activity;

    public UpkeepMileageFocusListener(UpkeepActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            // Every "km" is stripped, so "12000km" becomes "12000"; any other non-digit text makes
            // parseInt throw NumberFormatException.
            String mileageRaw = activity.etMileage.getText().toString().replace("km", "");
            EditMyCarOption modifyOption = BaseConvert.beanConvert(UserManager.getInstance().getDefaultCar(), EditMyCarOption.class);
            // 设置当前里程
            modifyOption.setMileage(StringUtils.isEmpty(mileageRaw) ? 0 : Integer.parseInt(mileageRaw));
            activity.presenter.editMyCar(modifyOption);
        }
    }

}
