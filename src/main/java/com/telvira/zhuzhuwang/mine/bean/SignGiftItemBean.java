/*
 * Describes one sign-in reward entry mapped from JSON, and can be passed between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor handle the same eight
 * fields in the same order. receiveStatusName comes before receiveStatus in both, so the int is
 * last.
 */
package com.telvira.zhuzhuwang.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.belvebex.library.json.annotation.JsonField;

public class SignGiftItemBean implements Parcelable {

    @JsonField(value = "userRuleRewardId")
    public String userRuleRewardId;
    @JsonField(value = "signModel")
    public String signModel;
    @JsonField(value = "signModelName")
    public String signModelName;
    @JsonField(value = "goodsImg")
    public String goodsImg;
    @JsonField(value = "goodsName")
    public String goodsName;
    @JsonField(value = "remark")
    public String remark;
    @JsonField(value = "receiveStatus")
    public int receiveStatus;

    @JsonField(value = "receiveStatusName")
    public String receiveStatusName;
    /**
     * The Android Parcel framework uses CREATOR to rebuild instances; newArray only allocates an
     * empty array.
     */
    public static final Creator<SignGiftItemBean> CREATOR = new Creator<SignGiftItemBean>() {

        @Override
        public SignGiftItemBean createFromParcel(Parcel source) {
            return new SignGiftItemBean(source);
        }

        @Override
        public SignGiftItemBean[] newArray(int size) {
            return new SignGiftItemBean[size];
        }
    };
    /**
     * Returns the server's status text as-is; receiveStatus, the numeric code, is not consulted.
     */
    public String getReceiveStatusName() {
        return receiveStatusName;
    }


    public SignGiftItemBean() {
    }

    /**
     * Reads seven strings and then the int, matching writeToParcel exactly; reordering either side
     * alone mixes up the fields.
     */
    protected SignGiftItemBean(Parcel in) {
        this.userRuleRewardId = in.readString();
        this.signModel = in.readString();
        this.signModelName = in.readString();
        this.goodsImg = in.readString();
        this.goodsName = in.readString();
        this.remark = in.readString();
        this.receiveStatusName = in.readString();
        this.receiveStatus = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here must stay identical to the Parcel constructor; receiveStatus goes last, after
     * receiveStatusName.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userRuleRewardId);
        dest.writeString(this.signModel);
        dest.writeString(this.signModelName);
        dest.writeString(this.goodsImg);
        dest.writeString(this.goodsName);
        dest.writeString(this.remark);
        dest.writeString(this.receiveStatusName);
        dest.writeInt(this.receiveStatus);
    }
}
