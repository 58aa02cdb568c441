/*
 * A contract for a pull-down header that hands over its view and receives one callback per stage:
 * normal, pulling, releasable and released.
 */
package com.evlerel.common.widget.refreshlayout;

import android.view.View;

public interface IHeaderWrapper {

    /**
     * 获取head view
     */
    View getHeaderView();

    /**
     * 正常
     */
    void pullDownNormal();

    /**
     * 下拉可释放
     */
    void pullDownReleasable();


    /**
     * 开始下拉
     */
    void pullDown();

    /**
     * 释放
     */
    void pullDownRelease();
}
