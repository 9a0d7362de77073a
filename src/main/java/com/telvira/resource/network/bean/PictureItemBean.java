/*
 * Wraps one image URL so it can be mapped from JSON and passed between Android components as a
 * Parcelable; writeToParcel and the private Parcel constructor form a matched pair that CREATOR
 * uses to rebuild the object.
 */
package com.telvira.resource.network.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.belvebex.library.json.annotation.JsonField;

public class PictureItemBean implements Parcelable {

    @JsonField(name="imgUrl") public String imgUrl;

    public PictureItemBean() {}
    public PictureItemBean(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    /**
     * Reads back the single string written by writeToParcel; any field added later must be written
     * and read in the same order.
     */
    private PictureItemBean(Parcel in) {
        this.imgUrl = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imgUrl);
    }

    public static final Creator<PictureItemBean> CREATOR = new Creator<PictureItemBean>() {
        @Override
        public PictureItemBean createFromParcel(Parcel source) {
            return new PictureItemBean(source);
        }

        @Override
        public PictureItemBean[] newArray(int len) {
            return new PictureItemBean[len];
        }
    };
}
