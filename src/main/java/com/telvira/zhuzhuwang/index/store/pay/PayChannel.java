/*
 * Lists the payment channels, each paired with a string code; UNIONPAY has no code, so getValue
 * returns null for it.
 */
package com.telvira.zhuzhuwang.index.store.pay;

/**
 * 支付渠道
 */
public enum PayChannel {
    /**
     * 支付宝
     */
    ALIPAY("alipay"),
    /**
     * 微信
     */
    WECHAT("wechat"),
    /**
     * SYX微信
     */
    SYX_WECHAT("shangyx_wechat"),
    /**
     * 银联
     */
    UNIONPAY(null);

    private String value;

    PayChannel(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
