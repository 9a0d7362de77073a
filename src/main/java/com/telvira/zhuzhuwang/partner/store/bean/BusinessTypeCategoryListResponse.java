/*
 * List response whose categories, each with its child types, arrive under the JSON key "result".
 */
package com.telvira.zhuzhuwang.partner.store.bean;

import com.telvira.resource.network.ListResponse;
import com.belvebex.library.json.annotation.JsonField;

import java.util.ArrayList;

public class BusinessTypeCategoryListResponse extends ListResponse {

    @JsonField(name = "result") public ArrayList<BusinessTypeCategoryBean> results;

}
