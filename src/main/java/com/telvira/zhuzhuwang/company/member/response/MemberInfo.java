/*
 * Maps one member record from JSON, where each field reads the key of the same name, such as
 * headImg or mobile.
 */
package com.telvira.zhuzhuwang.company.member.response;

import com.belvebex.library.json.annotation.JsonField;

public class MemberInfo {

    @JsonField(name = "userId")
    public String userId;
    @JsonField(name = "headImg")
    public String headImg;
    @JsonField(name = "mobile")
    public String mobile;
    @JsonField(name = "partnerName")
    public String partnerName;
    @JsonField(name = "shopName")
    public String shopName;

}
