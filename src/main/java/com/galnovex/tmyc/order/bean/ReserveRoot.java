/*
 * Response envelope wrapping ReserveData with several status flags and a nested code and
 * description pair; @Data on both classes generates accessors and equality.
 */
package com.galnovex.tmyc.order.bean;

import lombok.Data;

@Data
public class ReserveRoot {
    public boolean bizFailed;
    public ReserveData data;
    public boolean failed;
    public ReserveStateCode stateCode;
    public String statusText;
    public boolean success;
    public boolean systemError;

    @Data
    public static class ReserveStateCode {
        public int code;
        public String desc;
    }
}
