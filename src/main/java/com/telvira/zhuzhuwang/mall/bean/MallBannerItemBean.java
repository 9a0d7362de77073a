/*
 * Holds a banner item (theme id, image URL, title) that can be read from JSON and passed between
 * Android components as a Parcelable.
 */
package com.telvira.zhuzhuwang.mall.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.belvebex.library.json.annotation.JsonField;

public class MallBannerItemBean implements Parcelable {

    @JsonField(value = "themeId")
    public String themeId;
    @JsonField(value = "imgUrl")
    public String imgUrl;
    @JsonField(value = "title")
    public String title;

    /**
     * Two items are equal when their themeId strings match; the receiver's themeId must be
     * non-null or the call throws NullPointerException.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof MallBannerItemBean) {
            MallBannerItemBean itemBean = (MallBannerItemBean) obj;
            return themeId.equals(itemBean.themeId);
        }
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public MallBannerItemBean() {
    }

    /**
     * Reads the three strings in the same order writeToParcel writes them; a field added to one
     * side must be added at the same place in the other.
     */
    protected MallBannerItemBean(Parcel in) {
        themeId = in.readString();
        imgUrl = in.readString();
        title = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(themeId);
        dest.writeString(imgUrl);
        dest.writeString(title);
    }

    /**
     * Lets Android rebuild items and arrays from a Parcel through the protected constructor.
     */
    public static final Creator<MallBannerItemBean> CREATOR = new Creator<MallBannerItemBean>() {
        @Override
        public MallBannerItemBean createFromParcel(Parcel in) {
            return new MallBannerItemBean(in);
        }

        @Override
        public MallBannerItemBean[] newArray(int size) {
            return new MallBannerItemBean[size];
        }
    };
}
