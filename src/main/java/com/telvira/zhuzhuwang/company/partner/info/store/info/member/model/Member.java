/*
 * JSON model for one store member, bound into list rows; its userId and mobile are read when a row
 * is tapped.
 */
package com.telvira.zhuzhuwang.company.partner.info.store.info.member.model;

import com.belvebex.library.json.annotation.JsonField;

/**
 * 会员数据模型
 */

public class Member {

    // 用户Id
    @JsonField(name = "userId")
    public String userId;

    // 头像
    @JsonField(name = "headImg")
    public String headImg;

    // 昵称
    @JsonField(name = "nickName")
    public String nickName;

    // 真实姓名
    @JsonField(name = "realName")
    public String realName;

    // 手机号
    @JsonField(name = "mobile")
    public String mobile;

    // 累计消费
    @JsonField(name = "payMoney")
    public String payMoney;

    // 地址
    @JsonField(name = "address")
    public String address;

    public String getMaskedMobile(){
        // Masks the middle four digits of an 11-digit run, so "12345678901" becomes "123****8901".
        // Shorter numbers pass through unchanged, and a null mobile throws.
        return mobile.replaceAll("(\\d{3})\\d{4}(\\d{4})","$1****$2");
    }
}
