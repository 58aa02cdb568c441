package com.alibaba.baichuan.trade.biz.login;

/**
 * Stand-in for Baichuan's AlibcLoginCallback.
 */
public interface AlibcLoginCallback {
    void onSuccess(int loginResult, String openId, String nickName);

    void onFailure(int code, String msg);
}
