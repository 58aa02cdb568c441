/*
 * Serializable name and description pair, with accessors generated by Lombok @Data.
 */
package com.galnovex.tmyc.main.bean.mealcard;

import lombok.Data;

import java.io.Serializable;

@Data
public class NoticeRO implements Serializable {

	public static final long	serialVersionUID	= -8933742594051722744L;

	/**
	 * 项目名称
	 */
	public String					name;

	/**
	 * 项目内容
	 */
	public String					description;
}
