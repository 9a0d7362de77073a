/*
 * A store member as mapped from JSON. maskMobile hides the middle four of eleven consecutive
 * digits, turning 12345678901 into 123****8901, and requires mobile to be non-null.
 */
package com.telvira.zhuzhuwang.partner.store.info.member.model;

import com.belvebex.library.json.annotation.JsonField;

public class MemberInfo {
    @JsonField("userId")
    public String userId;

    @JsonField("headImg")
    public String headImg;

    @JsonField("nickName")
    public String nickName;

    @JsonField("realName")
    public String realName;

    @JsonField("mobile")
    public String mobile;

    @JsonField("payMoney")
    public String payMoney;

    @JsonField("address")
    public String address;

    public String maskMobile() {
        return mobile.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }
}
