/*
 * A store profile returned by the server, holding name, category, opening hours, location,
 * contact, rates and partner fields, all as strings. It is also Parcelable, so one instance can be
 * passed between Android components by writing and reading its fields in one fixed order.
 */
package com.telvira.zhuzhuwang.business.store.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.telvira.resource.network.BaseResponse;
import com.belvebex.library.json.annotation.JsonField;

public class StoreInfoBean extends BaseResponse implements Parcelable {
    @JsonField(name = "remain")
    public String remain;
    @JsonField(name = "logo")
    public String logo;
    @JsonField(name = "shopName")
    public String shopName;
    @JsonField(name = "shopCate")
    public String shopCate;
    @JsonField(name = "shopCateName")
    public String shopCateName;
    @JsonField(name = "mainBusiness")
    public String mainBusiness;
    @JsonField(name = "remark")
    public String remark;
    @JsonField(name = "businessStart")
    public String businessStart;
    @JsonField(name = "businessEnd")
    public String businessEnd;
    @JsonField(name = "longitude")
    public String longitude;
    @JsonField(name = "latitude")
    public String latitude;
    @JsonField(name = "address")
    public String address;
    /**
     * Maps the server key telphone to this field.
     */
    @JsonField(name = "telphone")
    public String telephone;
    @JsonField(name = "ruleRate")
    public String ruleRate;
    @JsonField(name = "addRuleRate")
    public String addRuleRate;
    @JsonField(name = "partnerName")
    public String partnerName;
    @JsonField(name = "partnerMobile")
    public String partnerMobile;

    public StoreInfoBean() {
    }

    /**
     * Appends a percent sign to the raw text, so a ruleRate of "12" gives "12%"; no number parsing
     * happens.
     */
    public String getRuleRatePercent() {
        return ruleRate + "%";
    }

    /**
     * Works the same way as getRuleRatePercent, but for addRuleRate, so "3.5" gives "3.5%".
     */
    public String getAddRuleRatePercent() {
        return addRuleRate + "%";
    }

    /**
     * The field order here differs from the declaration order but must stay identical to
     * writeToParcel; a new field has to go in at the same position in both.
     */
    private StoreInfoBean(Parcel in) {
        remain = in.readString();
        logo = in.readString();
        shopName = in.readString();
        mainBusiness = in.readString();
        remark = in.readString();
        longitude = in.readString();
        latitude = in.readString();
        address = in.readString();
        telephone = in.readString();
        shopCate = in.readString();
        shopCateName = in.readString();
        businessStart = in.readString();
        businessEnd = in.readString();
        ruleRate = in.readString();
        addRuleRate = in.readString();
        partnerName = in.readString();
        partnerMobile = in.readString();
    }

    /**
     * Rebuilds instances through the private Parcel constructor.
     */
    public static final Creator<StoreInfoBean> CREATOR = new Creator<StoreInfoBean>() {
        @Override
        public StoreInfoBean createFromParcel(Parcel in) {
            return new StoreInfoBean(in);
        }

        @Override
        public StoreInfoBean[] newArray(int size) {
            return new StoreInfoBean[size];
        }
    };

    /**
     * No file descriptors are written, so no special content flags apply.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all seventeen fields; this sequence is the parcel format that the private constructor
     * reads back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(remain);
        dest.writeString(logo);
        dest.writeString(shopName);
        dest.writeString(mainBusiness);
        dest.writeString(remark);
        dest.writeString(longitude);
        dest.writeString(latitude);
        dest.writeString(address);
        dest.writeString(telephone);
        dest.writeString(shopCate);
        dest.writeString(shopCateName);
        dest.writeString(businessStart);
        dest.writeString(businessEnd);
        dest.writeString(ruleRate);
        dest.writeString(addRuleRate);
        dest.writeString(partnerName);
        dest.writeString(partnerMobile);
    }
}
