/*
 * List response whose business types arrive under the JSON key "result" and fill results.
 */
package com.telvira.zhuzhuwang.partner.store.bean;

import com.telvira.resource.network.ListResponse;
import com.belvebex.library.json.annotation.JsonField;

import java.util.ArrayList;

public class BusinessTypeListResponse extends ListResponse {

    @JsonField(name = "result") public ArrayList<BusinessTypeItemBean> results;

}
