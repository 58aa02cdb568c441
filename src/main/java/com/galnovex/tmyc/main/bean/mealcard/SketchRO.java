/*
 * Serializable card summary with ids, prices, name, selling point, image, status and invalid
 * description; Lombok generates accessors.
 */
package com.galnovex.tmyc.main.bean.mealcard;

import java.io.Serializable;

import lombok.Data;

@Data
public class SketchRO implements Serializable {

  public static final long serialVersionUID = 8670888373579360615L;

  public String id;

  public String templateId;

  public Long itemId;

  /**
   * Prices are Integer wrappers, so they stay null until set.
   */
  public Integer currentPrice;

  public Integer originalPrice;

  public String name;

  public String sellingPoint;

  public String cssImage;

  public Integer status;

  public String invalidDesc;
  
  /** 门店使用范围 */
  public String storesScope;

}
