/*
 * Carries the four values of an H5 verification-code check (session id, signature, token and
 * scene) as public fields with plain accessors, which do no checks or defaulting.
 */
package com.galnovex.tmyc.user.bean;

/**
 * H5验证码对象
 */
public class H5VerfiyBean {

    //sessionID
    public String sessionId;

    //验签值
    public String sig;

    //验证码
    public String token;

    //渠道
    public String scene;

    public String getScene() {
        return scene;
    }

    /**
     * Setters overwrite without validation and accept null; fields left unset stay null.
     */
    public void setScene(String scene) {
        this.scene = scene;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSig() {
        return sig;
    }

    public void setSig(String sig) {
        this.sig = sig;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
