/*
 * A selectable business type with an id, a name and a picture URL, parsed from JSON and passable
 * between components as a Parcelable.
 */
package com.telvira.zhuzhuwang.business.store.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.belvebex.library.json.annotation.JsonField;

public class BusinessTypeItemBean implements Parcelable {
    @JsonField(name = "cateId")
    public String cateId;
    @JsonField(name = "cateName")
    public String cateName;
    @JsonField(name = "picUrl")
    public String picUrl;

    public BusinessTypeItemBean() {
    }

    /**
     * Reads fields in the same order writeToParcel writes them; only cateId and cateName travel
     * through the parcel.
     */
    private BusinessTypeItemBean(Parcel in) {
        cateId = in.readString();
        cateName = in.readString();
    }

    public static final Creator<BusinessTypeItemBean> CREATOR = new Creator<BusinessTypeItemBean>() {
        @Override
        public BusinessTypeItemBean createFromParcel(Parcel in) {
            return new BusinessTypeItemBean(in);
        }

        @Override
        public BusinessTypeItemBean[] newArray(int size) {
            return new BusinessTypeItemBean[size];
        }
    };

    /**
     * Two items are equal when their cateId strings match, so a list's indexOf finds an item by
     * its id; any other object falls back to identity comparison.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof BusinessTypeItemBean) {
            BusinessTypeItemBean item = (BusinessTypeItemBean) o;
            return cateId.equals(item.cateId);
        } else {
            return super.equals(o);
        }
    }

    /**
     * Returns the name only, so the text form of an item is its cateName.
     */
    @Override
    public String toString() {
        return cateName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cateId);
        dest.writeString(cateName);
    }
}
