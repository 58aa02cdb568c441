package com.evlerel.common.widget.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

import com.evlerel.common.response.UpdateInfoRO;

/**
 * Shows the update prompt and reports the outcome to the handler as Message.what: 10 no new
 * version, 0 cancelled, 9 the download was handed to the system, -1 error (obj = message).
 */
public class UpdaterManager {

    public final Context context;
    public final Handler handler;
    public UpdateAPKDialog dialog;

    public UpdaterManager(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    public void checkUpdate(UpdateInfoRO info) {
        if (!Boolean.TRUE.equals(info.getUpdate())) {
            handler.sendEmptyMessage(10);
            return;
        }
        dialog = new UpdateAPKDialog(context, v -> {
            dialog.dismiss();
            try {
                // 交给系统(浏览器/下载管理)下载安装包
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(info.getUrl())));
                handler.sendEmptyMessage(9);
            } catch (Exception e) {
                handler.obtainMessage(-1, e.getMessage()).sendToTarget();
            }
        }, v -> {
            dialog.dismiss();
            handler.sendEmptyMessage(0);
        }, info.getDesc(), info);
        dialog.setCancelable(false);
        dialog.show();
    }
}
