/*
 * List response whose areas arrive under the JSON key "result" and fill results.
 */
package com.telvira.zhuzhuwang.partner.store.bean;

import com.telvira.resource.network.ListResponse;
import com.belvebex.library.json.annotation.JsonField;

import java.util.ArrayList;

public class BusinessCircleListResponse extends ListResponse {

    @JsonField(name = "result")
    public ArrayList<BusinessCircleItemBean> results;

}
