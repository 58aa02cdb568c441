/*
 * Serializable record of quantities, expiry, bound plate number, image, three stores, a used flag,
 * an order number and a buy count, with Lombok @Data generating accessors, equals, hashCode and
 * toString. New instances start with soldQuantity and remainQuantity at 0, buyNum at 1 and three
 * non-null StoreRO objects. Java serialization skips the transient expireAtDate, so it is null
 * after deserialization while the expireAt string survives.
 */
package com.galnovex.tmyc.main.bean.mealcard;

import com.galnovex.tmyc.store.data.bean.StoreRO;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class AddictionRO implements Serializable {

	public static final long	serialVersionUID		= -1256913971327595309L;

	/**
	 * 生效日期
	 */
	public Integer				validDate;

	/**
	 * 过期时间
	 */
	public String					expireAt;

	/**
	 * 过期时间
	 */
	public transient Date			expireAtDate;

	/**
	 * 总的数量
	 */
	public Integer				totalQuantity;

	/**
	 * 用户限制数量
	 */
	public Integer				userLimitQuantity;

	/**
	 * 已出售数量
	 */
	public Integer				soldQuantity			= 0;

	/**
	 * 绑定车牌
	 */
	public String					boundPlateNumber;

	/**
	 * 剩余数量
	 */
	public Integer				remainQuantity			= 0;

	/**
	 * 服务图片
	 */
	public String					mainImage;

	/**
	 * 开通门店
	 */
	@Deprecated
	public StoreRO				currentStore			= new StoreRO();

	/**
	 * 适用门店
	 */
	public StoreRO				adaptStore				= new StoreRO();

	/**
	 * 所在门店
	 */
	public StoreRO				presentStore			= new StoreRO();

	/**
	 * 是否使用
	 */
	public boolean				used;

	/**
	 * 订单号
	 */
	public String					orderNo;

	/**
	 * 购买num
	 */
	public Integer				buyNum				= 1;
}
