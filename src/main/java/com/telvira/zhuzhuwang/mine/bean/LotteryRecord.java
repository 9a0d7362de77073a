/*
 * One prize record from the lottery history, either parsed from JSON or built locally with the
 * four-argument constructor. getStatusText turns the int receiveStatus into a display line,
 * getExpireTimeShort trims the expiry text, and isPointsItem checks itemType.
 */
package com.telvira.zhuzhuwang.mine.bean;

import com.telvira.library.util.StringUtils;
import com.belvebex.library.json.annotation.JsonField;

public class LotteryRecord {
    @JsonField(name = "lotteryRecordId")
    public String lotteryRecordId;
    @JsonField(name = "goodsName")
    public String goodsName;
    @JsonField(name = "goodsId")
    public String goodsId;
    @JsonField(name = "shopId")
    public String shopId;
    @JsonField(name = "goodsImg")
    public String goodsImg;
    @JsonField(name = "itemType")
    public String itemType;
    @JsonField(name = "subTitle")
    public String subTitle;

    @JsonField(name = "receiveStatus")
    public int receiveStatus;
    @JsonField(name = "receiveStatusName")
    public String receiveStatusName;
    @JsonField(name = "shopName")
    public String shopName;
    @JsonField(name = "lotteryStatus")
    public String lotteryStatus;
    @JsonField(name = "createTime")
    public String createTime;
    @JsonField(name = "expireTime")
    public String expireTime;

    public LotteryRecord() {
    }

    /**
     * Copies goodsName into subTitle as well, so the -1 status line names the goods; every field
     * not passed in stays null.
     */
    public LotteryRecord(String lotteryRecordId, String goodsName, String goodsImg,
                         String expireTime) {
        this.lotteryRecordId = lotteryRecordId;
        this.subTitle = goodsName;
        this.goodsName = goodsName;
        this.goodsImg = goodsImg;
        this.expireTime = expireTime;

        // A status of -1 selects the text built from subTitle in getStatusText.
        this.receiveStatus = -1;
    }

    /**
     * Maps -2, -1, 0 and 1 to fixed texts, with -1 appending subTitle; any other code, such as 2,
     * yields an empty string.
     */
    public String getStatusText() {
        if (receiveStatus == -2) {
            return "奖品已过期";
        } else if (receiveStatus == -1) {
            return "恭喜您中了" + subTitle;
        } else if (receiveStatus == 0) {
            return "待发货";
        } else if (receiveStatus == 1) {
            return "奖品派送中...";
        }

        return "";
    }

    public String getExpireTimeShort() {
        // Keeps the first 16 characters, so a value shaped yyyy-MM-dd HH:mm:ss becomes yyyy-MM-dd
        // HH:mm; null or empty gives null, and other values need at least 16 characters or
        // substring throws.
        return StringUtils.isEmpty(expireTime) ? null : expireTime.substring(0, 16);
    }

    public boolean isPointsItem() {
        // The literal is on the left, so a null itemType returns false instead of throwing.
        return "POINTS".equals(itemType);
    }
}
