/*
 * Describes one bank the user can pick, filled from JSON through the @JsonField names and passed
 * between screens as a Parcelable.
 */
package com.telvira.bank.card.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.belvebex.library.json.annotation.JsonField;
import com.belvebex.library.json.annotation.JsonIgnore;

public class BankItemBean implements Parcelable {
    /**
     * Excluded from JSON mapping and also never written to the parcel, so it reads back as 0 after
     * crossing screens.
     */
    @JsonIgnore
    public int localId;

    @JsonField(name = "bankId")
    public int bankId;

    @JsonField(name = "bankLogo")
    public String bankLogo;

    @JsonField(name = "bankName")
    public String bankName;

    @JsonField(name = "firstWord")
    public String firstWord;

    public BankItemBean() {

    }

    /**
     * Reads fields in the same order writeToParcel writes them, and leaves localId at its default.
     */
    private BankItemBean(Parcel in) {
        bankId = in.readInt();
        bankLogo = in.readString();
        bankName = in.readString();
        firstWord = in.readString();
    }

    public static final Creator<BankItemBean> CREATOR = new Creator<BankItemBean>() {
        @Override
        public BankItemBean createFromParcel(Parcel in) {
            return new BankItemBean(in);
        }

        @Override
        public BankItemBean[] newArray(int size) {
            return new BankItemBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(bankId);
        dest.writeString(bankLogo);
        dest.writeString(bankName);
        dest.writeString(firstWord);
    }
}
