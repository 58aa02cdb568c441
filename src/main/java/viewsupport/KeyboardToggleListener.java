/*
 * Moves focus to the plate screen's etNormal field when the soft keyboard hides. That takes focus
 * off the plate input, so its focus listener runs the format check.
 */
package viewsupport;

import com.galnovex.tmyc.mycar.view.activity.PerfectCarNumberActivity;
import com.evlerel.common.utils.KeyboardUtils;

/**
 * 键盘收起后让车牌输入框失去焦点
 */
public class KeyboardToggleListener implements KeyboardUtils.SoftKeyboardToggleListener {

    public final PerfectCarNumberActivity activity;

    public KeyboardToggleListener(PerfectCarNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onToggleSoftKeyboard(boolean isVisible) {
        // Showing the keyboard leaves focus where it is.
        if (!isVisible) {
            activity.etNormal.requestFocus();
        }
    }
}
