/*
 * One page of bill records, read from the queryList key, together with the total page count the
 * server reports.
 */
package com.telvira.zhuzhuwang.partner.profit.bill;

import com.belvebex.library.json.annotation.JsonField;

import java.util.ArrayList;

public class BillPage {
    @JsonField(name = "queryList")
    public ArrayList<BillRecord> records;
    @JsonField(name = "pageCount")
    public int pageCount;

}
