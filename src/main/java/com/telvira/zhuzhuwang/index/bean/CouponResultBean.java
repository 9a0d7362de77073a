/*
 * List response whose result key maps onto coupons, which starts as an empty list so it is
 * non-null until something assigns null.
 */
package com.telvira.zhuzhuwang.index.bean;

import com.telvira.resource.network.ListResponse;
import com.belvebex.library.json.annotation.JsonField;

import java.util.ArrayList;

/**
 * 优惠券列表数据
 */
public class CouponResultBean extends ListResponse {
    @JsonField(name = "result")
    public ArrayList<CouponItemBean> coupons  = new ArrayList<>();
}
