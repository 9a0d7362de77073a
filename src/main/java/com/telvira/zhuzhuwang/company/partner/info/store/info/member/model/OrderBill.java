/*
 * Response model for one order's bill detail. It has three money fields as raw public strings, and
 * each has a matching getter that returns the MoneyFormatter output instead.
 */
package com.telvira.zhuzhuwang.company.partner.info.store.info.member.model;

import com.telvira.resource.network.BaseResponse;
import com.telvira.resource.util.MoneyFormatter;
import com.belvebex.library.json.annotation.JsonField;

/**
 * 账单详情数据模型
 */

public class OrderBill extends BaseResponse {

    // 订单ID
    @JsonField(name = "orderId")
    public String orderId;

    // 订单号
    @JsonField(name = "orderSn")
    public String orderSn;

    // 账单类型
    @JsonField(name = "billType")
    public String billType;

    // 用户昵称
    @JsonField(name = "userName")
    public String userName;

    // 用户手机号
    @JsonField(name = "mobile")
    public String mobile;

    // 账单金额
    @JsonField(name = "billMoney")
    public String billMoney;

    @JsonField(name = "payMoney")
    public String payMoney;

    @JsonField(name = "accMoney")
    public String accMoney;

    // 支付方式
    @JsonField(name = "payType")
    public String payType;

    // 支付时间
    @JsonField(name = "payTime")
    public String payTime;

    /**
     * Each getter formats on read. The public field stays raw, so code that reads billMoney,
     * payMoney or accMoney directly gets the unformatted string.
     */
    public String getBillMoney(){
        return MoneyFormatter.format(billMoney);
    }

    public String getPayMoney(){
        return MoneyFormatter.format(payMoney);
    }

    public String getAccMoney(){
        return MoneyFormatter.format(accMoney);
    }
}
