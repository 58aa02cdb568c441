/*
 * Route paths whose screens open login without the return-to-main bundle when HttpResultSubscriber
 * receives code -200.
 */
package com.evlerel.common.api;

import util.ListUtils;

import java.util.List;

public class RouteSwitch {
    /**
     * 没有处理登录过期的界面路径列表
     */
    public static List<String> loginErrNotProcess = ListUtils.asList(new String[]{
            "/order/ORDER_CONFIRM_ACTIVITY",
            "/main/WebActivity",
            "/mealcard/mealcard_detail_activity"
    });
}
