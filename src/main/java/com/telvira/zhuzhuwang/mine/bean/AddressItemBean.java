/*
 * Holds one shipping address as public fields mapped from JSON keys of the same names, and can be
 * passed between Android components as a Parcelable. writeToParcel writes the fields in a fixed
 * order. The Parcel constructor, reached through CREATOR, reads them back in that same order, so
 * the two lists must always change together.
 */
package com.telvira.zhuzhuwang.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.belvebex.library.json.annotation.JsonField;

public class AddressItemBean implements Parcelable {

    /**
     * The Android Parcel framework uses CREATOR to rebuild instances from a Parcel; newArray only
     * allocates an empty array of the requested size.
     */
    public static final Creator<AddressItemBean> CREATOR = new Creator<AddressItemBean>() {

        @Override
        public AddressItemBean createFromParcel(Parcel source) {
            return new AddressItemBean(source);
        }

        @Override
        public AddressItemBean[] newArray(int size) {
            return new AddressItemBean[size];
        }
    };
    @JsonField(value = "addrId")
    public String   addrId;
    @JsonField(value = "consignee")
    public String   consignee;
    @JsonField(value = "mobile")
    public String   mobile;
    @JsonField(value = "address")
    public String   address;
    /**
     * Kept as an int flag, not a boolean, and it is the only field that goes through
     * writeInt/readInt instead of the string calls.
     */
    @JsonField(value = "isDefault")
    public int      isDefault;
    @JsonField(value = "provinceId")
    public String   provinceId;
    @JsonField(value = "cityId")
    public String   cityId;
    @JsonField(value = "regionId")
    public String   regionId;
    @JsonField(value = "provinceName")
    public String   provinceName;
    @JsonField(value = "cityName")
    public String   cityName;
    @JsonField(value = "regionName")
    public String   regionName;

    public AddressItemBean() {
    }

    /**
     * Reads ten strings and one int, with the int in fifth place, exactly mirroring writeToParcel;
     * moving a field in only one of the two methods shifts every later value into the wrong field.
     */
    protected AddressItemBean(Parcel in) {
        this.addrId = in.readString();
        this.consignee = in.readString();
        this.mobile = in.readString();
        this.address = in.readString();
        this.isDefault = in.readInt();
        this.provinceId = in.readString();
        this.cityId = in.readString();
        this.regionId = in.readString();
        this.provinceName = in.readString();
        this.cityName = in.readString();
        this.regionName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.addrId);
        dest.writeString(this.consignee);
        dest.writeString(this.mobile);
        dest.writeString(this.address);
        dest.writeInt(this.isDefault);
        dest.writeString(this.provinceId);
        dest.writeString(this.cityId);
        dest.writeString(this.regionId);
        dest.writeString(this.provinceName);
        dest.writeString(this.cityName);
        dest.writeString(this.regionName);
    }
}
