/*
 * Holds the fields of an after-sale record as public boxed values and strings, with Lombok's @Data
 * generating accessors, equals, hashCode and toString. It can travel between Android components as
 * a Parcelable or be written with Java serialization. writeToParcel writes every field in one
 * fixed sequence, and the Parcel constructor reads them back in that same sequence, so the two
 * lists must change together. Nullable numbers use writeValue/readValue, strings use
 * writeString/readString, and dates are flattened to epoch milliseconds with -1 standing for null.
 */
package com.evlerel.common.data.order;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 售后入参
 *
 */
@Data
public class AfterSaleRo implements Parcelable, Serializable {

    /**
     * Fixes the Java serialization version so that previously serialized instances still
     * deserialize after compatible edits; it plays no part in the Parcel format.
     */
    public static final long serialVersionUID = -6266143977724722676L;

    /**
     * Android looks up this public static field by name to rebuild instances and arrays from a
     * Parcel.
     */
    public static final Creator<AfterSaleRo> CREATOR = new Creator<AfterSaleRo>() {

        @Override
        public AfterSaleRo createFromParcel(Parcel parcel) {
            return new AfterSaleRo(parcel);
        }

        @Override
        public AfterSaleRo[] newArray(int size) {
            // Returns an array of nulls of the requested length, to be filled in later by the
            // caller.
            return new AfterSaleRo[size];
        }
    };

    /**
     * 售后单id
     */
    public Long id;

    /**
     * 售后单号
     */
    public String no;

    /**
     * 订单id
     */
    public Long orderId;

    /**
     * 订单编码
     */
    public String orderNo;

    /**
     * 用户id
     */
    public Long userId;

    /**
     * 售后单状态
     */
    public Integer status;

    /**
     * 售后类型
     */
    public Integer type;

    /**
     * 申请来源
     */
    public Integer applySource;

    /**
     * 退款方式
     */
    public Integer paymentWay;

    /**
     * 售后是否实付退款
     */
    public Integer realPaymentFlag;

    /**
     * 申请时间
     */
    public Date applyTime;

    /**
     * 申请原因
     */
    public Integer applyReason;

    /**
     * 申请凭证
     */
    public String applyImgs;

    /**
     * 退款总金额
     */
    public Long refundAmount;

    /**
     * 售后确认状态
     */
    public Integer confirmStatus;

    /**
     * 当前是否有提前执行
     */
    public Integer advanceExecuteFlag;

    /**
     * 售后发货通知
     */
    public Integer sendNoticeStatus;

    /**
     * 售后退货通知
     */
    public Integer returnNoticeStatus;

    /**
     * 退款状态
     */
    public Integer refundStatus;

    /**
     * 下单渠道
     */
    public String orderWay;

    /**
     * 门店号/经销商编码
     */
    public String shopCode;

    /**
     * 一级渠道
     */
    public String firstChannel;

    /**
     * 二级渠道
     */
    public String secondChannel;

    /**
     * 发货物流id
     */
    public Long logisticsId;

    /**
     * 补发订单编号
     */
    public String reissueNo;

    /**
     * 第三方售后单号
     */
    public String thirdNo;

    /**
     * 第三方售后单状态
     */
    public Integer thirdStatus;

    /**
     * 创建时间
     */
    public Date createTime;

    /**
     * 更新时间
     */
    public Date updateTime;

    /**
     * 创建人
     */
    public String createPerson;

    /**
     * 更新人
     */
    public String updatePerson;

    /**
     * 售后标签
     */
    public Integer afterSaleTag;

    /**
     * Creates an empty instance with every field null, for callers that set fields directly.
     */
    public AfterSaleRo() {
    }

    /**
     * Reads in exactly the order writeToParcel wrote; reading one field with the wrong method or
     * out of place shifts every later field.
     */
    public AfterSaleRo(Parcel parcel) {
        // readValue returns null when null was written, so boxed fields keep their null state; the
        // Long class loader is enough because only platform types are stored.
        this.id = (Long) parcel.readValue(Long.class.getClassLoader());
        this.no = parcel.readString();
        this.orderId = (Long) parcel.readValue(Long.class.getClassLoader());
        this.orderNo = parcel.readString();
        this.userId = (Long) parcel.readValue(Long.class.getClassLoader());
        this.status = (Integer) parcel.readValue(Integer.class.getClassLoader());
        this.type = (Integer) parcel.readValue(Integer.class.getClassLoader());
        this.applySource = (Integer) parcel.readValue(Integer.class.getClassLoader());
        this.paymentWay = (Integer) parcel.readValue(Integer.class.getClassLoader());
        this.realPaymentFlag = (Integer) parcel.readValue(Integer.class.getClassLoader());
        // Dates are stored as a plain long, so -1 marks a missing date: a null applyTime was
        // written as -1 and is restored as null, while 1700000000000 becomes a Date at that epoch
        // millisecond.
        long applyTimeMs = parcel.readLong();
        this.applyTime = applyTimeMs == -1 ? null : new Date(applyTimeMs);
        this.applyReason = (Integer) parcel.readValue(Integer.class.getClassLoader());
        this.applyImgs = parcel.readString();
        this.refundAmount = (Long) parcel.readValue(Long.class.getClassLoader());
        this.confirmStatus = (Integer) parcel.readValue(Integer.class.getClassLoader());
        this.advanceExecuteFlag = (Integer) parcel.readValue(Integer.class.getClassLoader());
        this.sendNoticeStatus = (Integer) parcel.readValue(Integer.class.getClassLoader());
        this.returnNoticeStatus = (Integer) parcel.readValue(Integer.class.getClassLoader());
        this.refundStatus = (Integer) parcel.readValue(Integer.class.getClassLoader());
        this.orderWay = parcel.readString();
        this.shopCode = parcel.readString();
        this.firstChannel = parcel.readString();
        this.secondChannel = parcel.readString();
        this.logisticsId = (Long) parcel.readValue(Long.class.getClassLoader());
        this.reissueNo = parcel.readString();
        this.thirdNo = parcel.readString();
        this.thirdStatus = (Integer) parcel.readValue(Integer.class.getClassLoader());

        // createTime and updateTime use the same -1 convention and are read one after the other
        // because writeToParcel writes them back to back after thirdStatus.
        long createTimeMs = parcel.readLong();
        this.createTime = createTimeMs == -1 ? null : new Date(createTimeMs);
        long updateTimeMs = parcel.readLong();
        this.updateTime = updateTimeMs == -1 ? null : new Date(updateTimeMs);
        this.createPerson = parcel.readString();
        this.updatePerson = parcel.readString();
        this.afterSaleTag = (Integer) parcel.readValue(Integer.class.getClassLoader());
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes the layout the Parcel constructor expects; the int flags argument is not used.
        parcel.writeValue(id);
        parcel.writeString(no);
        parcel.writeValue(orderId);
        parcel.writeString(orderNo);
        parcel.writeValue(userId);
        parcel.writeValue(status);
        parcel.writeValue(type);
        parcel.writeValue(applySource);
        parcel.writeValue(paymentWay);
        parcel.writeValue(realPaymentFlag);
        // getTime gives epoch milliseconds, and a null date is written as -1, matching the check
        // in the constructor.
        parcel.writeLong(applyTime != null ? applyTime.getTime() : -1);
        parcel.writeValue(applyReason);
        parcel.writeString(applyImgs);
        parcel.writeValue(refundAmount);
        parcel.writeValue(confirmStatus);
        parcel.writeValue(advanceExecuteFlag);
        parcel.writeValue(sendNoticeStatus);
        parcel.writeValue(returnNoticeStatus);
        parcel.writeValue(refundStatus);
        parcel.writeString(orderWay);
        parcel.writeString(shopCode);
        parcel.writeString(firstChannel);
        parcel.writeString(secondChannel);
        parcel.writeValue(logisticsId);
        parcel.writeString(reissueNo);
        parcel.writeString(thirdNo);
        parcel.writeValue(thirdStatus);
        parcel.writeLong(createTime != null ? createTime.getTime() : -1);
        parcel.writeLong(updateTime != null ? updateTime.getTime() : -1);
        parcel.writeString(createPerson);
        parcel.writeString(updatePerson);
        // afterSaleTag is last on both sides, so a new field must be added at the same position in
        // both methods.
        parcel.writeValue(afterSaleTag);
    }
}
