/*
 * Serializable set-meal card aggregating a sketch, details, store ids, notices and an addiction
 * part.
 */
package com.galnovex.tmyc.main.bean.mealcard;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class SetMealCardRO implements Serializable {

  public static final long serialVersionUID = -6077214245322481721L;

  /**
   * Each part starts as an empty object or list, so a new instance has no null parts.
   */
  public SketchRO sketch = new SketchRO();

  public List<DetailRO> details = new ArrayList<>();

  public List<Long> storeIds = new ArrayList<>();

  public List<NoticeRO> notices = new ArrayList<>();

  public AddictionRO addiction = new AddictionRO();

}
