/*
 * Holds a single Alipay authorization-info string, with a plain getter and setter.
 */
package com.galnovex.tmyc.user.bean.alipay;

public class AlipayBean {
    public String authInfo;

    public String getAuthInfo() {
        return authInfo;
    }

    public void setAuthInfo(String authInfo) {
        this.authInfo = authInfo;
    }
}
