/*
 * Holds the query for searching replacement goods in upkeep: shop and staff, car details, hot-item
 * type, strategy, category and keyword filters. Paging goes by the last item id, which starts at
 * 0, with pageSize starting at 10. itemQuantity defaults to 1. Lombok supplies the accessors,
 * equals, hashCode and toString.
 */
package com.galnovex.tmyc.upkeep.data.option;

import lombok.Data;
import lombok.ToString;

/**
 * <p>desc  : 分仓库换货搜索范围<p>
 */
@Data
@ToString
public class UpkeepReplaceGoodsSearchOption {
    /**
     * 商家id，服务器自动获取，登录员工所属商家
     */
    public Long shopId;

    /**
     * 店员id
     */
    public Long userId;

    /**
     * 车种类
     */
    public Integer carCategoryId;
    /**
     * 车年份
     */
    public Integer carYear;

    /**
     * 里程数（km)
     */
    public Integer mileage;
    /**
     * 路况
     */
    public Integer roadTime;

    /**
     * 车属性选项
     * VIP_CARD_ID;BATTERY_ID
     */
    public String carAttrs;

    /**
     * 爆款类型
     * 0.默认；1.同品牌；2.大包装；3.常备
     */
    public Integer orderType;

    /**
     * 请求策略id
     */
    public Integer strategyId;

    /**
     * 分页加载参数
     * 上一页最后一个itemid
     */
    public Integer lastItemId=0;
    /**
     * 分页大小
     */
    public Integer pageSize=10;

    /**
     * 查询范围：分类id
     */
    public Integer categoryId;

    /**
     * 搜索关键字
     */
    public String searchSqlValue;
    /**
     * 排量Id
     */
    public Integer enginelModelId;
    /**
     * 安装方式
     */
    public Integer installId;

    /**
     * 选定推荐结果的数量
     */
    public Integer itemQuantity = 1;

    /**
     * 当前标签/爆款商品ID
     */
    public Integer itemId;

    /**
     * Lombok's generated equals calls canEqual on the other object. Because this method is written
     * out, Lombok keeps it, so any instance of this class or a subclass passes that check before
     * fields are compared.
     */
    public boolean canEqual(Object o) {
        return o instanceof UpkeepReplaceGoodsSearchOption;
    }
}
