/*
 * Describes one gift-exchange record mapped from JSON, with helpers for display. Two checks read
 * orderStatus, and getExchangeTimeText rewrites createTime into a shorter labelled form. Both date
 * formats are static, so every instance shares them.
 */
package com.telvira.zhuzhuwang.mine.bean;

import com.belvebex.library.json.annotation.JsonField;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ExchangeRecordBean {
    @JsonField(value = "rewardOrderId")
    public String         rewardOrderId;
    @JsonField(value = "goodsId")
    public String         goodsId;
    @JsonField(value = "goodsName")
    public String         goodsName;
    @JsonField(value = "goodsImg")
    public String         goodsImg;
    @JsonField(value = "addressee")
    public String         addressee;
    @JsonField(value = "mobile")
    public String         mobile;
    @JsonField(value = "provinceName")
    public String         provinceName;
    @JsonField(value = "cityName")
    public String         cityName;
    @JsonField(value = "regionName")
    public String         regionName;
    @JsonField(value = "address")
    public String         address;
    @JsonField(value = "expressSn")
    public String         expressSn;
    @JsonField(value = "expressName")
    public String         expressName;
    @JsonField(value = "orderStatus")
    public int            orderStatus;
    @JsonField(value = "createTime")
    public String         createTime;
    @JsonField(value = "orderStatusName")
    public String         orderStatusName;


    /**
     * DATE_TIME_FORMAT parses the incoming yyyy-MM-dd HH:mm:ss string; DISPLAY_FORMAT then drops
     * the seconds and uses dots instead of dashes in the date.
     */
    private static final SimpleDateFormat DATE_TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    private static final SimpleDateFormat DISPLAY_FORMAT = new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.CHINA);


    /**
     * 订单状态不为 0
     * 
     * @return hasOrderStatus
     */
    public boolean hasOrderStatus() {
        // Any non-zero code counts, so 1 and every other non-zero status return true here, while
        // isExchanged matches 1 only.
        return orderStatus != 0;
    }


    /**
     * 订单状态为 1
     * 
     * @return isExchanged
     */
    public boolean isExchanged() {
        return orderStatus == 1;
    }


    /**
     * format yyyy-MM-dd HH:mm:ss to 兑换时间：yyyy.MM.dd HH:mm
     * 
     * @return 兑换时间
     */
    public String getExchangeTimeText() {
        // Parses with DATE_TIME_FORMAT, reformats with DISPLAY_FORMAT and adds the label. Any
        // exception, including a null or mis-shaped createTime, falls back to the label plus the
        // raw string.
        try {

            Date date = DATE_TIME_FORMAT.parse(createTime);
            return "兑换时间：" + DISPLAY_FORMAT.format(date);
        } catch (Exception e) {
            return "兑换时间：" + createTime;
        }
    }
}
