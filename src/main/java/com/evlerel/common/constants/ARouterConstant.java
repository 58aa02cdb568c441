package com.evlerel.common.constants;

/**
 * ARouter 路由地址，按组划分。
 */
public class ARouterConstant {

    //main组
    public static final class main{
        //跳转到main组的Activity
        public static final String MAIN_ACTIVITY="/main/main_activity";
    }

    //second组
    public static final class second{
        //跳转到second组的Activity
        public static final String MAIN_ACTIVITY="/second/main_activity";
    }
}
