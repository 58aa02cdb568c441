/*
 * Callbacks a presenter uses to drive its view: loading, completion, error display and closing the
 * host screen.
 */
package com.evlerel.common.mvp;

public interface IBaseView {

    /**
     * 显示Loading
     */

    void showProgressUI(boolean pullToRefresh, String msg);

    /**
     * 关闭Loading
     */

    void complete();

    /**
     * 显示错误信息
     */

    void showError(String err);


    void closeActivity();
}
