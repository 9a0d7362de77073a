/*
 * Customer list response that adds query, shop and customer counts and a nested CustomerPage to
 * whatever BaseResponse supplies.
 */
package com.telvira.zhuzhuwang.partner.member.customer;

import com.telvira.resource.network.BaseResponse;
import com.belvebex.library.json.annotation.JsonField;

public class CustomerListResponse extends BaseResponse {
    /**
     * Here the queryList key is read as an int; CustomerPage reads the same key as a list.
     */
    @JsonField(value = "queryList") public int queryCount;
    @JsonField(value = "countShop") public String shopCount;
    @JsonField(value = "countCust") public String customerCount;

    @JsonField(value = "custList") public CustomerPage customerPage;

}
