/*
 * Page of customers nested under custList in CustomerListResponse.
 */
package com.telvira.zhuzhuwang.partner.member.customer;

import com.belvebex.library.json.annotation.JsonField;

import java.util.ArrayList;

public class CustomerPage {
    /**
     * The pageCount key is read into the field named pageSize.
     */
    @JsonField(value = "pageCount") public int pageSize;
    @JsonField(value = "queryList") public ArrayList<CustomerInfo> list;
}
