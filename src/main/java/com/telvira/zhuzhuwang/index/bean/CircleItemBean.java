/*
 * A business area entry with id, name and image, read from responses and passed between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor handle the three strings in
 * one shared order, and CREATOR rebuilds instances through that constructor.
 */
package com.telvira.zhuzhuwang.index.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.belvebex.library.json.annotation.JsonField;

/**
 * 商圈
 */

public class CircleItemBean implements Parcelable {
    @JsonField(name = "areaId")
    public String areaId;
    @JsonField(name = "areaName")
    public String areaName;
    @JsonField(name = "img")
    public String img;

    public CircleItemBean(){}

    /**
     * Builds an entry without an image, leaving img null.
     */
    public CircleItemBean(String areaId,String areaName){
        this.areaId = areaId;
        this.areaName = areaName;
    }
    /**
     * Reads areaId, areaName and img in exactly the order writeToParcel writes them; adding a
     * field means changing both.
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

    public static final Creator<CircleItemBean> CREATOR = new Creator<CircleItemBean>() {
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
