/*
 * JSON-mapped page of bill records, carrying the current page number, the page count and the total
 * record count.
 */
package com.telvira.zhuzhuwang.business.revenue.bill;

import com.belvebex.library.json.annotation.JsonField;

import java.util.ArrayList;

public class BillPage {
    @JsonField(value = "queryList")
    public ArrayList<BillRecord> queryList;
    @JsonField(value = "pageNo")
    public int pageNo;
    @JsonField(value = "pageCount")
    public int pageCount;
    @JsonField(value = "recordCount")
    public int recordCount;
}
