/*
 * Maps one partner's id and display name from the JSON keys of the same names.
 */
package com.telvira.zhuzhuwang.company.member.response;

import com.belvebex.library.json.annotation.JsonField;

public class PartnerInfo {

    @JsonField(name = "partnerId")
    public String partnerId;

    @JsonField(name = "partnerName")
    public String partnerName;

}
