/*
 * Receives push messages and shows each one as a system notification. onMessage reads the "body"
 * extra, parses it as JSON into a UMessage and passes its title and text to getNotification, which
 * builds and posts the notification. On Android O and newer a high-importance channel is created
 * first, because notifications on those versions must name a channel id. Any exception while
 * parsing or posting is caught and printed, so a malformed payload produces no notification.
 */
package com.evlerel.common.utils.umeng;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.evlerel.common.R;
import com.umeng.message.UmengMessageService;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;

/**
 * 接收友盟推送消息并以系统通知的形式展示
 */
public class YouMengPushIntentService extends UmengMessageService {

    private static final String LOG_TAG = "LOG_TAG";
    private static final String TAG = "YouMengPushIntentService";

    public void getNotification(Context context, String title, String text) {
        LogUtils.iTag(LOG_TAG, TAG, "getNotification");
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
        // The id is the current time in whole seconds, so notifications posted in different
        // seconds get separate entries, while two posted within the same second share an id and
        // the later one replaces the earlier.
        int id = (int) (System.currentTimeMillis() / 1000);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "channel_id";
            String channelName = "channel_name";
            // Creating a channel whose id already exists does not add a second channel, so calling
            // this for every message is allowed.
            NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
            Notification.Builder notification_builder = new Notification.Builder(context, channelId);
            notification_builder.setSmallIcon(R.drawable.icon).setWhen(System.currentTimeMillis()).setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.icon)).setContentTitle(title).setContentText(text).setAutoCancel(true);

            notificationManager.notify(id, notification_builder.build());

        } else {
            Notification.Builder notification_builder = new Notification.Builder(context);
            notification_builder.setSmallIcon(R.drawable.icon).setWhen(System.currentTimeMillis()).setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.icon)).setContentTitle(title).setContentText(text).setAutoCancel(true);
            // Below O, the notification is posted only from Jelly Bean onward.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                notificationManager.notify(id, notification_builder.build());
            }
        }
    }


    @Override
    public void onMessage(Context context, Intent intent) {
        try {
            final Intent i = new Intent(intent);
            LogUtils.iTag(LOG_TAG, TAG, "onMessage");

            String message = intent.getStringExtra("body");
            // A missing or empty body ends here without any notification.
            if (TextUtils.isEmpty(message)) {
                return;
            }
            // A body that is not valid JSON throws here and is handled by the catch below.
            UMessage msg = new UMessage(new JSONObject(message));
            getNotification(context, msg.title, msg.text);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
