/*
 * Holds order details from a response and turns them into display text. The three money fields
 * pass through MoneyFormatter. getPayTypeName maps the payment channel code to a localized name.
 * It reads string resources through the static ProviderBase.context, so that context must be set
 * before the method is called.
 */
package com.telvira.zhuzhuwang.business.trade.bill;

import com.telvira.library.resource.provider.ProviderBase;
import com.telvira.resource.network.BaseResponse;
import com.telvira.resource.util.MoneyFormatter;
import com.telvira.zhuzhuwang.business.AppResources.StringRes;
import com.belvebex.library.json.annotation.JsonField;

/**
 * 订单信息
 */
public class TradeOrder extends BaseResponse {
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


    public String formatBillMoney() {
        return MoneyFormatter.format(billMoney);
    }

    public String formatPayMoney() {
        return MoneyFormatter.format(payMoney);
    }

    public String formatAccMoney() {
        return MoneyFormatter.format(accMoney);
    }


    //*********************************************************************************************
    //* 处理业务逻辑
    //********************************************************************************************* //

    /**
     * 支付渠道
     */
    private static final String ALIPAY_TYPE = "ALIPAY";
    private static final String WECHAT_TYPE = "WECHAT";
    private static final String UNIONPAY_TYPE = "UNIONPAY";

    private static final String SHANGYX_WECHAT_TYPE = "SHANGYX_WECHAT";
    private static final String SHANGYX_UNION_TYPE = "SHANGYX_UNION";

    /**
     * 获取支付渠道名称
     */
    public String getPayTypeName() {
        // Stays null when payType is null or matches no known code, so callers must handle a null
        // name.
        String payTypeName = null;
        // Calling equalsIgnoreCase on the constant rather than on payType keeps a null payType
        // from throwing.
        if (ALIPAY_TYPE.equalsIgnoreCase(payType)) {
            payTypeName = ProviderBase.context.getString(StringRes.pay_type_alipay);
        } else if (WECHAT_TYPE.equalsIgnoreCase(payType) || SHANGYX_WECHAT_TYPE.equalsIgnoreCase(payType)) {
            payTypeName = ProviderBase.context.getString(StringRes.pay_type_wechat);
        } else if (UNIONPAY_TYPE.equalsIgnoreCase(payType) || SHANGYX_UNION_TYPE.equals(payType)) {
            payTypeName = ProviderBase.context.getString(StringRes.pay_type_unionpay);
        }

        return payTypeName;
    }
}
