/*
 * Models one rebate record from a JSON response. The two amounts stay private raw strings and are
 * exposed only through the text getters.
 */
package com.telvira.zhuzhuwang.company.partner.info.store.info.profit.model;

import com.telvira.resource.util.MoneyFormatter;
import com.belvebex.library.json.annotation.JsonField;

/**
 * 商户明细——返点明细
 */
public class RebateRecord {
    @JsonField(name = "payMoney")
    private String payMoney;        // 订单金额
    @JsonField(name = "rebateMoney")
    private String rebateMoney;     // 返点金额
    @JsonField(name = "payTime")
    public String payTime;          // 下单时间
    @JsonField(name = "mobile")
    public String mobile;           // 手机号
    @JsonField(name = "billId")
    public String billId;
    @JsonField(name = "orderSn")
    public String orderSn;

    public String getPayMoneyText() {
        // In decimal-format notation this pattern groups thousands with commas and always shows
        // two decimals.
        return MoneyFormatter.format(payMoney, "#,###,##0.00");
    }

    public String getRebateMoneyText() {
        return MoneyFormatter.format(rebateMoney, "#,###,##0.00");
    }
}
