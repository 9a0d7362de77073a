/*
 * One page of bill results: totalPages maps the JSON key pageCount and items maps queryList.
 */
package com.telvira.zhuzhuwang.company.profit.bill;

import java.util.ArrayList;

import com.belvebex.library.json.annotation.JsonField;

public class BillPage {
    @JsonField(value = "pageCount")
    public int totalPages;

    @JsonField(value = "queryList")
    public ArrayList<BillItem> items;
}
