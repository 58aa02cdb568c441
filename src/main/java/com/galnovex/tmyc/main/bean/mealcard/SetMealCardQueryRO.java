/*
 * Serializable filter set for querying set-meal cards by store, template, status, card id,
 * services, location and page.
 */
package com.galnovex.tmyc.main.bean.mealcard;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class SetMealCardQueryRO implements Serializable {

  public static final long serialVersionUID = 5994596428064913380L;

  public Long nczStoreId;

  public String templateId;
  
  public Integer status;
  
  public String setMealCardId;
  
  public List<Long> serviceIds;

  /** 经度 */
  public Double currentLongitude;

  /** 纬度 */
  public Double currentLatitude;
  
  /**
   * No field here has a default, so any criterion or paging value left unset stays null.
   */
  public Integer pageNo;
  
  public Integer pageSize;
  
}
