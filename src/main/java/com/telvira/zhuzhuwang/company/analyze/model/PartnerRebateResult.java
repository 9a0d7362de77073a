/*
 * Response of the partner-group query: the summed amount from sumMoney and a page of partner rows.
 */
package com.telvira.zhuzhuwang.company.analyze.model;

import com.telvira.resource.network.BaseResponse;
import com.belvebex.library.json.annotation.JsonField;

public class PartnerRebateResult extends BaseResponse {

    @JsonField(name = "sumMoney")
    public String earnings;

    @JsonField(name = "page")
    public PartnerRebatePage page;
}
