/*
 * A coupon held as eight strings, read from responses and passed between components as a
 * Parcelable. The Parcel constructor and writeToParcel share one field order, and getValidPeriod
 * and getEndDate reshape the raw time strings through formatDate for display.
 */
package com.telvira.zhuzhuwang.index.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.belvebex.library.json.annotation.JsonField;

/**
 * 优惠券
 */

public class CouponItemBean implements Parcelable {
    @JsonField(name = "shopName")
    public String shopName;
    @JsonField(name = "ticketId")
    public String ticketId;
    @JsonField(name = "sumMoney")
    public String sumMoney;
    @JsonField(name = "minUseMoney")
    public String minUseMoney;
    @JsonField(name = "title")
    public String title;
    @JsonField(name = "remark")
    public String remark;
    @JsonField(name = "beginTime")
    public String beginTime;
    @JsonField(name = "endTime")
    public String endTime;

    public CouponItemBean(){}

    /**
     * Must read shopName through endTime in the same order writeToParcel writes them, or values
     * land in the wrong fields.
     */
    protected CouponItemBean(Parcel in) {
        shopName = in.readString();
        ticketId = in.readString();
        sumMoney = in.readString();
        minUseMoney = in.readString();
        title = in.readString();
        remark = in.readString();
        beginTime = in.readString();
        endTime = in.readString();
    }

    /**
     * Joins both formatted ends with a dash, giving text shaped yyyy.MM.dd-yyyy.MM.dd.
     */
    public String getValidPeriod() {
        return formatDate(beginTime) + "-" + formatDate(endTime);
    }

    public String getEndDate() {
        return formatDate(endTime);
    }

    /**
     * Keeps the first ten characters and turns dashes into dots, so a value shaped yyyy-MM-dd
     * HH:mm:ss becomes yyyy.MM.dd; null stays null, and a string shorter than ten characters makes
     * substring throw.
     */
    private String formatDate(String date) {
        return date == null ? null : date.substring(0, 10).replaceAll("-", ".");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(shopName);
        dest.writeString(ticketId);
        dest.writeString(sumMoney);
        dest.writeString(minUseMoney);
        dest.writeString(title);
        dest.writeString(remark);
        dest.writeString(beginTime);
        dest.writeString(endTime);
    }

    public static final Creator<CouponItemBean> CREATOR = new Creator<CouponItemBean>() {
        @Override
        public CouponItemBean createFromParcel(Parcel in) {
            return new CouponItemBean(in);
        }

        @Override
        public CouponItemBean[] newArray(int size) {
            return new CouponItemBean[size];
        }
    };
}
