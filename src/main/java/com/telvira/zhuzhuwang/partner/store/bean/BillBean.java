/*
 * Holds one bill parsed from a JSON response, with each field bound to its JSON key by @JsonField
 * and the money amounts kept as raw strings. The three get…Text methods turn those strings into
 * display text through MoneyFormatter's default format, so views can read the getters rather than
 * the raw fields.
 */
package com.telvira.zhuzhuwang.partner.store.bean;

import com.telvira.resource.network.BaseResponse;
import com.telvira.resource.util.MoneyFormatter;
import com.belvebex.library.json.annotation.JsonField;

/**
 * 查询账单信息
 */

public class BillBean extends BaseResponse {

    @JsonField(name = "orderId")
    public String orderId;

    @JsonField(name = "orderSn") //订单号
    public String orderSn;

    @JsonField(name = "billType")
    public String billType;

    @JsonField(name = "userName") //用户名称
    public String userName;

    @JsonField(name = "mobile")
    public String mobile;

    /**
     * Kept as a raw string; getBillMoneyText formats it for display.
     */
    @JsonField(name = "billMoney") //订单金额
    public String billMoney;

    @JsonField(name = "payMoney") //实付金额
    public String payMoney;

    @JsonField(name = "accMoney") //入账金额
    public String accMoney;

    @JsonField(name = "payType")
    public String payType;

    @JsonField(name = "payTime")
    public String payTime;

    public BillBean() {
    }

    public String getBillMoneyText() {
        return MoneyFormatter.format(billMoney);
    }

    public String getPayMoneyText() {
        return MoneyFormatter.format(payMoney);
    }

    public String getAccMoneyText() {
        return MoneyFormatter.format(accMoney);
    }
}
