/*
 * Response of the three by-id bill queries: the summed amount plus a BillPage of bill rows.
 */
package com.telvira.zhuzhuwang.company.analyze.model;

import com.telvira.resource.network.BaseResponse;
import com.belvebex.library.json.annotation.JsonField;

public class ShopRebateResult extends BaseResponse {

    @JsonField(name = "sumMoney")
    public String sumMoney;

    @JsonField(name = "page")
    public BillPage page;
}
