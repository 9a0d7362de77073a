/*
 * Holds one filter category (id and name) filled from JSON through the field annotations and
 * carried between Android components as a Parcelable. The private parcel constructor reads the two
 * strings in the order writeToParcel writes them.
 */
package com.telvira.zhuzhuwang.store.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.belvebex.library.json.annotation.JsonField;

/**
 * 筛选类型
 */
public class FilterTypeItemBean implements Parcelable {

    @JsonField("cateId")
    public String cateId;

    @JsonField("cateName")
    public String cateName;

    public FilterTypeItemBean() {
    }

    public FilterTypeItemBean(String cateId, String cateName) {
        this.cateId = cateId;
        this.cateName = cateName;
    }

    /**
     * Private, so parcels are turned back into instances only through CREATOR. It reads cateId and
     * then cateName, which mirrors writeToParcel.
     */
    private FilterTypeItemBean(Parcel in) {
        cateId = in.readString();
        cateName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cateId);
        dest.writeString(cateName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android calls createFromParcel to rebuild single items and newArray to size arrays when
     * lists of this type are unparcelled.
     */
    public static final Creator<FilterTypeItemBean> CREATOR = new Creator<FilterTypeItemBean>() {
        @Override
        public FilterTypeItemBean createFromParcel(Parcel in) {
            return new FilterTypeItemBean(in);
        }

        @Override
        public FilterTypeItemBean[] newArray(int size) {
            return new FilterTypeItemBean[size];
        }
    };
}
