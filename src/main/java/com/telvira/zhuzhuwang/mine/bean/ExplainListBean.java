/*
 * Platform explanation reply: the JSON "result" array maps into items of ExplainItemBean, on top
 * of the ListResponse fields.
 */
package com.telvira.zhuzhuwang.mine.bean;

import com.telvira.resource.network.ListResponse;
import com.belvebex.library.json.annotation.JsonField;

import java.util.ArrayList;

/**
 * 平台说明
 */
public class ExplainListBean extends ListResponse {
    @JsonField(value = "result")
    public ArrayList<ExplainItemBean>   items;
}
