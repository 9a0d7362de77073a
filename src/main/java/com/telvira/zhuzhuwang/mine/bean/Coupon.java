/*
 * One coupon inside a CouponPage, with amounts kept as raw strings; the accessors format the
 * minimum spend and join the two dates into one validity line.
 */
package com.telvira.zhuzhuwang.mine.bean;

import com.telvira.resource.util.MoneyFormatter;
import com.belvebex.library.json.annotation.JsonField;

public class Coupon {
    @JsonField(name = "ticketId")
    public String ticketId;
    @JsonField(name = "title")
    public String title;
    @JsonField(name = "sumMoney")
    public String sumMoney;
    @JsonField(name = "minUseMoney")
    public String minUseMoney;
    @JsonField(name = "logo")
    public String logo;
    @JsonField(name = "shopName")
    public String shopName;
    /**
     * Filled from the key strBeginTime and read only through getValidPeriod.
     */
    @JsonField(name = "strBeginTime")
    private String beginTime;
    @JsonField(name = "strEndTime")
    public String endTime;

    /**
     * Returns sumMoney as received, without MoneyFormatter, unlike getMinUseMoneyText.
     */
    public String getSumMoney() {
        return sumMoney;
    }

    public String getMinUseMoneyText() {
        return MoneyFormatter.format(minUseMoney);
    }

    /**
     * String concatenation turns a null date into the text null, e.g. a null beginTime and an
     * endTime of x give "null 至 x".
     */
    public String getValidPeriod() {
        return beginTime + " 至 " + endTime;
    }
}
