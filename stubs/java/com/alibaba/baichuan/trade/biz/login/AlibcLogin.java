package com.alibaba.baichuan.trade.biz.login;

import com.ali.auth.third.core.context.KernelContext;
import com.ali.auth.third.core.model.Session;

/**
 * Stand-in for Baichuan's Taobao sign-in. No Taobao client runs here: the user is taken to agree,
 * and the session is computed from the signing-in app, so every sign-in of the same app gives the
 * same open id and auth code.
 */
public class AlibcLogin {
    private static final AlibcLogin INSTANCE = new AlibcLogin();

    private Session session = new Session();

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    public Session getSession() {
        return session;
    }

    public void showLogin(AlibcLoginCallback callback) {
        if (KernelContext.context == null) {
            callback.onFailure(-1, "AlibcTradeSDK not initialised");
            return;
        }
        Session signedIn = new Session();
        signedIn.openId = "tb" + Integer.toHexString(KernelContext.context.getPackageName().hashCode());
        signedIn.nick = "淘宝用户";
        signedIn.topAuthCode = "top-" + signedIn.openId;
        session = signedIn;
        callback.onSuccess(0, signedIn.openId, signedIn.nick);
    }

    public void logout(AlibcLoginCallback callback) {
        session = new Session();
        if (callback != null) {
            callback.onSuccess(0, null, null);
        }
    }
}
