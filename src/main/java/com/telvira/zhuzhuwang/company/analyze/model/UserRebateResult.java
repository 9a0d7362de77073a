/*
 * Response of the user-group query: the summed amount from sumMoney and a page of user rows.
 */
package com.telvira.zhuzhuwang.company.analyze.model;

import com.telvira.resource.network.BaseResponse;
import com.belvebex.library.json.annotation.JsonField;

public class UserRebateResult extends BaseResponse {

    @JsonField(name = "sumMoney")
    public String earnings;

    @JsonField(name = "page")
    public UserRebatePage page;
}
