/*
 * Permission-denied callback for DebugActivity's permission request.
 */
package app.main.listener;

import com.galnovex.tmyc.main.view.DebugActivity;
import com.evlerel.common.utils.helper.PermissionHelper;

public class DebugPermissionDeniedListener implements PermissionHelper.OnPermissionDeniedListener {

    public final DebugActivity activity;

    public DebugPermissionDeniedListener(DebugActivity activity) {this.activity = activity;}

    /**
     * Empty body: on a refused permission nothing happens, with no message and no navigation.
     */
    @Override
    public void onPermissionDenied() {
    }
}
