/*
 * One partner row in the partner-group response: id, name, logo and rebate amount, all kept as
 * strings.
 */
package com.telvira.zhuzhuwang.company.analyze.model;

import com.belvebex.library.json.annotation.JsonField;

public class PartnerRebateItem {

    @JsonField(name = "partnerId")
    public String partnerId;

    @JsonField(name = "partnerName")
    public String partnerName;

    @JsonField(name = "partnerLogo")
    public String partnerLogo;

    @JsonField(name = "rebateMoney")
    public String rebateMoney;
}
