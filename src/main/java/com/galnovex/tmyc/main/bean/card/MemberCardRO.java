/*
 * Serializable member card record with user, card, time range, car brand and status fields, for
 * which Lombok @Data generates accessors, equals, hashCode and toString.
 */
package com.galnovex.tmyc.main.bean.card;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class MemberCardRO implements Serializable {
    public static final long serialVersionUID = -6076332872529026140L;
    public String uuid;
    public String userId;
    public Long memberCardId;
    public Date startTime;
    public Date endTime;
    public String carBrandNo;

    public Integer cardStatus;

}
