/*
 * One page of bill records, with pageCount mapped to totalPage and queryList to list.
 */
package com.telvira.zhuzhuwang.company.partner.info.store.info.member.model;

import java.util.ArrayList;

import com.belvebex.library.json.annotation.JsonField;

/**
 * 消费列表
 */

public class BillPage {

    @JsonField(name = "pageCount")
    public int totalPage;

    @JsonField(name = "queryList")
    public ArrayList<BillRecord> list;
}
