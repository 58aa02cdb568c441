/*
 * Serializable record of an item's name, quantity, price and remaining quantity, with Lombok @Data
 * generating its accessors, equals and hashCode.
 */
package com.galnovex.tmyc.main.bean.mealcard;

import lombok.Data;

import java.io.Serializable;

@Data
public class DetailRO implements Serializable {

	public static final long	serialVersionUID	= -6771222702998610368L;

	/**
	 * 使用名称
	 */
	public String					name;

	/**
	 * 使用数量
	 */
	public Integer				quantity;

	/**
	 * 价格
	 */
	public Integer				price;

	/**
	 * 剩余数量
	 */
	public Integer				remainQuantity;
}
