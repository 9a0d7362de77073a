/*
 * Card record parsed from JSON by field name and passed between Android components as a
 * Parcelable, with helpers that hide all but the tail of the card number; equality depends on
 * cardId alone.
 */
package com.telvira.library.bank.card.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.belvebex.library.json.annotation.JsonField;

public class BankCardItemBean implements Parcelable {

    @JsonField("cardId")
    public String cardId;

    @JsonField("bankId")
    public String bankId;

    @JsonField("bankLogo")
    public String bankLogo;

    @JsonField("bankName")
    public String bankName;

    @JsonField("subBank")
    public String subBank;

    @JsonField("userName")
    public String userName;

    @JsonField("identity")
    public String identity;

    @JsonField("cardNo")
    public String cardNo;

    @JsonField("mobile")
    public String mobile;

    @JsonField("background")
    public String background;

    public BankCardItemBean() {
    }

    /**
     * Reads the ten strings in exactly the order writeToParcel writes them; adding, removing or
     * reordering a field must change both methods together, or values land in the wrong fields.
     */
    protected BankCardItemBean(Parcel in) {
        cardId = in.readString();
        bankId = in.readString();
        bankLogo = in.readString();
        bankName = in.readString();
        subBank = in.readString();
        userName = in.readString();
        identity = in.readString();
        cardNo = in.readString();
        mobile = in.readString();
        background = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cardId);
        dest.writeString(bankId);
        dest.writeString(bankLogo);
        dest.writeString(bankName);
        dest.writeString(subBank);
        dest.writeString(userName);
        dest.writeString(identity);
        dest.writeString(cardNo);
        dest.writeString(mobile);
        dest.writeString(background);
    }

    @Override
    public boolean equals(Object obj) {
        // Two beans are equal when their cardId values match, and two null ids count as equal;
        // every other field is ignored, so cards with the same id but different numbers compare
        // equal.
        if (obj instanceof BankCardItemBean) {
            BankCardItemBean compare = (BankCardItemBean) obj;
            return cardId == null ? compare.cardId == null : cardId.equals(compare.cardId);
        } else {
            return false;
        }
    }

    /**
     * Keeps the last four characters after a fixed mask, e.g. a 16-digit number ending 7890 gives
     * "**** **** **** 7890"; a number of four characters or fewer is appended whole.
     */
    public String getMaskedCardNo() {
        int length = cardNo != null ? cardNo.length() : 0;
        if (length > 4) {
            return "**** **** **** " + cardNo.substring(length - 4, length);
        } else {
            return "**** **** **** " + cardNo;
        }
    }

    /**
     * Returns the last four characters, or the whole cardNo, including null, when it has four
     * characters or fewer.
     */
    public String getLastFourDigits() {
        int length = cardNo != null ? cardNo.length() : 0;
        if (length > 4) {
            return cardNo.substring(length - 4, length);
        } else {
            return cardNo;
        }
    }

    public static final Creator<BankCardItemBean> CREATOR = new Parcelable.Creator<BankCardItemBean>() {
        public BankCardItemBean createFromParcel(Parcel source) {
            return new BankCardItemBean(source);
        }

        public BankCardItemBean[] newArray(int size) {
            return new BankCardItemBean[size];
        }
    };
}
