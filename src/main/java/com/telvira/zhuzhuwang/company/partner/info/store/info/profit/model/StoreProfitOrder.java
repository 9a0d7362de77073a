/*
 * Models a store bill detail response. Besides the status data inherited from BaseResponse, it
 * carries order, payer and payment fields as raw strings. The three amount fields also have
 * getters that turn them into display text through MoneyFormatter.
 */
package com.telvira.zhuzhuwang.company.partner.info.store.info.profit.model;

import com.telvira.resource.network.BaseResponse;
import com.telvira.resource.util.MoneyFormatter;
import com.belvebex.library.json.annotation.JsonField;

public class StoreProfitOrder extends BaseResponse {
    @JsonField(name = "orderId")
    public String orderId;
    @JsonField(name = "orderSn")
    public String orderSn;
    @JsonField(name = "billType")
    public String billType;
    @JsonField(name = "userName")
    public String userName;
    @JsonField(name = "mobile")
    public String mobile;
    @JsonField(name = "billMoney")
    public String billMoney;
    @JsonField(name = "payMoney")
    public String payMoney;
    @JsonField(name = "accMoney")
    public String accMoney;
    @JsonField(name = "payType")
    public String payType;
    @JsonField(name = "payTime")
    public String payTime;

    public String getBillMoneyText() {
        // Uses MoneyFormatter's single-argument form, unlike RebateRecord, which passes an
        // explicit pattern.
        return MoneyFormatter.format(billMoney);
    }

    public String getPayMoneyText() {
        return MoneyFormatter.format(payMoney);
    }

    public String getAccMoneyText() {
        return MoneyFormatter.format(accMoney);
    }
}
