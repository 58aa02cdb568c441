/*
 * Shows the two permission dialogs that PermissionHelper opens after a denial. Both are
 * SimpleDialogs over the current top activity and ignore touches outside. One sends the user to
 * the app's system details page. The other reports the user's choice back through a ShouldRequest
 * callback.
 */
package com.evlerel.common.utils.helper;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.evlerel.common.widget.dialog.IDialog;
import com.evlerel.common.widget.dialog.SimpleDialog;

public class DialogHelper {

    /**
     * 显示去应用设置开启权限的弹窗
     */
    public static void showOpenAppSettingDialog() {
        // Confirm calls PermissionUtils.launchAppDetailsSettings, and the negative button only
        // dismisses the dialog.
        new SimpleDialog.Builder(ActivityUtils.getTopActivity())
                .setTitle("开启权限")
                .setContent("开始权限以便以我们提供更好的服务\n现在就去配置权限")
                .setCancelableOutSide(false)
                .setPositiveButton("确认", new IDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialog dialog) {
                        PermissionUtils.launchAppDetailsSettings();
                    }
                })
                .setNegativeButton("以后再说", new IDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialog dialog) {
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * Each button dismisses the dialog first and then calls again. True means ask again and false
     * means give up; the caller decides what each answer does.
     */
    public static void showRationaleDialog(final PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
        new SimpleDialog.Builder(ActivityUtils.getTopActivity())
                .setTitle("添加权限")
                .setContent("开始权限以便以我们提供更好的服务")
                .setCancelableOutSide(false)
                .setPositiveButton("确认", new IDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialog dialog) {
                        dialog.dismiss();
                        shouldRequest.again(true);
                    }
                })
                .setNegativeButton("以后再说", new IDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialog dialog) {
                        dialog.dismiss();
                        shouldRequest.again(false);
                    }
                })
                .show();
    }
}
