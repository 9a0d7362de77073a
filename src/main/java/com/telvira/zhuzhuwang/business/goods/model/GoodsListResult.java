/*
 * One page from getGoodsList. It carries the server's pageCount and the page's items as
 * GoodsSummary objects, which GoodsListFragment passes to its adapter.
 */
package com.telvira.zhuzhuwang.business.goods.model;

import com.telvira.resource.network.BaseResponse;
import com.belvebex.library.json.annotation.JsonField;

import java.util.ArrayList;

public class GoodsListResult extends BaseResponse {
    @JsonField(name = "pageCount")
    public int pageCount;

    @JsonField(name = "queryList")
    public ArrayList<GoodsSummary> queryList;
}
