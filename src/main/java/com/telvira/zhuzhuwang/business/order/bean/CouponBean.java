/*
 * Holds one coupon parsed from JSON through the @JsonField keys and turns its raw fields into
 * display text: the minimum spend goes through MoneyFormatter, and the validity period joins the
 * start and end times.
 */
package com.telvira.zhuzhuwang.business.order.bean;

import com.telvira.resource.util.MoneyFormatter;
import com.belvebex.library.json.annotation.JsonField;

public class CouponBean {

    @JsonField(value = "ticketId")
    public String ticketId;

    @JsonField(value = "logo")
    public String logo;//logo

    @JsonField(value = "sumMoney")
    public String sumMoney;

    @JsonField(value = "title")
    public String title;//标题

    @JsonField(value = "shopName")
    public String shopName;//店铺名称

    @JsonField(value = "strBeginTime")
    private String beginTime;//开始时间

    @JsonField(value = "strEndTime")
    public String endTime;//结束时间

    @JsonField(value = "minUseMoney")
    public String minUseMoney;

    public String getSumMoney() {
        return sumMoney;
    }

    public String getMinUseMoneyText(){
        return MoneyFormatter.format(minUseMoney);
    }

    /**
     * Plain string concatenation, so a null start or end time shows as "null" in the text.
     */
    public String getValidPeriod(){
        return beginTime + " 至 " + endTime;
    }


}
