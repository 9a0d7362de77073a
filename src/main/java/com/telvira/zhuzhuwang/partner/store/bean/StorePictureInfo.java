/*
 * One picture entry holding a single image URL from the "imgUrl" JSON key, made Parcelable so it
 * can ride inside StoreInfoBean's parcel. The URL is the only value written and read, by
 * writeToParcel and the protected Parcel constructor, and CREATOR builds instances through that
 * constructor.
 */
package com.telvira.zhuzhuwang.partner.store.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.belvebex.library.json.annotation.JsonField;

public class StorePictureInfo implements Parcelable {

    public StorePictureInfo() {
    }

    @JsonField(name = "imgUrl")
    public String imageUrl;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imageUrl);
    }

    protected StorePictureInfo(Parcel in) {
        imageUrl = in.readString();
    }

    public static final Creator<StorePictureInfo> CREATOR = new Creator<StorePictureInfo>() {
        @Override
        public StorePictureInfo createFromParcel(Parcel source) {
            return new StorePictureInfo(source);
        }

        @Override
        public StorePictureInfo[] newArray(int size) {
            return new StorePictureInfo[size];
        }
    };
}
