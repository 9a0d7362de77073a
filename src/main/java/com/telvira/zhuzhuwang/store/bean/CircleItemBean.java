/*
 * Holds one business-area list entry (id, name and image) filled from JSON through the field
 * annotations and carried between Android components as a Parcelable. The parcel constructor reads
 * the three strings in exactly the order writeToParcel writes them.
 */
package com.telvira.zhuzhuwang.store.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.belvebex.library.json.annotation.JsonField;

/**
 * 商圈列表项
 */
public class CircleItemBean implements Parcelable {

    @JsonField("areaId")
    public String areaId;

    @JsonField("areaName")
    public String areaName;

    @JsonField("img")
    public String img;

    public CircleItemBean() {
    }

    /**
     * Leaves img unset, so a parcel written from this instance carries a null image string, which
     * readString gives back as null.
     */
    public CircleItemBean(String areaId, String areaName) {
        this.areaId = areaId;
        this.areaName = areaName;
    }

    /**
     * The read order must mirror writeToParcel: areaId, then areaName, then img. Any new field has
     * to go at the same position in both methods.
     */
    protected CircleItemBean(Parcel in) {
        areaId = in.readString();
        areaName = in.readString();
        img = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(areaId);
        dest.writeString(areaName);
        dest.writeString(img);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CircleItemBean> CREATOR = new  Parcelable
            .Creator<CircleItemBean>() {
        @Override
        public CircleItemBean createFromParcel(Parcel in) {
            return new CircleItemBean(in);
        }

        @Override
        public CircleItemBean[] newArray(int size) {
            return new CircleItemBean[size];
        }
    };
}
