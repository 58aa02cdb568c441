/*
 * Carries the full detail of an order as a Parcelable, so it can be passed between Android
 * components. The no-argument constructor fills the nested store, list and live-broadcast fields
 * with empty objects. The Parcel constructor rebuilds each declared field by reading in exactly
 * the order writeToParcel writes, after the superclass has handled its own part. Lombok generates
 * the accessors and an equals/hashCode that also compares the superclass fields, and canEqual
 * limits equality to this type.
 */
package com.galnovex.tmyc.order.bean.detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.galnovex.tmyc.main.bean.video.LiveBroadCastRO;
import com.galnovex.tmyc.order.bean.list.OrderItemServerRo2;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class OrderDetailRo extends OrderBaseRo implements Parcelable {


    /**
     * Android uses this to rebuild instances from a parcel; createFromParcel hands the whole
     * parcel to the Parcel constructor, and newArray only allocates an array of null slots.
     */
    public static final Creator<OrderDetailRo> CREATOR = new Creator<OrderDetailRo>() {
        @Override
        public OrderDetailRo createFromParcel(Parcel parcel) {
            return new OrderDetailRo(parcel);
        }

        @Override
        public OrderDetailRo[] newArray(int size) {
            return new OrderDetailRo[size];
        }
    };
    public OrderStoreRo storeRo;
    public String carName;


    public String validSmsTime;//短信有效期
    /**
     * 剩余短信次数
     */
    public Integer residueSmsNumber;


    public Long itemTotalCost;

    /**
     * 会员卡金额
     */
    public Long memberCardCost;


    public Long serverTotalCost;
    public Long logisticsCost;
    /**
     * 优惠券实际价格
     */
    public Long couponRealCost;
    public String couponName;

    /**
     * 订单创建时间
     */
    public String buyTime;
    /**
     * 支付时间
     */
    public String payTime;

    public String statusDesc;

    public List<OrderExtPropertyRo> orderExtPropertyRoList;


    public String buyerName;//下单人姓名
    public String buyerPhone;//下单人手机号码


    public String address;
    public Integer distributionEffective;

    public String lastLogisticsInfo;//物流消息

    public Boolean manyPackages;//是否多包裹


    /**
     * The default of 0 holds only for the no-argument constructor; the Parcel constructor
     * overwrites it with whatever was written, and that can be null because writeValue keeps
     * nulls.
     */
    public Integer sendType = 0;
    public List<OrderItemServerRo2> orderItemServerRoList;

    public List<OrderUpkeepRo> orderUpkeepRoList;


    public Integer smsStatus;//短信状态

    public int orderType;
    public String cardNo;
    public Integer rateStatus;

    public String businessCode;
    public String channelCode;

    public String lastLogisticsCode;
    public int f6PayStatus;

    public Boolean isDirectlyStore = false;//是否为直营店

    /**
     * 直播间基础信息
     */
    public LiveBroadCastRO liveBroadCastRo;


    /**
     * 店铺优惠券
     */
    public Long storeCouponCost;

    /**
     * Pre-creating the store, the three lists and the live-broadcast object lets callers use them
     * without null checks on a fresh instance; every other field starts null, or 0 or false for
     * the primitives.
     */
    public OrderDetailRo() {
        this.storeRo = new OrderStoreRo();
        this.orderUpkeepRoList = new ArrayList<>();
        this.orderItemServerRoList = new ArrayList<>();
        this.orderExtPropertyRoList = new ArrayList<>();
        this.liveBroadCastRo = new LiveBroadCastRO();
    }

    /**
     * The reads must follow writeToParcel one for one, with super(in) first because the superclass
     * writes first. If one field is out of step, every later field reads the wrong bytes. Boxed
     * fields go through readValue so a written null comes back as null. orderType and f6PayStatus
     * use readInt because they are primitives.
     */
    public OrderDetailRo(Parcel in) {
        super(in);
        storeRo = (OrderStoreRo) in.readParcelable(OrderStoreRo.class.getClassLoader());
        carName = in.readString();
        validSmsTime = in.readString();
        residueSmsNumber = (Integer) in.readValue(Integer.class.getClassLoader());
        itemTotalCost = (Long) in.readValue(Long.class.getClassLoader());
        memberCardCost = (Long) in.readValue(Long.class.getClassLoader());
        serverTotalCost = (Long) in.readValue(Long.class.getClassLoader());
        logisticsCost = (Long) in.readValue(Long.class.getClassLoader());
        couponRealCost = (Long) in.readValue(Long.class.getClassLoader());
        couponName = in.readString();
        buyTime = in.readString();
        payTime = in.readString();
        statusDesc = in.readString();
        // A list written as null comes back null here, so after a round trip through a parcel
        // these lists are not guaranteed non-empty objects the way the no-argument constructor
        // makes them.
        orderExtPropertyRoList = in.createTypedArrayList(OrderExtPropertyRo.CREATOR);
        buyerName = in.readString();
        buyerPhone = in.readString();
        address = in.readString();
        distributionEffective = (Integer) in.readValue(Integer.class.getClassLoader());
        lastLogisticsInfo = in.readString();
        manyPackages = (Boolean) in.readValue(Boolean.class.getClassLoader());
        sendType = (Integer) in.readValue(Integer.class.getClassLoader());
        orderItemServerRoList = in.createTypedArrayList(OrderItemServerRo2.CREATOR);
        orderUpkeepRoList = in.createTypedArrayList(OrderUpkeepRo.CREATOR);
        smsStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        orderType = in.readInt();
        cardNo = in.readString();
        rateStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        businessCode = in.readString();
        channelCode = in.readString();
        lastLogisticsCode = in.readString();
        f6PayStatus = in.readInt();
        isDirectlyStore = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // This field travels by Java serialization rather than Parcelable, matching
        // writeSerializable in writeToParcel.
        liveBroadCastRo = (LiveBroadCastRO)in.readSerializable();
        storeCouponCost = (Long) in.readValue(Long.class.getClassLoader());
    }

    /**
     * Returning true only for OrderDetailRo instances means an object of a different OrderBaseRo
     * subtype never equals this one, even when the shared fields match.
     */
    @Override
    public boolean canEqual(Object other) {
        return other instanceof OrderDetailRo;
    }

    /**
     * This replaces Lombok's generated toString and prints only the fields named here. A newly
     * added field appears in log output only if it is appended to this string by hand.
     */
    @Override
    public String toString() {
        return "OrderDetailRo{storeRo=" + storeRo + ", carName='" + carName + "', validSmsTime='" + validSmsTime
                + "', residueSmsNumber=" + residueSmsNumber + ", itemTotalCost=" + itemTotalCost + ", serverTotalCost="
                + serverTotalCost + ", logisticsCost=" + logisticsCost + ", couponRealCost=" + couponRealCost
                + ", couponName='" + couponName + "', buyTime='" + buyTime + "', payTime='" + payTime
                + "', statusDesc='" + statusDesc + "', orderExtPropertyRoList=" + orderExtPropertyRoList
                + ", buyerName='" + buyerName + "', buyerPhone='" + buyerPhone + "', address='" + address
                + "', distributionEffective=" + distributionEffective + ", lastLogisticsInfo='" + lastLogisticsInfo
                + "', manyPackages=" + manyPackages + ", sendType=" + sendType + ", orderItemServerRoList="
                + orderItemServerRoList + ", orderUpkeepRoList=" + orderUpkeepRoList + ", smsStatus=" + smsStatus
                + ", orderType=" + orderType + ", cardNo='" + cardNo + "'}";
    }

    /**
     * The superclass writes first, then each field in the same sequence the Parcel constructor
     * reads. A new field has to be added at the same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(storeRo, flags);
        dest.writeString(carName);
        dest.writeString(validSmsTime);
        // writeValue stores a type tag with each value, so a null Integer, Long or Boolean is
        // written and read back as null instead of failing or turning into 0.
        dest.writeValue(residueSmsNumber);
        dest.writeValue(itemTotalCost);
        dest.writeValue(memberCardCost);
        dest.writeValue(serverTotalCost);
        dest.writeValue(logisticsCost);
        dest.writeValue(couponRealCost);
        dest.writeString(couponName);
        dest.writeString(buyTime);
        dest.writeString(payTime);
        dest.writeString(statusDesc);
        dest.writeTypedList(orderExtPropertyRoList);
        dest.writeString(buyerName);
        dest.writeString(buyerPhone);
        dest.writeString(address);
        dest.writeValue(distributionEffective);
        dest.writeString(lastLogisticsInfo);
        dest.writeValue(manyPackages);
        dest.writeValue(sendType);
        dest.writeTypedList(orderItemServerRoList);
        dest.writeTypedList(orderUpkeepRoList);
        dest.writeValue(smsStatus);
        dest.writeInt(orderType);
        dest.writeString(cardNo);
        dest.writeValue(rateStatus);
        dest.writeString(businessCode);
        dest.writeString(channelCode);
        dest.writeString(lastLogisticsCode);
        dest.writeInt(f6PayStatus);
        dest.writeValue(isDirectlyStore);
        // Serializing the whole live-broadcast object means everything it references must be
        // serializable too, or this write throws at runtime.
        dest.writeSerializable(liveBroadCastRo);
        dest.writeValue(storeCouponCost);
    }

    /**
     * Returning 0 tells Android the parcel carries no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

}
