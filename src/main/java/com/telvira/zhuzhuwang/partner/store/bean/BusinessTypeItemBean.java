/*
 * A single business type read from JSON and passed between components as a Parcelable. Equality
 * rests on cateId alone, and toString returns cateName for display. Only cateId and cateName go
 * into the parcel, read back in the same order by the private constructor, so picUrl does not
 * survive a parcel round trip.
 */
package com.telvira.zhuzhuwang.partner.store.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.belvebex.library.json.annotation.JsonField;

/**
 * 业务类型
 */

public class BusinessTypeItemBean implements Parcelable {
    @JsonField(name = "cateId")
    public String cateId;

    @JsonField(name = "cateName")
    public String cateName;

    @JsonField(name = "picUrl")
    public String picUrl;

    public BusinessTypeItemBean() {
    }

    public BusinessTypeItemBean(String cateId, String cateName) {
        this.cateId = cateId;
        this.cateName = cateName;
    }

    /**
     * Two items with the same cateId are equal whatever their names, e.g. ("7", "Food") equals
     * ("7", "Drink"). Any other type, or null, falls to Object.equals and gives false.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof BusinessTypeItemBean) {
            BusinessTypeItemBean item = (BusinessTypeItemBean) obj;
            return item.cateId.equals(cateId);
        } else {
            return super.equals(obj);
        }
    }

    @Override
    public String toString() {
        return cateName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.cateId);
        parcel.writeString(this.cateName);
    }

    private BusinessTypeItemBean(Parcel parcel) {
        this.cateId = parcel.readString();
        this.cateName = parcel.readString();
    }

    public static final Creator<BusinessTypeItemBean> CREATOR = new Creator<BusinessTypeItemBean>() {
        @Override
        public BusinessTypeItemBean createFromParcel(Parcel parcel) {
            return new BusinessTypeItemBean(parcel);
        }

        @Override
        public BusinessTypeItemBean[] newArray(int i) {
            return new BusinessTypeItemBean[i];
        }
    };
}
