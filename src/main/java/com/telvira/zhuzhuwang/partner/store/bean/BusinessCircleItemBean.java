/*
 * A business-circle area read from JSON and passed between Android components as a Parcelable.
 * toString returns the area name, so anything that shows the object as text shows that name. Only
 * areaId and areaName go into the parcel; image is left out of it.
 */
package com.telvira.zhuzhuwang.partner.store.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.belvebex.library.json.annotation.JsonField;

public class BusinessCircleItemBean implements Parcelable {
    @JsonField(name = "areaId")
    public String areaId;
    @JsonField(name = "areaName")
    public String areaName;

    @JsonField(name = "img")
    public String image;

    public BusinessCircleItemBean() {
    }

    public BusinessCircleItemBean(String areaId, String areaName) {
        this.areaId = areaId;
        this.areaName = areaName;
    }

    @Override
    public String toString() {
        return areaName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The private Parcel constructor reads the two strings in this same order; changing one side
     * alone swaps the values.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.areaId);
        parcel.writeString(this.areaName);
    }

    private BusinessCircleItemBean(Parcel parcel) {
        this.areaId = parcel.readString();
        this.areaName = parcel.readString();
    }

    public static final Creator<BusinessCircleItemBean> CREATOR = new Creator<BusinessCircleItemBean>() {
        @Override
        public BusinessCircleItemBean createFromParcel(Parcel parcel) {
            return new BusinessCircleItemBean(parcel);
        }

        @Override
        public BusinessCircleItemBean[] newArray(int i) {
            return new BusinessCircleItemBean[i];
        }
    };
}
