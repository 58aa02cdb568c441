package com.galnovex.tmyc.item.data.bean;

import util.ListUtils;

import java.io.Serializable;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 门店和项目的ro*
 */
@Setter
@Getter
@ToString
@EqualsAndHashCode
public class V3ServiceAndItemRO implements Serializable {
    /*** 序列化*/
    public static final long serialVersionUID = -2036734862024707941L;
    /**
     * 汽车品类
     */
    public String categoryName;
    /*** 项目*/
    public List<V2CommentItemRO> v3ItemList = ListUtils.newList();
    /*** 门店服务*/
    public List<V2CommentStoreRO> v3ServiceList = ListUtils.newList();

}
