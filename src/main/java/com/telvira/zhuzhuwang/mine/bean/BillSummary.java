/*
 * Response for the bill list: sumMoney carries the total as a raw string and page holds the nested
 * BillPage of records.
 */
package com.telvira.zhuzhuwang.mine.bean;

import com.telvira.resource.network.BaseResponse;
import com.belvebex.library.json.annotation.JsonField;

public class BillSummary extends BaseResponse {
    @JsonField(name = "sumMoney")
    public String sumMoney;
    @JsonField(name = "page")
    public BillPage page;
}
