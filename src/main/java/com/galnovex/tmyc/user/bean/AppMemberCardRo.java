/*
 * Holds one user's member card state for the app: whether a card is open, its ids, name, label and
 * expiry, and the stores, city codes and plate numbers tied to it. Because openMemberCard starts
 * as false and the three lists start empty, a fresh instance reads as having no card and has no
 * null lists.
 */
package com.galnovex.tmyc.user.bean;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString, while the public fields can
 * still be read or written directly.
 */
@Data
public class AppMemberCardRo {
    /**
     * 用户uid
     */
    public String userId;

    /**
     * 是否开通卡（true：已开通，false：未开通）
     */
    public Boolean openMemberCard = false;

    /**
     * 会员卡到期时间
     */
    public String overdueTime;
    /**
     * 会员卡到期时间
     */
    public String overdueTimeStr;
    /**
     * 会员卡主键Id
     */
    public Long memberCardId;
    /**
     * 会员卡模板主键ID
     */
    public Long memberCardTemplateId;
    /**
     * 会员卡名称
     */
    public String memberCardName;

    /**
     * 虚拟商品主键Id
     */
    public Long fictitiousItemId;

    /**
     * 会员卡标签
     */
    public String labelTxt;

    /**
     * 服务门店列表
     */
    public List<Long> nczStoreIdList = new ArrayList<>();

    /**
     * 城市编码集合
     */
    public List<String> cityCodeList =new ArrayList<>();

    /**
     * 绑定车牌号
     */
    public List<String> carNo=new ArrayList<>();
}
