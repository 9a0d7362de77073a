/*
 * A member list row parsed from JSON, with getMaskedMobile hiding the middle of the phone number.
 */
package com.telvira.zhuzhuwang.business.member.records;

import com.belvebex.library.json.annotation.JsonField;

public class MemberInfo {

    @JsonField(name = "userId")
    public String userId;

    /**
     * 真实姓名
     */
    @JsonField(name = "realName")
    public String realName;

    /**
     * 昵称
     */
    @JsonField(name = "nickName")
    public String nickName;

    /**
     * 手机号
     */
    @JsonField(name = "mobile")
    public String mobile;

    /**
     * 支付金额
     */
    @JsonField(name = "payMoney")
    public String payMoney;

    /**
     * 头像URL
     */
    @JsonField(name = "headImg")
    public String headImg;

    /**
     * 地址
     */
    @JsonField(name = "address")
    public String address;

    /**
     * Only a null mobile returns empty; an empty string goes through replaceAll unchanged, and
     * 13812345678 becomes 138****5678.
     */
    public String getMaskedMobile() {
        if (mobile == null) {
            return "";
        }
        return mobile.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }
}
