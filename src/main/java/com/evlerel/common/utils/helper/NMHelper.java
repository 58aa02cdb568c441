/*
 * Prompts the user at most once to turn on notifications for the app. toOpenNm returns at once
 * when notifications are already enabled or when the stored KEY_NM_NOTIFY flag shows the prompt
 * already ran. Otherwise it sets the flag before showing the dialog. Confirm opens a settings
 * screen chosen by API level and reports true to the listener, and the negative button reports
 * false. The dialog is kept in a field so that destory can release it.
 */
package com.evlerel.common.utils.helper;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.evlerel.common.widget.dialog.IDialog;
import com.evlerel.common.widget.dialog.SimpleDialog;

public class NMHelper {

    /**
     * isToOpen is true when the user pressed confirm and was sent to settings, and false when they
     * declined.
     */
    public interface NMOpenListener {
        /**
         * 是否引导去开启
         */
        void toOpen(boolean isToOpen);
    }


    public SimpleDialog simpleDialog;
    public FragmentActivity mContext;
    public NMOpenListener mNMOpenListener;

    public NMHelper(FragmentActivity mContext, NMOpenListener mNMOpenListener) {
        this.mContext = mContext;
        this.mNMOpenListener = mNMOpenListener;
    }

    /**
     * Calls onDestroy on the dialog and clears the field, so a second call does nothing.
     */
    public void destory() {
        if (simpleDialog != null) {
            simpleDialog.onDestroy();
            simpleDialog = null;
        }
    }

    /**
     * 是否开启通知(已提示过也视为开启)
     */
    public boolean isOpenNm() {
        // The flag is checked first, so once the prompt has run this returns true even while
        // notifications are still off.
        if (SPUtils.getInstance().getBoolean("KEY_NM_NOTIFY")) {  //已提示过
            return true;
        }
        // Asks the current top activity for the setting rather than mContext.
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(ActivityUtils.getTopActivity());
        return notificationManager.areNotificationsEnabled();
    }

    /**
     * 引导去开启通知
     */
    public void toOpenNm() {
        if (isOpenNm()) {  //已经开启或已提示过
            return;
        }

        // Storing the flag before the dialog appears means that leaving without a choice still
        // counts as prompted.
        SPUtils.getInstance().put("KEY_NM_NOTIFY", true);
        simpleDialog = new SimpleDialog.Builder(mContext)
                .setTitle("开启通知?")
                .setContent("便于我们为您提供更好的服务")
                .setCancelableOutSide(false)
                .setPositiveButton("确认", new IDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialog dialog) {
                        //用户确认开启通知
                        dialog.dismiss();
                        //  引导到通知设置
                        ApplicationInfo appInfo = mContext.getApplicationInfo();
                        String pkg = mContext.getApplicationContext().getPackageName();
                        int uid = appInfo.uid;
                        try {
                            // On API 21 and up, opens the app's notification settings, passing the
                            // package and uid under both the Settings extra keys and the
                            // "app_package" / "app_uid" keys. Exactly API 19 opens the app details
                            // page, and any other level opens general settings.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//5.0(API21)
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                                intent.putExtra(Settings.EXTRA_APP_PACKAGE, pkg);
                                intent.putExtra(Settings.EXTRA_CHANNEL_ID, uid);
                                intent.putExtra("app_package", pkg);
                                intent.putExtra("app_uid", uid);
                                mContext.startActivity(intent);
                            } else if (Build.VERSION.SDK_INT == 19) {//4.4
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.addCategory(Intent.CATEGORY_DEFAULT);
                                Uri uri = Uri.parse("package:" + mContext.getPackageName());
                                intent.setData(uri);
                                mContext.startActivity(intent);
                            } else {
                                Intent intent = new Intent(Settings.ACTION_SETTINGS);
                                mContext.startActivity(intent);
                            }
                        } catch (Exception e) {
                            Intent intent = new Intent(Settings.ACTION_SETTINGS);
                            mContext.startActivity(intent);
                            e.printStackTrace();
                        }
                        // Reports true as soon as the settings screen is launched, whether or not
                        // the user then enables notifications.
                        if (mNMOpenListener != null) {
                            mNMOpenListener.toOpen(true);
                        }
                    }
                })
                .setNegativeButton("以后再说", new IDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialog dialog) {
                        dialog.dismiss();
                        if (mNMOpenListener != null) {
                            mNMOpenListener.toOpen(false);
                        }
                    }
                }).show();
    }
}
