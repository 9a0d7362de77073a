/*
 * One goods line of an order, filled from JSON; num is the quantity the order beans add up into
 * their goods counts.
 */
package com.telvira.zhuzhuwang.business.order.bean;

import com.belvebex.library.json.annotation.JsonField;

public class GoodsBean {
	
	@JsonField(value = "goodsName")
	public String goodsName;

	@JsonField(value = "goodsId")
	public String goodsId;

	@JsonField(value = "goodsImg")
	public String goodsImage;

	@JsonField(value = "price")
	public String price;

	@JsonField(value = "num")
	public int num;

}
