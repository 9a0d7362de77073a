/*
 * Holds a parsed bill-list reply: a total money string read from sumMoney, and one page of bill
 * records with its page count.
 */
package com.telvira.zhuzhuwang.partner.profit.bill;

import com.telvira.resource.network.BaseResponse;
import com.belvebex.library.json.annotation.JsonField;

public class BillListResponse extends BaseResponse {
    @JsonField(name = "sumMoney")
    public String sumMoney;
    @JsonField(name = "page")
    public BillPage page;

}
