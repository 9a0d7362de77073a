/*
 * One row of a consumption list. payMoney is private, so readers get only its MoneyFormatter form
 * through getPayMoney, and billId is what the list passes on as the consumption id.
 */
package com.telvira.zhuzhuwang.partner.store.info.member.model;

import com.telvira.resource.util.MoneyFormatter;
import com.belvebex.library.json.annotation.JsonField;

/**
 * 消费记录
 */
public class ConsumptionItem {
    @JsonField("busName")
    public String busName;

    @JsonField("orderSn")
    public String orderSn;

    @JsonField("payTime")
    public String payTime;

    @JsonField("payMoney")
    private String payMoney;

    @JsonField("billId")
    public String billId;

    public String getPayMoney() {
        return MoneyFormatter.format(payMoney);
    }
}
