/*
 * List response whose result array is parsed into CategoryBean entries kept in results.
 */
package com.telvira.zhuzhuwang.mall.bean;

import com.telvira.resource.network.ListResponse;
import com.belvebex.library.json.annotation.JsonField;

import java.util.ArrayList;

public class CategoryListBean extends ListResponse {
    @JsonField(name = "result")
    public ArrayList<CategoryBean> results;
}
