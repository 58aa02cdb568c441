/*
 * Serializable Lombok request pairing a shop id with one item detail, used when asking for
 * replacement goods.
 */
package com.galnovex.tmyc.upkeep.data.option;

import com.galnovex.tmyc.upkeep.data.bean.ItemDetailBean;

import java.io.Serializable;

import lombok.Data;

@Data
public class RepleacementGoodsRequest implements Serializable {

  /**
   * A fixed id keeps serialized forms compatible for as long as this value stays the same.
   */
  public static final long serialVersionUID = 1290847585357855366L;

  public Long shopId;

  public ItemDetailBean itemDetailBean;

  public boolean canEqual(Object o) {
    return o instanceof RepleacementGoodsRequest;
  }
}
