/*
 * List response whose result key maps onto a list of CategoryBean entries.
 */
package com.telvira.zhuzhuwang.index.bean;

import com.telvira.resource.network.ListResponse;
import com.belvebex.library.json.annotation.JsonField;

import java.util.ArrayList;

/**
 * 目录信息
 */
public class CategoryResultBean extends ListResponse {

    @JsonField(name = "result")
    public ArrayList<CategoryBean> categories;

}
