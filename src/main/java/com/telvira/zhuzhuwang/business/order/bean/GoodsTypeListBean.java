/*
 * Response of the goods category list call, whose "result" JSON array is parsed into
 * GoodsTypeItemBean items.
 */
package com.telvira.zhuzhuwang.business.order.bean;

import com.telvira.resource.network.ListResponse;
import com.belvebex.library.json.annotation.JsonField;

import java.util.ArrayList;

public class GoodsTypeListBean extends ListResponse {

    @JsonField(value = "result")
    public ArrayList<GoodsTypeItemBean> goodsTypes;

}
