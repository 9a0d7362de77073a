/*
 * Payment parameters returned by the server, each a raw string read from the JSON key named in its
 * annotation and kept unchanged.
 */
package com.telvira.zhuzhuwang.mine.bean;

import com.telvira.resource.network.BaseResponse;
import com.belvebex.library.json.annotation.JsonField;

public class PayParams extends BaseResponse {
    @JsonField(name = "appid")
    public String appid;
    @JsonField(name = "timestamp")
    public String timestamp;
    @JsonField(name = "partnerid")
    public String partnerid;
    @JsonField(name = "sign")
    public String sign;
    @JsonField(name = "noncestr")
    public String noncestr;
    /**
     * Read from the key package_ into a field named packageValue.
     */
    @JsonField(name = "package_")
    public String packageValue;
    @JsonField(name = "prepayid")
    public String prepayid;
}
