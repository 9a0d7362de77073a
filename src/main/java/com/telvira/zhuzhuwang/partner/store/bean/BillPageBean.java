/*
 * One page of bills; the JSON key "pageCount" fills pages and "queryList" fills the rows.
 */
package com.telvira.zhuzhuwang.partner.store.bean;

import com.belvebex.library.json.annotation.JsonField;

import java.util.ArrayList;

public class BillPageBean  {

    @JsonField(name = "pageCount")
    public int pages;

    @JsonField(name = "queryList")
    public ArrayList<BillItemBean> list;

}
