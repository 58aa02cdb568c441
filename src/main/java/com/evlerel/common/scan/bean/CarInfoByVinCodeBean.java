/*
 * Holds the vehicle-license fields that the OCR call returns, such as owner, VIN, engine number,
 * plate and dates, all as strings. It implements both Serializable and Parcelable. VinScanActivity
 * returns it through the Serializable path. The Parcelable path depends on writeToParcel and the
 * Parcel constructor handling the nine fields in exactly the same order.
 */
package com.evlerel.common.scan.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * The fields are public and also have getters and setters, so callers may use either access style.
 */
public class CarInfoByVinCodeBean implements Serializable, Parcelable {
    public String owner; // 所有人
    public String useCharacter;// 使用性质
    public String engineNum;// 发动机号
    public String vin;// vin码
    public String model;// 车辆型号
    public String issueDate;// 发证日期
    public String plateNum;// 车牌号
    public String vehicleType;// 车辆类型
    public String registerDate;// 注册日期

    /**
     * The empty constructor lets the bean be created first and filled in later through the setters
     * or the public fields.
     */
    public CarInfoByVinCodeBean() {
    }

    public String getEngineNum() {
        return engineNum;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public String getModel() {
        return model;
    }

    public String getOwner() {
        return owner;
    }

    public String getPlateNum() {
        return plateNum;
    }

    public String getRegisterDate() {
        return registerDate;
    }

    public String getUseCharacter() {
        return useCharacter;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public String getVin() {
        return vin;
    }

    public void setEngineNum(String engineNum) {
        this.engineNum = engineNum;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setPlateNum(String plateNum) {
        this.plateNum = plateNum;
    }

    public void setRegisterDate(String registerDate) {
        this.registerDate = registerDate;
    }

    public void setUseCharacter(String useCharacter) {
        this.useCharacter = useCharacter;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    /**
     * Prints every field, with null ones shown as the text null, which helps when logging an OCR
     * result.
     */
    @Override
    public String toString() {
        return "CarInfoByVinCodeBean{" +
                "owner='" + owner + '\'' +
                ", useCharacter='" + useCharacter + '\'' +
                ", engineNum='" + engineNum + '\'' +
                ", vin='" + vin + '\'' +
                ", model='" + model + '\'' +
                ", issueDate='" + issueDate + '\'' +
                ", plateNum='" + plateNum + '\'' +
                ", vehicleType='" + vehicleType + '\'' +
                ", registerDate='" + registerDate + '\'' +
                '}';
    }

    /**
     * Returns 0 because the bean carries only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order is owner, useCharacter, engineNum, vin, model, issueDate, plateNum, vehicleType,
     * registerDate; adding, removing or reordering a field here must be mirrored in the Parcel
     * constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.owner);
        dest.writeString(this.useCharacter);
        dest.writeString(this.engineNum);
        dest.writeString(this.vin);
        dest.writeString(this.model);
        dest.writeString(this.issueDate);
        dest.writeString(this.plateNum);
        dest.writeString(this.vehicleType);
        dest.writeString(this.registerDate);
    }

    /**
     * Reads the strings back in the same order they were written; a mismatch would silently shift
     * values into the wrong fields.
     */
    public CarInfoByVinCodeBean(Parcel in) {
        this.owner = in.readString();
        this.useCharacter = in.readString();
        this.engineNum = in.readString();
        this.vin = in.readString();
        this.model = in.readString();
        this.issueDate = in.readString();
        this.plateNum = in.readString();
        this.vehicleType = in.readString();
        this.registerDate = in.readString();
    }

    /**
     * The Parcelable mechanism looks up this CREATOR to rebuild instances and arrays from a
     * Parcel.
     */
    public static final Parcelable.Creator<CarInfoByVinCodeBean> CREATOR = new Parcelable.Creator<CarInfoByVinCodeBean>() {
        @Override
        public CarInfoByVinCodeBean createFromParcel(Parcel source) {
            return new CarInfoByVinCodeBean(source);
        }

        @Override
        public CarInfoByVinCodeBean[] newArray(int size) {
            return new CarInfoByVinCodeBean[size];
        }
    };
}
