/*
 * Holds one address record: its id, contact details, raw region ids and display names, and an
 * isDefault marker. The JsonField names map each field from the server's JSON. As a Parcelable it
 * can be passed between Android components: writeToParcel flattens the fields in a fixed order,
 * the Parcel constructor reads them back in that same order, and CREATOR is how Android rebuilds
 * instances and arrays.
 */
package com.telvira.common.address.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.belvebex.library.json.annotation.JsonField;

public class AddressItemBean implements Parcelable {
    @JsonField(name = "addrId")
    public String addressId;
    @JsonField(name = "consignee")
    public String consignee;
    @JsonField(name = "mobile")
    public String mobile;
    @JsonField(name = "address")
    public String address;
    /**
     * Stored as an int, not a boolean; both binding classes treat only the value 1 as the default
     * address, so any other value counts as not default.
     */
    @JsonField(name = "isDefault")
    public int isDefault;
    @JsonField(name = "provinceId")
    public String provinceId;
    @JsonField(name = "cityId")
    public String cityId;
    @JsonField(name = "regionId")
    public String regionId;
    @JsonField(name = "provinceName")
    public String provinceName;
    @JsonField(name = "cityName")
    public String cityName;
    @JsonField(name = "regionName")
    public String regionName;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is the contract with the Parcel constructor. A field added here must be read
     * at the same position there, or every later value shifts into the wrong field, for example
     * the int being read from a string slot.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.addressId);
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

    public AddressItemBean() {
    }

    /**
     * Reads in exactly the order of writeToParcel; isDefault is the fifth value and the only int.
     */
    protected AddressItemBean(Parcel in) {
        this.addressId = in.readString();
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

    /**
     * Android looks up this static field by name to rebuild beans from a Parcel; newArray only
     * allocates an array of the given size, with every entry null.
     */
    public static final Parcelable.Creator<AddressItemBean> CREATOR = new Parcelable.Creator<AddressItemBean>() {
        @Override
        public AddressItemBean createFromParcel(Parcel source) {
            return new AddressItemBean(source);
        }

        @Override
        public AddressItemBean[] newArray(int size) {
            return new AddressItemBean[size];
        }
    };
}
