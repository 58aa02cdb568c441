/*
 * Serializable holder for one user's member card: whether it is open, its expiry, ids, name, and
 * the store ids and city codes where it applies.
 */
package com.evlerel.common.data.bean.card;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString; openMemberCard starts false.
 */
@Data
public class AppMemberCardRO implements Serializable {

    public static final long serialVersionUID = -7628207206254482057L;
    //用户id
    public String userId;
    //是否开通会员卡
    public Boolean openMemberCard = false;
    //过期时间
    public Date overdueTime;
    //会员卡id
    public Long memberCardId;
    //会员卡模板id
    public Long memberCardTemplateId;
    //会员卡名称
    public String memberCardName;
    //虚拟商品id
    public Long fictitiousItemId;
    //适用门店id集合
    public List<Long> nczStoreIdList;
    //适用城市code集合
    public List<String> cityCodeList;

}
