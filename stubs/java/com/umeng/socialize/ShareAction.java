package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

/**
 * Stand-in for Umeng share's ShareAction. No WeChat client is installed here, so a share to it
 * starts and then fails the way the SDK reports a missing client.
 */
public class ShareAction {
    public final Activity activity;
    public UMWeb media;
    public SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    public UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(UMWeb media) {
        this.media = media;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        this.displayList = list;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Shares to the first platform of the board (the app offers one).
     */
    public void open() {
        if (listener == null || displayList.length == 0) {
            return;
        }
        SHARE_MEDIA platform = displayList[0];
        listener.onStart(platform);
        listener.onError(platform, new Throwable("没有安装应用"));
    }
}
