/*
 * One page of user rows.
 */
package com.telvira.zhuzhuwang.company.analyze.model;

import com.belvebex.library.json.annotation.JsonField;

import java.util.ArrayList;

public class UserRebatePage {

    /**
     * Holds the pageCount value despite its name.
     */
    @JsonField(name = "pageCount")
    public int pageSize;

    @JsonField(name = "queryList")
    public ArrayList<UserRebateItem> list;
}
