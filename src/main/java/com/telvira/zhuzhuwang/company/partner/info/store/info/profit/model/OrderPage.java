/*
 * Holds one page of rebate records parsed from JSON: the list from queryList and the page count
 * from pageCount.
 */
package com.telvira.zhuzhuwang.company.partner.info.store.info.profit.model;

import com.belvebex.library.json.annotation.JsonField;

import java.util.ArrayList;

public class OrderPage {
    @JsonField(name = "queryList")
    public ArrayList<RebateRecord> items;
    @JsonField(name = "pageCount")
    public int total;
}
