/*
 * One bill row in a paged list; the pay amount is private and is read only through
 * getFormattedPayMoney, which passes it to MoneyFormatter.
 */
package com.telvira.zhuzhuwang.business.member.records;

import com.telvira.resource.util.MoneyFormatter;
import com.belvebex.library.json.annotation.JsonField;

public class BillSummaryItem {

    /**
     * 账单id
     */
    @JsonField(name = "billId")
    public String billId;

    /**
     * 商家名
     */
    @JsonField(name = "busName")
    public String busName;

    /**
     * 订单号
     */
    @JsonField(name = "orderSn")
    public String orderSn;

    /**
     * 支付时间
     */
    @JsonField(name = "payTime")
    public String payTime;

    /**
     * 支付金额
     */
    @JsonField(name = "payMoney")
    private String payMoney;

    /**
     * Formats the raw string as received on each call, so the stored value stays as the server
     * sent it.
     */
    public String getFormattedPayMoney() {
        return MoneyFormatter.format(payMoney);
    }
}
