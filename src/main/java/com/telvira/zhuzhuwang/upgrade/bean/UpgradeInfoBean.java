/*
 * Holds the server's app-version answer: JSON keys map onto the public fields, and the object can
 * pass between Android components as a Parcelable. The Parcel constructor reads fields in the same
 * fixed order that writeToParcel writes them, so both must change together.
 */
package com.telvira.zhuzhuwang.upgrade.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.telvira.resource.network.BaseResponse;
import com.belvebex.library.json.annotation.JsonField;

public class UpgradeInfoBean extends BaseResponse implements Parcelable {
    @JsonField(name = "versionVar")
    public String versionName;
    @JsonField(name = "versionInt")
    public int versionCode;
    @JsonField(name = "remark")
    public String remark;
    @JsonField(name = "downUrl")
    public String downloadUrl;
    /**
     * Raw flag from the server; isUpdate treats only the value 1 as true, so 0, 2 or any other
     * number means no update.
     */
    @JsonField(name = "isUpdate")
    private int updateFlag;

    public boolean isUpdate() {
        return updateFlag == 1;
    }

    public static final Creator<UpgradeInfoBean> CREATOR = new Creator<UpgradeInfoBean>() {
        @Override
        public UpgradeInfoBean createFromParcel(Parcel source) {
            return new UpgradeInfoBean(source);
        }

        @Override
        public UpgradeInfoBean[] newArray(int size) {
            return new UpgradeInfoBean[size];
        }
    };

    public UpgradeInfoBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: versionName, versionCode, remark,
     * downloadUrl, updateFlag.
     */
    private UpgradeInfoBean(Parcel parcel) {
        versionName = parcel.readString();
        versionCode = parcel.readInt();
        remark = parcel.readString();
        downloadUrl = parcel.readString();
        updateFlag = parcel.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(versionName);
        dest.writeInt(versionCode);
        dest.writeString(remark);
        dest.writeString(downloadUrl);
        dest.writeInt(updateFlag);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
