/*
 * A category id and name, read from responses (also as CategoryBean children) and passed between
 * components as a Parcelable. The private Parcel constructor, reached only through CREATOR, reads
 * the two strings in the order writeToParcel writes them.
 */
package com.telvira.zhuzhuwang.index.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.belvebex.library.json.annotation.JsonField;

/**
 * 分类信息
 */
public class FilterTypeItemBean implements Parcelable {
    @JsonField(name = "cateId")
    public String cateId;
    @JsonField(name = "cateName")
    public String cateName;

    public FilterTypeItemBean() {
    }

    public FilterTypeItemBean(String cateId, String cateName) {
        this.cateId = cateId;
        this.cateName = cateName;
    }

    private FilterTypeItemBean(Parcel in) {
        cateId = in.readString();
        cateName = in.readString();
    }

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

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes cateId then cateName; keep this in step with the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cateId);
        dest.writeString(cateName);
    }
}
