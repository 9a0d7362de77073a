/*
 * Three payment channels, each with a string code; getCode returns null for UNIONPAY.
 */
package com.telvira.zhuzhuwang.cart.pay;

public enum  PayMethod {
    ALIPAY("alipay"),
    WECHAT("wechat"),
    UNIONPAY(null);

    private String code;

    PayMethod(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
