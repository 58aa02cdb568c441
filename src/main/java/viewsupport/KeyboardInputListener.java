/*
 * Checks the plate on the plate screen when its input loses focus. The region prefix and the
 * number are joined and tested with ValidatorUtil.isCarNumber, and a short toast is shown if they
 * fail.
 */
package viewsupport;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.galnovex.tmyc.mycar.view.activity.PerfectCarNumberActivity;
import com.evlerel.common.utils.ValidatorUtil;

/**
 * 补充车牌页：车牌号输入框失焦后校验格式
 */
public class KeyboardInputListener implements View.OnFocusChangeListener {

    public final PerfectCarNumberActivity activity;

    public KeyboardInputListener(PerfectCarNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Gaining focus does nothing, so a plate is judged only once the user leaves the field,
        // such as when the keyboard closes.
        if (!hasFocus && !ValidatorUtil.isCarNumber(activity.etCarFirst.getText().toString() + activity.etCarNumber.getText().toString())) {
            ToastUtils.showShort("车牌信息输入有误");
        }
    }
}
