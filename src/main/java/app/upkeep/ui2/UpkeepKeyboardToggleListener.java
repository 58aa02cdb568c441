/*
 * Watches soft-keyboard visibility and, each time the keyboard goes from shown to hidden, moves
 * focus to the activity's etNormal field.
 */
package app.upkeep.ui2;

import com.galnovex.tmyc.upkeep.view.activity.UpkeepActivity;
import com.evlerel.common.utils.KeyboardUtils;

public class UpkeepKeyboardToggleListener implements KeyboardUtils.SoftKeyboardToggleListener{

    public final UpkeepActivity activity;
    public boolean keyboardShown;

    public UpkeepKeyboardToggleListener(UpkeepActivity activity) {
        this.activity = activity;
        this.keyboardShown = false;
    }

    @Override
    public void onToggleSoftKeyboard(boolean isVisible) {
        // Repeated reports of the same visibility are ignored; keyboardShown starts false, so a
        // first hidden report does nothing.
        if (keyboardShown == isVisible) {
            return;
        } else {
            keyboardShown = isVisible;
            if (!isVisible) {
                activity.etNormal.requestFocus();
            }
        }
    }
}
