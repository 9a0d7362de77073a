/*
 * One page of the shop's order list: pageCount for paging and the orders parsed from "queryList";
 * counts is never set from JSON and stays null unless a caller assigns it.
 */
package com.telvira.zhuzhuwang.business.order.bean;

import com.telvira.resource.network.BaseResponse;
import com.belvebex.library.json.annotation.JsonField;
import com.belvebex.library.json.annotation.JsonIgnore;

import java.util.ArrayList;

public class OrderListBean extends BaseResponse {

    @JsonField(value = "pageCount")
    public int pageCount;

	@JsonField(value = "queryList")
	public ArrayList<OrderListItemBean> orders;
	
	@JsonIgnore
	public OrderCountBean counts;

}
