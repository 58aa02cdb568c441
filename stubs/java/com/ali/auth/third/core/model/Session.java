package com.ali.auth.third.core.model;

/**
 * Stand-in for ali-auth's Session: the signed-in Taobao user.
 */
public class Session {
    public String openId;
    public String nick;
    public String topAuthCode;
}
