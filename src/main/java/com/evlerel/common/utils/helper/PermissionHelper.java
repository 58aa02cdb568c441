/*
 * Requests runtime permission groups through PermissionUtils and passes the result to two listener
 * interfaces. The library's rationale step is answered with again(true) without showing anything.
 * On denial, a permission denied forever opens DialogHelper's settings dialog. A plain denial
 * opens the rationale dialog instead, which can rerun the same request or report the denial.
 */
package com.evlerel.common.utils.helper;

import androidx.annotation.NonNull;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.UtilsTransActivity;

import java.util.List;

public class PermissionHelper {

    public interface OnPermissionGrantedListener {
        /**
         * 授权成功
         */
        void onPermissionGranted();
    }

    public interface OnPermissionDeniedListener {
        /**
         * 授权失败
         */
        void onPermissionDenied();
    }

    public static void requestCamera(final OnPermissionGrantedListener grantedListener, final OnPermissionDeniedListener deniedListener) {
        request(grantedListener, deniedListener, PermissionConstants.CAMERA);
    }

    public static void requestPhone(final OnPermissionGrantedListener grantedListener, final OnPermissionDeniedListener deniedListener) {
        request(grantedListener, deniedListener, PermissionConstants.PHONE);
    }

    /**
     * 请求权限
     */
    public static void request(final OnPermissionGrantedListener grantedListener, final OnPermissionDeniedListener deniedListener, final String... permissions) {
        PermissionUtils.permission(permissions).rationale(new PermissionUtils.OnRationaleListener() {
            @Override
            public void rationale(@NonNull UtilsTransActivity activity, @NonNull ShouldRequest shouldRequest) {
                shouldRequest.again(true);
            }
        }).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissionsGranted) {
                // grantedListener is used without a null check, unlike deniedListener, so it must
                // not be null.
                grantedListener.onPermissionGranted();
            }

            @Override
            public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                // If any permission is denied forever, only the settings dialog is shown and
                // neither listener is called. For example, CAMERA denied forever shows the
                // settings dialog and onPermissionDenied never fires.
                if (!permissionsDeniedForever.isEmpty()) {//被永久拒绝了
                    DialogHelper.showOpenAppSettingDialog();
                } else {//被拒绝但未永久拒绝
                    DialogHelper.showRationaleDialog(new PermissionUtils.OnRationaleListener.ShouldRequest() {
                        @Override
                        public void again(boolean again) {
                            if (again) {
                                // Retrying reruns request with the same arguments. A user who
                                // keeps denying sees the rationale dialog after each round until
                                // they pick "以后再说" or deny the permission forever.
                                request(grantedListener, deniedListener, permissions);
                            } else {
                                if (deniedListener != null) {
                                    deniedListener.onPermissionDenied();
                                }
                            }
                        }
                    });
                }
            }
        }).request();
    }
}
