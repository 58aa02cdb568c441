/*
 * Sort orders for replacement goods, each pairing a numeric code from 0 to 4 with a display label.
 */
package com.galnovex.tmyc.upkeep.data.enums;

import lombok.Getter;

/**
 * 排序规则
 */
@Getter
public enum ReplacementGoodsTypeEnum {

  NORMAL(0, "综合"),

  PRICE_UP(1, "价格升序"),

  PRICE_DOWN(2, "价格降序"),

  SALE_UP(3, "销售优先"),

  COMMENT_UP(4, "好评优先");

  public Integer code;

  public String message;

  /**
   * Does a linear scan over values(), so 2 returns PRICE_DOWN, while a null argument or a code
   * with no match, such as 9, returns null.
   */
  public static ReplacementGoodsTypeEnum queryType(Integer integer) {
    if (integer == null) {
      return null;
    }

    for (ReplacementGoodsTypeEnum rgte : ReplacementGoodsTypeEnum.values()) {
      // Integer.equals compares by value, so boxed codes from any source still match.
      if (integer.equals(rgte.getCode())) {
        return rgte;
      }
    }

    return null;
  }

  ReplacementGoodsTypeEnum(Integer code, String message) {
    this.code = code;
    this.message = message;
  }
}
