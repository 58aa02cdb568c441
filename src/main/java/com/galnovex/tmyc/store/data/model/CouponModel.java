/*
 * Holds coupon data for a BaseModel tagged @ModelType(1011): a single CouponRo, a CouponRo list, a
 * DrawCouponResultRO and a title. Only the list decides what hideModelByCondition returns, and the
 * other fields are carried but never read inside this class.
 */
package com.galnovex.tmyc.store.data.model;

import com.blankj.utilcode.util.CollectionUtils;
import com.galnovex.tmyc.main.bean.coupon.DrawCouponResultRO;
import com.galnovex.tmyc.order.bean.coupon.CouponRo;
import com.evlerel.common.utils.liquid.BaseModel;
import com.evlerel.common.utils.liquid.annotation.ModelType;

import java.util.List;

/**
 * 优惠券Model
 */
@ModelType(1011)
public class CouponModel extends BaseModel {

    /**
     * Starts as a fixed Chinese title that setModelTitle can replace for each instance.
     */
    public String modelTitle = "优惠券";
    public CouponRo couponRo;
    public List<CouponRo> couponRos;
    public DrawCouponResultRO drawCouponResultRO;

    public CouponRo getCouponRo() {
        return couponRo;
    }

    public List<CouponRo> getCouponRos() {
        return couponRos;
    }

    public String getModelTitle() {
        return modelTitle;
    }

    public void setCouponRo(CouponRo couponRo) {
        this.couponRo = couponRo;
    }

    public void setCouponRos(List<CouponRo> couponRos) {
        this.couponRos = couponRos;
    }

    public void setModelTitle(String modelTitle) {
        this.modelTitle = modelTitle;
    }


    public DrawCouponResultRO getDrawCouponResultRO() {
        return drawCouponResultRO;
    }

    public void setDrawCouponResultRO(DrawCouponResultRO drawCouponResultRO) {
        this.drawCouponResultRO = drawCouponResultRO;
    }

    /**
     * Returns CollectionUtils.isEmpty(couponRos), so a null list or a list of size 0 gives true
     * and a list with one coupon gives false. The result is the same whatever couponRo or
     * drawCouponResultRO hold.
     */
    @Override
    public boolean hideModelByCondition() {
        return CollectionUtils.isEmpty(couponRos);
    }
}
