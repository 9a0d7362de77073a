/*
 * One page of RebateUser rows, with the JSON pageCount stored in totalPages.
 */
package com.telvira.zhuzhuwang.partner.analyze.model;

import com.belvebex.library.json.annotation.JsonField;

import java.util.ArrayList;

public class RebateUserPage {

    @JsonField("queryList")
    public ArrayList<RebateUser> list;

    @JsonField("pageCount")
    public int totalPages;
}
