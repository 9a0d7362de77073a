/*
 * Holds one page of bill results from a response: the bill list plus the page number, the page
 * total and the record total, each mapped from the JSON key of the same name.
 */
package com.telvira.zhuzhuwang.business.trade.bill;

import com.telvira.resource.network.BaseResponse;
import com.belvebex.library.json.annotation.JsonField;

import java.util.ArrayList;

/**
 * 交易账单分页
 */
public class TradeBillPage extends BaseResponse {
    @JsonField(name = "queryList")
    public ArrayList<TradeBill> queryList;

    @JsonField(name = "pageNo")
    public int pageNo;
    @JsonField(name = "pageCount")
    public int pageCount;
    @JsonField(name = "recordCount")
    public int recordCount;
}
