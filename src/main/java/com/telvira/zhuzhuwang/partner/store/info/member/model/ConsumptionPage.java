/*
 * One page of consumption rows with the server's total page count, which decides whether more
 * pages are loaded.
 */
package com.telvira.zhuzhuwang.partner.store.info.member.model;

import java.util.ArrayList;

import com.belvebex.library.json.annotation.JsonField;

/**
 * 消费分页记录
 */
public class ConsumptionPage {
    @JsonField("queryList")
    public ArrayList<ConsumptionItem> queryList;

    @JsonField("pageCount")
    public int pageCount;
}
