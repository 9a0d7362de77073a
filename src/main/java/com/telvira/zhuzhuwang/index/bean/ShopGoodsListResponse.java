/*
 * Maps the JSON "result" array into a list of ShopGoods records.
 */
package com.telvira.zhuzhuwang.index.bean;

import com.telvira.resource.network.ListResponse;
import com.belvebex.library.json.annotation.JsonField;

import java.util.ArrayList;

public class ShopGoodsListResponse extends ListResponse {
	@JsonField("result")
	public ArrayList<ShopGoods> shopGoods;
}
