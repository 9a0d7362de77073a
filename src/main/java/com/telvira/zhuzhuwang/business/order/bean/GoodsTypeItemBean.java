/*
 * A goods category (id and name) read from JSON and made Parcelable so it can be carried in an
 * Android Parcel, such as an Intent or Bundle.
 */
package com.telvira.zhuzhuwang.business.order.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.belvebex.library.json.annotation.JsonField;

public class GoodsTypeItemBean implements Parcelable{

    @JsonField(value = "cateId")
    public String categoryId;

    @JsonField(value = "cateName")
    public String categoryName;

    public GoodsTypeItemBean() {

    }

    /**
     * Reads the fields in the same order writeToParcel writes them; changing one order without the
     * other swaps id and name.
     */
    protected GoodsTypeItemBean(Parcel in) {
        categoryId = in.readString();
        categoryName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(categoryId);
        dest.writeString(categoryName);
    }

    /**
     * Android looks up this static CREATOR field by name when unparcelling; it delegates to the
     * Parcel constructor.
     */
    public static final Creator<GoodsTypeItemBean> CREATOR = new Creator<GoodsTypeItemBean>() {
        @Override
        public GoodsTypeItemBean createFromParcel(Parcel in) {
            return new GoodsTypeItemBean(in);
        }

        @Override
        public GoodsTypeItemBean[] newArray(int size) {
            return new GoodsTypeItemBean[size];
        }
    };

}
