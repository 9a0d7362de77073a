/*
 * Order list page reply: "queryList" maps into orders of OrderSummaryBean.
 */
package com.telvira.zhuzhuwang.mine.bean;

import com.telvira.resource.network.BaseResponse;
import com.belvebex.library.json.annotation.JsonField;

import java.util.ArrayList;

/**
 * 查询订单列表
 */
public class OrderListBean extends BaseResponse {
    /**
     * 订单
     */
    @JsonField(value = "queryList")
    public ArrayList<OrderSummaryBean> orders;
    /**
     * pageCount lets callers tell whether more pages remain.
     */
    @JsonField(value = "pageCount")
    public int                         pageCount;
}
