/*
 * Base activity that asks for one runtime permission and reports the outcome through
 * permissionAllowed or permissionDisAllowed. If the permission is already held, requestPermission
 * calls permissionAllowed at once. If the platform says a rationale should be shown, it shows a
 * dialog leading to the app's settings page; otherwise it asks the system with request code 0xFF.
 * onRequestPermissionsResult handles that code: on a grant it calls permissionAllowed, and on a
 * denial it shows the same kind of settings dialog. Subclasses must implement permissionAllowed;
 * permissionDisAllowed does nothing unless overridden.
 */
package com.evlerel.common;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.evlerel.common.mvp.BaseMvpActivity;
import com.evlerel.common.mvp.BasePresenter;
import com.evlerel.common.widget.dialog.IDialog;
import com.evlerel.common.widget.dialog.SimpleDialog;

public abstract class PermissionActivtiy<P extends BasePresenter> extends BaseMvpActivity<P> {


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 0xFF (255) is handled; any other code returns without calling either
        // callback.
        switch (requestCode) {
            // Only the first result is checked, since requestPermission asks for a single
            // permission. An empty array, which means the request was cancelled, counts as a
            // denial.
            case 0XFF:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //允许
                    permissionAllowed();
                } else {
                    //拒绝
                    new SimpleDialog.Builder(context)
                            .setTitle("注意")
                            .setContent("去添加权限")
                            .setCancelableOutSide(false)
                            .setPositiveButton("确认", new IDialog.OnClickListener() {
                                @Override
                                public void onClick(IDialog dialog) {
                                    // Confirm opens this app's detail settings page via a package
                                    // URI. Neither callback fires on this path, so a change made
                                    // in settings is not reported here.
                                    dialog.dismiss();
                                    Intent intent = new Intent();
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                                    startActivity(intent);
                                }
                            })
                            .setNegativeButton("取消", new IDialog.OnClickListener() {
                                @Override
                                public void onClick(IDialog dialog) {
                                    // Cancel is the only path in this dialog that reports a
                                    // denial.
                                    dialog.dismiss();
                                    permissionDisAllowed();
                                }
                            })
                            .show();

                }
                break;

            default:
                break;

        }
    }


    @RequiresApi(api = Build.VERSION_CODES.M)
    public void requestPermission(String permissionName) {
        // The rationale check is true when the user has denied the permission before without
        // choosing never to ask again. In that case the settings dialog is shown instead of asking
        // the system again.
        if (ContextCompat.checkSelfPermission(this, permissionName) != PackageManager.PERMISSION_GRANTED) {
            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissionName)) {
                // 去添加权限
                new SimpleDialog.Builder(context)
                        .setTitle("注意")
                        .setContent("权限被关闭，请到设置页去开启权限")
                        .setCancelableOutSide(false)
                        .setPositiveButton("确认", new IDialog.OnClickListener() {
                            @Override
                            public void onClick(IDialog dialog) {
                                dialog.dismiss();
                                Intent intent = new Intent();
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.fromParts("package", getPackageName(), null));
                                startActivity(intent);
                            }
                        })
                        .setNegativeButton("取消", new IDialog.OnClickListener() {
                            @Override
                            public void onClick(IDialog dialog) {
                                dialog.dismiss();
                                permissionDisAllowed();
                            }
                        })
                        .show();
            } else {
                // No explanation needed, we can request the permission.
                ActivityCompat.requestPermissions(this, new String[]{permissionName}, 0xFF);
            }
        } else {
            permissionAllowed();
        }
    }


    /**
     * 允许
     */
    @Override
    public abstract void permissionAllowed();

    /**
     * 不允许
     */
    @Override
    public void permissionDisAllowed() {

    }

}
