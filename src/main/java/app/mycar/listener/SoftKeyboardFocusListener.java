/*
 * Tracks soft keyboard visibility for the car home screen. When the keyboard hides, it moves focus
 * to a neutral field so that any edit in progress is ended.
 */
package app.mycar.listener;

import com.galnovex.tmyc.mycar.view.fragment.MyCarHomeFragment;
import com.evlerel.common.utils.KeyboardUtils;

public class SoftKeyboardFocusListener implements KeyboardUtils.SoftKeyboardToggleListener {

    public final MyCarHomeFragment fragment;
    public boolean keyboardShown;

    public SoftKeyboardFocusListener(MyCarHomeFragment fragment) {
        this.fragment = fragment;
        this.keyboardShown = false;
    }

    @Override
    public void onToggleSoftKeyboard(boolean isVisible) {
        // Repeated reports of the same state are ignored, so focus moves only once per hide.
        if (keyboardShown == isVisible) {
            return;
        }
        keyboardShown = isVisible;
        if (!isVisible) {
            fragment.etNormal.requestFocus();   //隐藏键盘后，需要让编辑框失去焦点
        }
    }
}
