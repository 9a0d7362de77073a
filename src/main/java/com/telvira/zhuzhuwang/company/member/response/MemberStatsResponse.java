/*
 * Adds member statistics to BaseResponse: counts as strings from countCust, countPartner and
 * countShop, plus a page of customers from custList.
 */
package com.telvira.zhuzhuwang.company.member.response;

import com.telvira.resource.network.BaseResponse;
import com.belvebex.library.json.annotation.JsonField;

public class MemberStatsResponse extends BaseResponse {

    @JsonField(name = "countCust")
    public String customerCount;
    @JsonField(name = "countPartner")
    public String partnerCount;
    @JsonField(name = "countShop")
    public String shopCount;
    @JsonField(name = "custList")
    public MemberPage customers;

}
