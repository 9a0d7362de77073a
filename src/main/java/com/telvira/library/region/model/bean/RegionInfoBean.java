/*
 * Region bean that is carried between screens and cached to disk. The Parcel constructor must read
 * fields in exactly the order writeToParcel writes them: eleven strings, then open and located as
 * one byte each. A new field has to go in at the same place in both. The inherited data field is
 * not parceled, so a copy read from a Parcel has the fresh BasicInfo of its field initializer.
 */
package com.telvira.library.region.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.telvira.library.proxy.basic.BaseModel;

import java.io.Serializable;

/**
 * The chosen region: province, city and district with their ids and codes, the district's
 * coordinates, whether the shop is open there and whether the region was found by locating.
 * Handed between screens as a Parcelable and cached as a Serializable.
 */
public class RegionInfoBean extends BaseModel implements Parcelable, Serializable {

    /**
     * Kept fixed so that cached copies stay readable. Changing it makes old cache files fail to
     * deserialize, and FileUtil.readObject then returns null.
     */
    private static final long serialVersionUID = 1L;

    public String provinceId;
    public String provinceCode;
    public String provinceName;
    public String cityId;
    public String cityCode;
    public String cityName;
    public String districtId;
    public String districtCode;
    public String districtName;
    public String longitude;
    public String latitude;
    public boolean open;
    public boolean located;

    public RegionInfoBean() {
    }

    protected RegionInfoBean(Parcel in) {
        provinceId = in.readString();
        provinceCode = in.readString();
        provinceName = in.readString();
        cityId = in.readString();
        cityCode = in.readString();
        cityName = in.readString();
        districtId = in.readString();
        districtCode = in.readString();
        districtName = in.readString();
        longitude = in.readString();
        latitude = in.readString();
        // A byte of 0 is false and any other byte is true, matching the 1 or 0 that writeToParcel
        // writes.
        open = in.readByte() != 0;
        located = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(provinceId);
        dest.writeString(provinceCode);
        dest.writeString(provinceName);
        dest.writeString(cityId);
        dest.writeString(cityCode);
        dest.writeString(cityName);
        dest.writeString(districtId);
        dest.writeString(districtCode);
        dest.writeString(districtName);
        dest.writeString(longitude);
        dest.writeString(latitude);
        // Parcel has no boolean writer here, so each flag becomes a single byte, 1 or 0.
        dest.writeByte((byte) (open ? 1 : 0));
        dest.writeByte((byte) (located ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are written.
        return 0;
    }

    /**
     * Android finds this field by its name to rebuild the bean from a Parcel; newArray serves
     * typed arrays of it.
     */
    public static final Creator<RegionInfoBean> CREATOR = new Creator<RegionInfoBean>() {
        @Override
        public RegionInfoBean createFromParcel(Parcel in) {
            return new RegionInfoBean(in);
        }

        @Override
        public RegionInfoBean[] newArray(int size) {
            return new RegionInfoBean[size];
        }
    };
}
