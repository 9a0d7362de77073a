/*
 * One page of rebate bills from JSON; the JSON pageCount value lands in pageSize.
 */
package com.telvira.zhuzhuwang.partner.analyze.model;

import com.belvebex.library.json.annotation.JsonField;

import java.util.ArrayList;

public class RebateBillPage {

    @JsonField("queryList")
    public ArrayList<RebateBill> list;

    @JsonField("pageCount")
    public int pageSize;
}
