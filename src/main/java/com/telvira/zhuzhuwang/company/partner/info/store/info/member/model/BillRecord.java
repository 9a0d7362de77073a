/*
 * JSON model for one bill row. Its amount is private and reachable only in formatted form through
 * getPayMoney.
 */
package com.telvira.zhuzhuwang.company.partner.info.store.info.member.model;

import com.telvira.resource.util.MoneyFormatter;
import com.belvebex.library.json.annotation.JsonField;

/**
 * 账单列表数据模型
 */

public class BillRecord {

    // 账单Id
    @JsonField(name = "billId")
    public String billId;

    // 店铺名称
    @JsonField(name = "busName")
    public String busName;

    // 订单编号
    @JsonField(name = "orderSn")
    public String orderSn;

    // 支付金额
    @JsonField(name = "payMoney")
    private String payMoney;

    // 支付时间
    @JsonField(name = "payTime")
    public String payTime;

    /**
     * Formats the raw amount on every call, so callers never see the unformatted value.
     */
    public String getPayMoney(){
        return MoneyFormatter.format(payMoney);
    }
}
