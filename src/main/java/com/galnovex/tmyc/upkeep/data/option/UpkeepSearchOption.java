/*
 * Carries upkeep search parameters: shop and user, car details, car attributes as a list of
 * UpkeepCarAttr, hot-item type, strategy, second-level category scope, already loaded items, item,
 * category, engine and install filters, a source code and an ItemYouLikeBean. roadTime is a String
 * here, and no field has an initializer, so each starts null until it is set.
 */
package com.galnovex.tmyc.upkeep.data.option;

import com.galnovex.tmyc.upkeep.data.bean.ItemOriginalBean;
import com.galnovex.tmyc.upkeep.data.bean.ItemYouLikeBean;

import java.util.List;

import lombok.Data;
import lombok.ToString;

/**
 * <p>desc  : 保养搜索参数<p>
 */
@Data
@ToString
public class UpkeepSearchOption {

    /**
     * 商家id，服务器自动获取，登录员工所属商家
     */
    public Long shopId;

    /**
     * Staff id, held as an Integer here.
     */
    public Integer userId;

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
    public String roadTime;

    /**
     * 车属性选项
     */
    public List<UpkeepCarAttr> attrs;


    /**
     * 爆款类型
     * 0.默认；1.同品牌；2.大包装；3.非常规
     */
    public Integer orderType;

    /**
     * 请求策略id
     */
    public Integer strategyId;


    /**
     * 查询范围：二级分类
     */
    public List<Integer> upCategoryIds;

    /**
     * 已加载商品
     */
    public List<ItemOriginalBean> adapterItemOriginalList;


    public Integer itemId;
    /**
     * 查询范围：分类id
     */
    public Integer categoryId;
    /**
     * 排量Id
     */
    public Integer enginelModelId;
    /**
     * 安装方式
     */
    public Integer installId;

    /**
     * 单据来源
     *       PICK_UP(0, "待取车维修单"),
     *       DAIJI(1, "待接车抽单"),
     *       LINGJIAN(2, "零件搜索"),
     *       PROMOTION(3, "促销单"),
     *       RECOMMENDATION(4, "推荐单"),
     *       MEMBER(5, "会员推荐单");
     */
    public Integer source;

    public ItemYouLikeBean itemYouLikeRO;

    /**
     * The equals that Lombok generates checks this first, so any instance of this class or a
     * subclass can compare equal field by field.
     */
    public boolean canEqual(Object o) {
        return o instanceof UpkeepSearchOption;
    }
}
