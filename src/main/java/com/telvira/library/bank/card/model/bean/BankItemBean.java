/*
 * Bank entry parsed from JSON and passed as a Parcelable, carrying a firstWord key that
 * BankListBean uses to group banks into sections.
 */
package com.telvira.library.bank.card.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.belvebex.library.json.annotation.JsonField;
import com.belvebex.library.json.annotation.JsonIgnore;

public class BankItemBean implements Parcelable {

    @JsonField("bankId")
    public String bankId;

    @JsonField("bankLogo")
    public String bankLogo;

    @JsonField("bankName")
    public String bankName;

    @JsonField("firstWord")
    public String firstWord;

    /**
     * Neither read from JSON nor written to the parcel, so it is 0 after parsing or unparcelling
     * until BankListBean.buildIndex assigns the group.
     */
    @JsonIgnore
    public int groupIndex;

    public BankItemBean() {
    }

    /**
     * Must read the four strings in the same order writeToParcel writes them.
     */
    private BankItemBean(Parcel in) {
        bankId = in.readString();
        bankLogo = in.readString();
        bankName = in.readString();
        firstWord = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bankId);
        dest.writeString(bankLogo);
        dest.writeString(bankName);
        dest.writeString(firstWord);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BankItemBean> CREATOR = new Parcelable.Creator<BankItemBean>() {
        public BankItemBean createFromParcel(Parcel source) {
            return new BankItemBean(source);
        }

        public BankItemBean[] newArray(int size) {
            return new BankItemBean[size];
        }
    };
}
