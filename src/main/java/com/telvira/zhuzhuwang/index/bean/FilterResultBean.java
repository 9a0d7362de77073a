/*
 * List response whose result key maps onto a list of FilterTypeItemBean categories.
 */
package com.telvira.zhuzhuwang.index.bean;

import com.telvira.resource.network.ListResponse;
import com.belvebex.library.json.annotation.JsonField;

import java.util.ArrayList;

/**
 * 筛选
 */
public class FilterResultBean extends ListResponse {
    @JsonField(name = "result")
    public ArrayList<FilterTypeItemBean> filters;
}
