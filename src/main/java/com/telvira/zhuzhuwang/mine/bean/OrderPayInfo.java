/*
 * Payment details for one order, parsed from JSON, with helpers that turn the private payType and
 * payMoney strings into display text through ProviderBase string resources. getPayTypeName maps a
 * pay type code to a localized name, getPayMoneyText places the formatted amount in the
 * format_yuan resource, and getCommissionRate returns a fixed number.
 */
package com.telvira.zhuzhuwang.mine.bean;

import com.telvira.library.resource.provider.ProviderBase;
import com.telvira.resource.util.MoneyFormatter;
import com.telvira.resource.network.BaseResponse;
import com.telvira.zhuzhuwang.R;
import com.belvebex.library.json.annotation.JsonField;

/**
 * 订单支付信息
 */
public class OrderPayInfo extends BaseResponse {
    /**
     * The codes are matched with equalsIgnoreCase, so "alipay" or "Alipay" matches as well.
     */
    private static final String PAY_TYPE_ALIPAY = "ALIPAY";
    private static final String PAY_TYPE_WECHAT = "WECHAT";
    /**
     * Mapped to the same resource as WECHAT, so both codes show one name.
     */
    private static final String PAY_TYPE_SHANGYX_WECHAT = "SHANGYX_WECHAT";
    private static final String PAY_TYPE_UNIONPAY = "UNIONPAY";
    @JsonField(name = "busLogo")
    public String busLogo;
    @JsonField(name = "busName")
    public String busName;
    @JsonField(name = "orderSn")
    public String orderSn;
    @JsonField(name = "payTime")
    public String payTime;
    @JsonField(name = "busId")
    public String busId;
    @JsonField(name = "grade")
    public double grade;
    @JsonField(name = "goodsCount")
    public String goodsCount;
    @JsonField(name = "payMoney")
    private String payMoney;
    @JsonField(name = "payType")
    private String payType;

    /**
     * Reads no field and returns 5.0 for every instance.
     */
    public double getCommissionRate() {
        return 5.0d;
    }

    /**
     * Checks the codes in order; a null payType or any code not listed falls through to null, so
     * callers get no name for it.
     */
    public String getPayTypeName() {
        if (PAY_TYPE_ALIPAY.equalsIgnoreCase(payType)) {
            return ProviderBase.instance.getString(R.string.pay_type_alipay);
        } else if (PAY_TYPE_WECHAT.equalsIgnoreCase(payType)
                || PAY_TYPE_SHANGYX_WECHAT.equalsIgnoreCase(payType)) {
            return ProviderBase.instance.getString(R.string.pay_type_wechat);
        } else if (PAY_TYPE_UNIONPAY.equalsIgnoreCase(payType)) {
            return ProviderBase.instance.getString(R.string.pay_type_unionpay);
        }

        return null;
    }

    public String getPayMoneyText() {
        // MoneyFormatter output is passed as the argument of the format_yuan resource, so the
        // amount is formatted before the currency text wraps it.
        return ProviderBase.instance.getString(R.string.format_yuan, MoneyFormatter.format(payMoney));
    }
}
