/*
 * One rebate row in a paged list; the rebate amount is private and is read only through
 * getFormattedRebateMoney.
 */
package com.telvira.zhuzhuwang.business.member.records;

import com.telvira.resource.util.MoneyFormatter;
import com.belvebex.library.json.annotation.JsonField;

public class RebateItem {

    /**
     * 账单id
     */
    @JsonField(name = "billId")
    public String billId;

    /**
     * 商家名
     */
    @JsonField(name = "shopName")
    public String shopName;

    /**
     * 订单号
     */
    @JsonField(name = "orderSn")
    public String orderSn;

    /**
     * 创建时间
     */
    @JsonField(name = "createTime")
    public String createTime;

    /**
     * 返利id
     */
    @JsonField(name = "rebateId")
    public String rebateId;

    /**
     * 返利金额
     */
    @JsonField(name = "rebateMoney")
    private String rebateMoney;

    /**
     * Passes the raw string to MoneyFormatter on each call, so the stored value stays as received.
     */
    public String getFormattedRebateMoney() {
        return MoneyFormatter.format(rebateMoney);
    }
}
