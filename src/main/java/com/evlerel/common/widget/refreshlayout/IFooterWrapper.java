/*
 * A contract for a pull-up footer that hands over its view and receives one callback per loading
 * stage, from pulling through releasable and release to finish.
 */
package com.evlerel.common.widget.refreshlayout;

import android.view.View;

public interface IFooterWrapper {

    /**
     * 获取footer view
     */
    View getFooterView();

    /**
     * 上拉加载
     */
    void pullUp();

    /**
     * 上拉可释放
     */
    void pullUpReleasable();

    /**
     * 释放更新
     */
    void pullUpRelease();

    /**
     * 加载完成
     */
    void pullUpFinish();

}
