/*
 * One page of shops: the server's total page count and the shops read from "queryList".
 */
package com.telvira.zhuzhuwang.company.store.shop;

import java.util.ArrayList;

import com.belvebex.library.json.annotation.JsonField;

public class ShopPage {
    @JsonField("pageCount")
    public int pageCount;

    @JsonField("queryList")
    public ArrayList<Shop> shops;
}
