/*
 * One page of bill rows, as carried in ShopRebateResult.
 */
package com.telvira.zhuzhuwang.company.analyze.model;

import com.belvebex.library.json.annotation.JsonField;

import java.util.ArrayList;

public class BillPage {

    /**
     * Read from the pageCount key.
     */
    @JsonField(name = "pageCount")
    public int totalPage;

    @JsonField(name = "queryList")
    public ArrayList<BillItem> list;
}
