/*
 * Signed payment order fields from a response: app, partner and prepay ids, package, nonce,
 * timestamp and signature.
 */
package com.telvira.zhuzhuwang.index.bean;

import com.telvira.resource.network.BaseResponse;
import com.belvebex.library.json.annotation.JsonField;

/**
 * 微信支付订单返回的数据
 * */
public class WxPayBean extends BaseResponse {
    @JsonField(name = "appid")
    public String appId;
    @JsonField(name = "partnerid")
    public String partnerId;
    @JsonField(name = "prepayid")
    public String prepayId;
    /**
     * Read from the key package_, with package named as the alternate key.
     */
    @JsonField(name = "package_", alternate = "package")
    public String packageName;
    @JsonField(name = "noncestr")
    public String nonceStr;
    @JsonField(name = "timestamp")
    public String timestamp;
    @JsonField(name = "sign")
    public String sign;
}
