/*
 * Pairs an hour with an int state whose defined values are the three State constants; plain ints
 * let state hold any number.
 */
package com.galnovex.tmyc.order.bean;

import lombok.Data;

@Data
public class ReserveTimeBean {
    public int hour;
    public int state;


    public static final class State {
        // 空闲中，可预约
        public static final int STATE_FREE = 1;
        // 已约满，不可预约
        public static final int STATE_FULL = 2;
        // 不可预约
        public static final int STATE_DISABLE = 3;


    }

}
