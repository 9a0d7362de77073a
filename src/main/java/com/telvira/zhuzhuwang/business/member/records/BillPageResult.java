/*
 * Response that wraps one page of bill rows together with a sumMoney total string from the same
 * reply.
 */
package com.telvira.zhuzhuwang.business.member.records;

import com.telvira.resource.network.BaseResponse;
import com.belvebex.library.json.annotation.JsonField;

public class BillPageResult extends BaseResponse {

    @JsonField(name = "page")
    public BillPageList page;

    @JsonField(name = "sumMoney")
    public String sumMoney;
}
