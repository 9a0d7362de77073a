/*
 * List response whose result key maps onto the list of CircleItemBean areas.
 */
package com.telvira.zhuzhuwang.index.bean;

import com.telvira.resource.network.ListResponse;
import com.belvebex.library.json.annotation.JsonField;

import java.util.ArrayList;

/**
 * 商圈信息
 */

public class CircleResultBean extends ListResponse {
    @JsonField(name = "result")
    public ArrayList<CircleItemBean> circles;
}
