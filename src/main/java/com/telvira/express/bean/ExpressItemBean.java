/*
 * Carries one express company entry from the list endpoint and can be passed between Android
 * components as a Parcelable.
 */
package com.telvira.express.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.belvebex.library.json.annotation.JsonField;

public class ExpressItemBean implements Parcelable {

    @JsonField(name = "expressId")
    public String expressId;

    @JsonField(name = "expressName")
    public String expressName;

    @JsonField(name = "phone")
    public String phone;

    public ExpressItemBean() {
    }

    /**
     * Reads the three strings in the order writeToParcel writes them, so changing one order
     * without the other would swap the fields.
     */
    private ExpressItemBean(Parcel in) {
        expressId = in.readString();
        expressName = in.readString();
        phone = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(expressId);
        dest.writeString(expressName);
        dest.writeString(phone);
    }

    /**
     * The Android framework uses this to rebuild single instances and typed arrays from a Parcel.
     */
    public static final Creator<ExpressItemBean> CREATOR = new Creator<ExpressItemBean>() {
        public ExpressItemBean createFromParcel(Parcel source) {
            return new ExpressItemBean(source);
        }

        public ExpressItemBean[] newArray(int size) {
            return new ExpressItemBean[size];
        }
    };
}
