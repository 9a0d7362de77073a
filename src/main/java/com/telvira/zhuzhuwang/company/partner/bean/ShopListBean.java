/*
 * The shop list response holds one page of shops together with the total pageCount.
 */
package com.telvira.zhuzhuwang.company.partner.bean;

import com.telvira.resource.network.BaseResponse;
import com.belvebex.library.json.annotation.JsonField;

import java.util.ArrayList;

public class ShopListBean extends BaseResponse {
	@JsonField(name = "queryList")
	public ArrayList<ShopItemBean> shops;
	@JsonField(name = "pageCount")
	public int pageCount;
}
