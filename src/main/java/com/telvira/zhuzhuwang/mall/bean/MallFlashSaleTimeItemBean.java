/*
 * Holds one flash-sale time slot read from JSON, with an id, date, time, status code and its text,
 * plus current, begin and end time strings and a remark. It implements Parcelable so a slot can be
 * passed between Android components: writeToParcel writes the nine fields in a fixed order and the
 * Parcel constructor reads them back in that same order. Any field added to the class has to be
 * written and read at the same position in both.
 */
package com.telvira.zhuzhuwang.mall.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.belvebex.library.json.annotation.JsonField;

/**
 * description:秒杀商品分类的实体类
 */
public class MallFlashSaleTimeItemBean implements Parcelable {
    //buyId	string	限时购ID
    @JsonField(value = "buyId")
    public String buyId;
    //buyDate	string	抢购日期
    @JsonField(value = "buyDate")
    public String buyDate;
    //buyTime	string	抢购时间
    @JsonField(value = "buyTime")
    public String buyTime;
    //timeStatus	number	显示限时购的状态
    @JsonField(value = "timeStatus")
    public int timeStatus;
    //timeStatusStr	string	timeStatus文本展示
    @JsonField(value = "timeStatusStr")
    public String timeStatusStr;
    /**
     * Current, end and begin times are kept as the raw strings from the server; no parsing happens
     * in this class.
     */
    @JsonField(value = "currentTime")
    public String currentTime;
    @JsonField(value = "endTime")
    public String endTime;
    @JsonField(value = "beginTime")
    public String beginTime;
    @JsonField(value = "remark")
    public String remark;

    public MallFlashSaleTimeItemBean() {
    }

    /**
     * Order here mirrors writeToParcel exactly; a mismatch would shift every later value into the
     * wrong field.
     */
    protected MallFlashSaleTimeItemBean(Parcel in) {
        buyId = in.readString();
        buyDate = in.readString();
        buyTime = in.readString();
        // timeStatus is the only int, so it uses readInt, paired with writeInt on the writing
        // side.
        timeStatus = in.readInt();
        timeStatusStr = in.readString();
        currentTime = in.readString();
        endTime = in.readString();
        beginTime = in.readString();
        remark = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild a slot and newArray to size arrays of them.
     */
    public static final Creator<MallFlashSaleTimeItemBean> CREATOR = new Creator<MallFlashSaleTimeItemBean>() {
        @Override
        public MallFlashSaleTimeItemBean createFromParcel(Parcel in) {
            return new MallFlashSaleTimeItemBean(in);
        }

        @Override
        public MallFlashSaleTimeItemBean[] newArray(int size) {
            return new MallFlashSaleTimeItemBean[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the order the Parcel constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(buyId);
        dest.writeString(buyDate);
        dest.writeString(buyTime);
        dest.writeInt(timeStatus);
        dest.writeString(timeStatusStr);
        dest.writeString(currentTime);
        dest.writeString(endTime);
        dest.writeString(beginTime);
        dest.writeString(remark);
    }
}
