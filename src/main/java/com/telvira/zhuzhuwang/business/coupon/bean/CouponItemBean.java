/*
 * Carries one coupon from the JSON list response to the screens, and between activities as a
 * Parcelable, for example when it is sent to the edit form. Getters format values for display:
 * times lose their seconds, the minimum spend goes through MoneyFormatter, and usage reads as used
 * over total. The status and isActive flags count as true only when they equal 1. The Parcel
 * constructor and writeToParcel must list the fields in the same order.
 */
package com.telvira.zhuzhuwang.business.coupon.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.telvira.resource.util.MoneyFormatter;
import com.belvebex.library.json.annotation.JsonField;

public class CouponItemBean implements Parcelable {
    @JsonField("ticketId")
    public String ticketId;
    @JsonField("title")
    public String title;
    @JsonField("sumMoney")
    public String sumMoney;
    @JsonField("minUseMoney")
    public String minUseMoney;
    @JsonField("beginTime")
    private String beginTime;
    @JsonField("endTime")
    public String endTime;
    @JsonField("quantity")
    public String quantity;
    @JsonField("scopeStatus")
    public int scopeStatus;
    @JsonField("remark")
    public String remark;

    /*以下字段为显示用*/
    @JsonField("useCount") // 已使用数量
    private int useCount;
    @JsonField("status") // 优惠券状态
    private int status;
    @JsonField("isActive") // 优惠券是否有效
    private int isActive;

    public String getSumMoney() {
        return sumMoney;
    }

    public String getFormattedMinUseMoney() {
        return MoneyFormatter.format(minUseMoney); // 满减额度
    }

    public String getBeginTime() {
        return trimSeconds(beginTime);
    }

    public String getEndTime() {
        return trimSeconds(endTime);
    }

    /**
     * Both ends go through trimSeconds and are joined with 至. A null end appears as the text null,
     * because string concatenation renders null that way.
     */
    public String getTimeRange() {
        return trimSeconds(beginTime) + "至" + trimSeconds(endTime);
    }

    /**
     * Joins the used count and the quantity, for example 3 and "10" give 3/10.
     */
    public String getUsageText() {
        return useCount + "/" + quantity;
    }

    /**
     * Cuts from the last colon onward, so 10:30:00 becomes 10:30. A null value, or one without a
     * colon, comes back unchanged.
     */
    private String trimSeconds(String time) {
        String trimmedTime = time;
        if (time != null) {
            int index = time.lastIndexOf(":");
            if (index != -1) {
                trimmedTime = time.substring(0, index);
            }
        }
        return trimmedTime;
    }

    /**
     * True only for status 1; every other code counts as disabled.
     */
    public boolean isEnabled() {
        return status == 1;
    }

    public boolean isActive() {
        return isActive == 1;
    }

    public CouponItemBean() {

    }

    /**
     * Reads in exactly the order writeToParcel writes. A new field needs the same position in
     * both, or every later field is read into the wrong member.
     */
    private CouponItemBean(Parcel parcel) {
        ticketId = parcel.readString();
        title = parcel.readString();
        sumMoney = parcel.readString();
        minUseMoney = parcel.readString();
        beginTime = parcel.readString();
        endTime = parcel.readString();
        quantity = parcel.readString();
        scopeStatus = parcel.readInt();
        remark = parcel.readString();

        useCount = parcel.readInt();
        status = parcel.readInt();
        isActive = parcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(ticketId);
        parcel.writeString(title);
        parcel.writeString(sumMoney);
        parcel.writeString(minUseMoney);
        parcel.writeString(beginTime);
        parcel.writeString(endTime);
        parcel.writeString(quantity);
        parcel.writeInt(scopeStatus);
        parcel.writeString(remark);

        parcel.writeInt(useCount);
        parcel.writeInt(status);
        parcel.writeInt(isActive);
    }

    /**
     * Lets Android rebuild the bean from a Parcel, as happens when AddCouponActivity calls
     * getParcelable on its extras.
     */
    public static final Parcelable.Creator<CouponItemBean> CREATOR = new Parcelable.Creator<CouponItemBean>() {
        @Override
        public CouponItemBean createFromParcel(Parcel parcel) {
            return new CouponItemBean(parcel);
        }

        @Override
        public CouponItemBean[] newArray(int count) {
            return new CouponItemBean[count];
        }
    };
}
