/*
 * Permission-granted callback for DebugActivity that opens the verification capture screen by
 * route once the request succeeds.
 */
package app.main.listener;

import com.galnovex.tmyc.main.view.DebugActivity;
import com.evlerel.common.utils.ArouterUtils;
import com.evlerel.common.utils.helper.PermissionHelper;

public class DebugPermissionGrantedListener implements PermissionHelper.OnPermissionGrantedListener {

    public final DebugActivity activity;

    public DebugPermissionGrantedListener(DebugActivity activity) {this.activity = activity;}

    @Override
    public void onPermissionGranted() {
        // The route string has to match the registered path exactly; a mismatch surfaces only at
        // runtime.
        ArouterUtils.startActivity("/common/VerificationCaptureActivity");
    }
}
