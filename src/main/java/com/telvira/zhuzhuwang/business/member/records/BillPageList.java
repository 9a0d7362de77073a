/*
 * One page of bill summary rows parsed from JSON, with pageCount for paging.
 */
package com.telvira.zhuzhuwang.business.member.records;

import com.belvebex.library.json.annotation.JsonField;

import java.util.ArrayList;

public class BillPageList {

    @JsonField(name = "queryList")
    public ArrayList<BillSummaryItem> queryList;

    @JsonField(name = "pageCount")
    public int pageCount;
}
