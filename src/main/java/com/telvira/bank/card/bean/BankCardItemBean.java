/*
 * Holds one bank card as mapped from JSON through the @JsonField names, and carries it between
 * screens as a Parcelable. Writing to and reading from a parcel use the same field order, and that
 * order must stay matched whenever a field is added. Two helpers derive display forms of cardNo,
 * and equality compares cardId only.
 */
package com.telvira.bank.card.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.belvebex.library.json.annotation.JsonField;

public class BankCardItemBean implements Parcelable {
    @JsonField(name = "cardId")
    public String cardId;

    @JsonField(name = "bankId")
    public int bankId;

    @JsonField(name = "bankLogo")
    public String bankLogo;

    @JsonField(name = "bankName")
    public String bankName;

    @JsonField(name = "subBank")
    public String subBank;

    @JsonField(name = "userName")
    public String userName;

    @JsonField(name = "identity")
    public String identity;

    @JsonField(name = "cardNo")
    public String cardNo;

    @JsonField(name = "mobile")
    public String mobile;

    @JsonField(name = "background")
    public String background;

    public BankCardItemBean() {

    }

    /**
     * Reads in exactly the order writeToParcel writes; any mismatch would shift every later field
     * onto the wrong value.
     */
    protected BankCardItemBean(Parcel in) {
        cardId = in.readString();
        bankId = in.readInt();
        bankLogo = in.readString();
        bankName = in.readString();
        subBank = in.readString();
        userName = in.readString();
        identity = in.readString();
        cardNo = in.readString();
        mobile = in.readString();
        background = in.readString();
    }

    public static final Creator<BankCardItemBean> CREATOR = new Creator<BankCardItemBean>() {
        @Override
        public BankCardItemBean createFromParcel(Parcel in) {
            return new BankCardItemBean(in);
        }

        @Override
        public BankCardItemBean[] newArray(int size) {
            return new BankCardItemBean[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cardId);
        dest.writeInt(bankId);
        dest.writeString(bankLogo);
        dest.writeString(bankName);
        dest.writeString(subBank);
        dest.writeString(userName);
        dest.writeString(identity);
        dest.writeString(cardNo);
        dest.writeString(mobile);
        dest.writeString(background);
    }

    /**
     * Keeps only the last four characters after a fixed masked prefix: for cardNo
     * "6222021234567890" (16 characters), substring(12, 16) gives "7890" and the result is "****
     * **** **** 7890". A cardNo of four characters or fewer is appended whole.
     */
    public String getMaskedCardNo() {
        int length = cardNo != null? cardNo.length() : 0;
        if (length > 4) {
            return "**** **** **** " + cardNo.substring(length - 4, length);
        } else {
            return "**** **** **** " + cardNo;
        }
    }

    /**
     * Same rule without the prefix: "6222021234567890" gives "7890", while a value of four
     * characters or fewer, or null, is returned as it is.
     */
    public String getLastFourDigits() {
        int length = cardNo != null? cardNo.length() : 0;
        if (length > 4) {
            return cardNo.substring(length - 4, length);
        } else {
            return cardNo;
        }
    }

    /**
     * Two cards are equal when their cardId strings match, whatever their other fields hold; any
     * argument that is not a BankCardItemBean, null included, gives false.
     */
    @Override
    public boolean equals(Object o) {
        boolean result = false;
        if (o instanceof BankCardItemBean) {
            BankCardItemBean item = (BankCardItemBean)o;
            result = cardId.equals(item.cardId);
        }
        return result;
    }
}
