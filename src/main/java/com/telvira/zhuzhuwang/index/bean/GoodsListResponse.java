/*
 * Response holding one page of goods from the JSON "queryList" array and its "pageCount"; it
 * extends BaseResponse, not ListResponse.
 */
package com.telvira.zhuzhuwang.index.bean;

import com.telvira.resource.network.BaseResponse;
import com.belvebex.library.json.annotation.JsonField;

import java.util.ArrayList;

public class GoodsListResponse extends BaseResponse {
	@JsonField("queryList")
	public ArrayList<GoodsItem> goodsList;
	@JsonField("pageCount")
	public int pageCount;
}
