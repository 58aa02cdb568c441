/*
 * Deprecated wrapper holding a single SketchRO summary of a card. SketchRO carries the display
 * fields as boxed values and strings, each with a plain getter and setter and no logic.
 */
package com.galnovex.tmyc.home.data.bean;

/**
 * 计次卡
 */
@Deprecated
public class SetMealCardRO {
    /**
     * 缩略介绍
     */
    public SketchRO sketch;

    /**
     * Returns null until setSketch is called; the wrapper has no other state.
     */
    public SketchRO getSketch() {
        return sketch;
    }

    public void setSketch(SketchRO sketch) {
        this.sketch = sketch;
    }

    /**
     * Static nested, so a SketchRO can be built and used without an outer SetMealCardRO.
     */
    public static class SketchRO {
        /**
         * 图片
         */
        public String cssImage;
        /**
         * 最终价格
         */
        public Integer currentPrice;
        /**
         * 卡程id
         */
        public Long id;
        /**
         * 名称
         */
        public String name;
        /**
         * 原价
         */
        public Integer originalPrice;
        /**
         * 卖点
         */
        public String sellingPoint;
        /**
         * 状态
         */
        public Integer status;
        /**
         * 模板id
         */
        public Long templateId;

        /**
         * Plain String with no format check here.
         */
        public String getCssImage() {
            return cssImage;
        }

        public void setCssImage(String cssImage) {
            this.cssImage = cssImage;
        }

        /**
         * Both prices are boxed Integers, so either may be null; this class does not check that
         * currentPrice stays below originalPrice or fix a unit.
         */
        public Integer getCurrentPrice() {
            return currentPrice;
        }

        public void setCurrentPrice(Integer currentPrice) {
            this.currentPrice = currentPrice;
        }

        /**
         * Boxed Long ids, id and templateId, are independent fields; null when unset, and unboxing
         * null into a long throws NullPointerException.
         */
        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Integer getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(Integer originalPrice) {
            this.originalPrice = originalPrice;
        }

        public String getSellingPoint() {
            return sellingPoint;
        }

        public void setSellingPoint(String sellingPoint) {
            this.sellingPoint = sellingPoint;
        }

        /**
         * Integer code whose allowed values are not defined in this class.
         */
        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public Long getTemplateId() {
            return templateId;
        }

        public void setTemplateId(Long templateId) {
            this.templateId = templateId;
        }
    }
}
