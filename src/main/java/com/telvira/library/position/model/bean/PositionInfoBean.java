/*
 * Holds a latitude/longitude pair and an address so they can travel between components as a
 * Parcelable, with string setters for the coordinates and text getters for them.
 */
package com.telvira.library.position.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.telvira.library.proxy.basic.BaseModel;

public class PositionInfoBean extends BaseModel implements Parcelable {
    public double latitude;
    public double longitude;

    public String address;

    public PositionInfoBean() {
    }

    public void setLatitude(final String latitude) {
        // A null or non-numeric string is swallowed and leaves the previous value, which is 0.0 on
        // a fresh bean.
        try {
            this.latitude = Double.parseDouble(latitude);
        } catch (Exception ignored) {

        }
    }

    public void setLongitude(final String longitude) {
        try {
            this.longitude = Double.parseDouble(longitude);
        } catch (Exception ignored) {

        }
    }

    public String getLatitudeText() {
        // String.valueOf prints the stored double as is, so 31.25 becomes "31.25" and an unset
        // value "0.0".
        return String.valueOf(latitude);
    }

    public String getLongitudeText() {
        return String.valueOf(longitude);
    }

    /**
     * Reads fields in the same order writeToParcel writes them, latitude, longitude, then address;
     * changing one order without the other mixes up the values.
     */
    private PositionInfoBean(Parcel in) {
        latitude = in.readDouble();
        longitude = in.readDouble();
        address = in.readString();
    }

    public static final Creator<PositionInfoBean> CREATOR = new Creator<PositionInfoBean>() {
        @Override
        public PositionInfoBean createFromParcel(Parcel in) {
            return new PositionInfoBean(in);
        }

        @Override
        public PositionInfoBean[] newArray(int size) {
            return new PositionInfoBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeDouble(latitude);
        parcel.writeDouble(longitude);
        parcel.writeString(address);
    }
}
