/*
 * Response carrying the tel, shopTel, companyTel and qq values as raw strings; normalize hands
 * back the text it is given.
 */
package com.telvira.zhuzhuwang.mine.bean;

import com.telvira.library.util.StringUtils;
import com.telvira.resource.network.BaseResponse;
import com.belvebex.library.json.annotation.JsonField;

public class ContactInfo extends BaseResponse {
    @JsonField(name = "tel")
    public String tel;
    @JsonField(name = "shopTel")
    public String shopTel;
    @JsonField(name = "companyTel")
    public String companyTel;
    @JsonField(name = "qq")
    public String qq;

    public String normalize(String text) {
        if (StringUtils.isEmpty(text)) {

        }

        return text;
    }
}
